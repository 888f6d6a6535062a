/*
 * Displays and edits the signed-in agent's profile. Name, sex and avatar come from the local user
 * object, while tutor, verification status, store, tags and service region come from a server
 * fetch. onCreate builds the views and listeners in initView, then loadUserInitDatas fetches the
 * profile and initUserDatas fills the remaining rows. initUserDatas also caches idCardStatus,
 * region, tags and labelJson, which click handlers pass to sub-screens and submitData sends back
 * with name, sex and picture. Avatar changes go from the Cropper through a confirm dialog into
 * uploadUserPhoto and then submitData(true), and any sub-screen returning RESULT_OK triggers a
 * full reload.
 */
package com.norvizo.module.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.UploadHelper;
import com.norvizo.common.cropper.Cropper;
import com.norvizo.common.im.IMHelper;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.data_service.LoginDataService;
import com.norvizo.data_service.UserInfoData;
import com.norvizo.models.UserInitDatas;
import com.ixmeren.ualbum.library.model.UImageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/user/info", extras = 1)
public class UserInfoActivity extends ToolbarActivity {

    /**
     * Covers the scroll view with loading and error states. It is created and set to loading in
     * initView, and hidden once the profile fetch succeeds.
     */
    ULoadView uLoadView;

    /**
     * Avatar path: a server path taken from the user object, a local file path right after
     * cropping, then the uploaded path taken from the upload response.
     */
    private String picture;
    /**
     * Snapshot taken before opening the cropper, so that declining the upload can restore the
     * previous avatar.
     */
    private String oldPicture;
    /**
     * Verification status from the server. "通过" locks name and sex editing, and empty versus
     * non-empty chooses which verification screen opens.
     */
    private String idCardStatus;
    private Cropper cropper;
    UserInitDatas userInitDatas;
    /**
     * Raw service-region JSON string as received. It is passed unchanged to the region and tag
     * screens and to submitData, and reset to empty when it fails to parse.
     */
    private String region;
    /**
     * Tags mirrored as a JSON array so they can be passed as a string extra to the tag and region
     * screens.
     */
    private JSONArray labelJson = new JSONArray();
    private List<String> tags = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        supportPostponeEnterTransition();
        loadUI(R.layout.act_user_info);
        setToolbarTitle("个人资料");
        // initView must run before loadUserInitDatas because the fetch callbacks use uLoadView,
        // which initView creates.
        initView();
        loadUserInitDatas();
    }

    final void loadUserInitDatas() {
        // Fetches the profile keyed by the user id as a string. Both network failures and
        // exceptions while filling show an error whose retry shows loading and calls this method
        // again.
        new LoginDataService(this).checkStore(user.getId() + "", new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                NSLog("经纪人信息==========>" + result);
                JSONObject data = JSONHelper.getJSONObject(result, "data");
                // The "data" object is mapped onto UserInitDatas. The overlay is hidden before
                // filling, so an exception thrown while filling replaces it with the error view.
                userInitDatas = JSON.parseObject(data.toString(), UserInitDatas.class);
                uLoadView.hide();
                try {
                    initUserDatas();
                } catch (Exception e) {
                    uLoadView.showError(e.getMessage(), v -> {
                        uLoadView.showLoading();
                        loadUserInitDatas();
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                uLoadView.showError(errorMsg, v -> {
                    uLoadView.showLoading();
                    loadUserInitDatas();
                });
            }
        });
    }

    private void initView() {
        final SimpleDraweeView headerView = findView(R.id.header_view);
        // Starts from the cached user, so the header, name, phone and sex show before the server
        // fetch returns.
        picture = user.getPicture();
        headerView.setImageURI(HttpUtils.getImageUrl(picture));
        uq.id(R.id.user_name).text(user.getName());
        uq.id(R.id.user_phone).text(user.getPhone());
        uq.id(R.id.user_sex).text(user.isIsMan() ? "男" : "女");

        uLoadView = new ULoadView(findView(R.id.scrollView));
        uLoadView.showLoading();

        cropper = new Cropper(this);
        // After cropping, the new local file is previewed at once. Confirming uploads it;
        // cancelling restores oldPicture and its server image.
        cropper.setOnCropListener(src -> {
            picture = src;
            // The cropper hands back a bare filesystem path, so the file scheme is prefixed to
            // build a loadable Uri.
            Uri parse = Uri.parse("file://" + picture);
            headerView.setImageURI(parse);
            messageBox.confirm("是否上传新的头像?", (di, i) -> {
                uploadUserPhoto();
            }, (di, i) -> {
                picture = oldPicture;
                headerView.setImageURI(HttpUtils.getImageUrl(picture));
            });
        });
        uq.id(R.id.my_code_img).clicked(v -> ARouter.getInstance().build("/uagent/user/qrcode").navigation());
        headerView.setOnClickListener(v -> {
            oldPicture = picture;
            cropper.openCropper();
        });
        uq.id(R.id.layout_header).clicked(v -> ARouter.getInstance().build("/uagent/personalDetails").withParcelable("userInitDatas", userInitDatas).navigation());
        uq.id(R.id.btn_sex).clicked(v -> {
            PopupMenu popupMenu = new PopupMenu(getActivity(), uq.id(R.id.user_sex).getView());
            popupMenu.getMenu().add("男");
            popupMenu.getMenu().add("女");
            // Choosing a sex updates the label and immediately submits the whole profile, sending
            // the current name label along with it.
            popupMenu.setOnMenuItemClickListener(item -> {
                uq.id(R.id.user_sex).text(item.getTitle());
                submitData(false);
                return true;
            });
            popupMenu.show();
        });
        uq.id(R.id.btn_tutor).clicked(v -> {
            // A tutor with a non-empty phone is shown. Otherwise the binding screen opens with
            // request code 1, so a successful bind reloads the profile through onActivityResult.
            UserInitDatas.ParentBean parent = userInitDatas.getParent();
            if (!TextUtils.isEmpty(parent.getParentPhone())) {
                ARouter.getInstance().build("/uagent/ShowBindingAdvisor").withParcelable("tutor", userInitDatas.getParent()).navigation();
            } else {
                ARouter.getInstance().build("/uagent/user/bindTutor").navigation(this, 1);
            }
        });
        uq.id(R.id.btn_pwd).clicked(v -> {
            ARouter.getInstance().build("/uagent/editPassword").navigation();
        });
        uq.id(R.id.btn_auth).clicked(v -> {
            // An empty status opens the submission screen and any other status opens the preview.
            // Both use request code 1 so the profile reloads on return.
            if (TextUtils.isEmpty(idCardStatus)) {
                ARouter.getInstance().build("/uagent/RealName").withString("idCardStatus", idCardStatus).navigation(getActivity(), 1);
            } else {
                ARouter.getInstance().build("/uagent/PreviewRealName").withString("idCardStatus", idCardStatus).navigation(getActivity(), 1);
            }
        });
        // Both the region screen and the tag screen receive the current region and label list
        // together.
        uq.id(R.id.service_area_layout).clicked(v -> ARouter.getInstance().build("/uagent/ServiceArea2").withString("region", region).withString("labelJson", labelJson.toString()).navigation(getActivity(), 2));
        //标签
        uq.id(R.id.label_agent_layout).clicked(view -> ARouter.getInstance().build("/uagent/AgentLabel").withString("labelJson", labelJson.toString()).withString("region", region).navigation(getActivity(), 1));

        uq.id(R.id.btn_store).clicked(v -> {
            // Only the "通过" store status shows the bound store's name and code. Any other status,
            // or data not yet fetched, opens the binding screen.
            if (userInitDatas != null && "通过".equals(userInitDatas.getStoreBindedStatus())) {
                ARouter.getInstance().build("/uagent/ShowBindStoresCode").withString("storeName", userInitDatas.getStore().getName()).withString("storeCode", userInitDatas.getStore().getCode()).navigation();
            } else {
                ARouter.getInstance().build("/uagent/BindingStoresCode").navigation();
            }
        });

        EditText userNameEt = findView(R.id.user_name_et);
        // A name already longer than 15 characters gets a cap equal to its own length, so the
        // field does not cut it. Shorter names get no filter here; the 15-character rule is
        // enforced in submitData.
        int nameLength = user.getName().length();
        if (nameLength > 15) {
            userNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nameLength)});
        }

        userNameEt.setText(user.getName());
        userNameEt.setSelection(nameLength);
        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors typing into the user_name label, which is what submitData reads as the
                // name.
                uq.id(R.id.user_name).text(s);
            }
        });
        uq.id(R.id.sub_btn).clicked(v -> {
            submitData(false);
        });
    }

    /**
     * Fills the server-dependent rows and caches the values used by click handlers and submitData.
     * It runs after every successful fetch, so labelJson is rebuilt rather than appended to.
     */
    final void initUserDatas() throws Exception {
        NSLog("经纪人信息=========》" + userInitDatas);
        if (userInitDatas != null) {
            if (!TextUtils.isEmpty(userInitDatas.getParent().getParentName())) {
                uq.id(R.id.user_tutor).text(userInitDatas.getParent().getParentName() + "(" + userInitDatas.getParent().getParentPhone() + ")");
            }
            idCardStatus = userInitDatas.getIdCardStatus();
            uq.id(R.id.user_auth).text(idCardStatus);
            // Editing controls are first made visible and then hidden only for "通过", so a reload
            // after a status change leaves the right state.
            uq.id(R.id.modification_name_layout).visible();
            uq.id(R.id.sub_btn).visible();
            if ("通过".equals(idCardStatus)) {
                uq.id(R.id.user_auth).text("已认证");
                uq.id(R.id.modification_name_layout).gone();
                uq.id(R.id.user_arrow_auth).invisible();
                uq.id(R.id.sub_btn).gone();
                // Registering a new click listener replaces the sex popup with a toast once the
                // user is verified.
                uq.id(R.id.btn_sex).clicked(v -> {
                    showToast("无法再修改姓名性别！");
                });
            }
            String storeBindedStatus = userInitDatas.getStoreBindedStatus();
            // With an empty store status the row keeps its layout text. Otherwise it shows "未绑定",
            // unless the status is "通过", in which case it shows the store name.
            if (!TextUtils.isEmpty(storeBindedStatus)) {
                uq.id(R.id.user_store).text("未绑定");
                if ("通过".equals(storeBindedStatus)) {
                    uq.id(R.id.user_store).text(userInitDatas.getStore().getName());
                }
            }

        }
        tags = userInitDatas.getTags();
        labelJson = new JSONArray();
        StringBuilder builder = new StringBuilder();
        // Joins tags with "、" while refilling labelJson in the same order; for example,
        // ["a","b","c"] shows "a、b、c".
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                String tagsBeanName = tags.get(i);
                labelJson.put(tagsBeanName);
                builder.append(tagsBeanName);
                if (i != tags.size() - 1) {
                    builder.append("、");
                }
            }
        }
        uq.id(R.id.label_agent_tv).text(TextUtils.isEmpty(builder) ? "未绑定" : builder);
        region = userInitDatas.getRegion();
        if (!TextUtils.isEmpty(region)) {
            try {
                // Region is a JSON array of objects whose "Region" fields are joined the same way;
                // for example, [{"Region":"A"},{"Region":"B"}] shows "A、B", and an empty array
                // shows "未绑定".
                JSONArray jsonArray = new JSONArray(region);
                String regionNew = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    String regionName = JSONHelper.getString(item, "Region");
                    if (i == jsonArray.length() - 1) {
                        regionNew += regionName;
                    } else {
                        regionNew += regionName + "、";
                    }
                }
                uq.id(R.id.service_area_tv).text(TextUtils.isEmpty(regionNew) ? "未绑定" : regionNew);
            } catch (JSONException e) {
                // Malformed region text is cleared, so an empty string is what reaches the region
                // screen and submitData.
                region = "";
                e.printStackTrace();
            }
        }
    }

    private void uploadUserPhoto() {
        // The dialog stays up until one of the upload callbacks hides it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在压缩头像...");
        progressDialog.show();
        final UploadHelper uploadHelper = new UploadHelper(this);

        ArrayList<UImageBean> pictures = new ArrayList<>();
        UImageBean e = new UImageBean();
        e.setName(picture);
        e.setPath(picture);
        pictures.add(e);
        uploadHelper.setHasMark(false);
        uploadHelper.upload(pictures);
        uploadHelper.setUploadHandler(new UploadHelper.UploadHandler() {
            @Override
            public void onUploadSuccess(JSONArray pictures) {
                super.onUploadSuccess(pictures);
                progressDialog.dismiss();
                try {
                    // The first returned entry replaces the local file path, so submitData(true)
                    // sends the uploaded path.
                    picture = pictures.getString(0);
                    submitData(true);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onUploadFail(String errorMsg) {
                super.onUploadFail(errorMsg);
                progressDialog.dismiss();
                picture = oldPicture;
                messageBox.error(errorMsg);
            }
        });
    }

    /**
     * With isUploadingPicture true, only a non-empty picture is required. With false, the name
     * checks below may apply.
     */
    private void submitData(boolean isUploadingPicture) {
        String name = uq.id(R.id.user_name).text().trim();
        String sex = uq.id(R.id.user_sex).text().trim();
        if (isUploadingPicture) {
            if (TextUtils.isEmpty(picture)) {
                messageBox.error("头像不能为空！");
                return;
            }
        } else if (!"通过".equals(idCardStatus)) {
            if (TextUtils.isEmpty(name)) {
                messageBox.error("请输入名称！");
                return;
            }
            if (name.length() < 2) {
                messageBox.error("名称长度至少是两个数");
                return;
            }

            if (name.length() > 15) {
                messageBox.error("名称长度不能超过15个数字");
                return;
            }
        }
        try {
            JSONObject params = new JSONObject();
            // Name and sex come from the on-screen labels, so every submit sends the full profile,
            // including region and tags from the last fetch.
            params.put("Name", name);
            params.put("IsMan", sex.equals("男"));
            params.put("Picture", picture);
            // The local user, the login record and the IM profile are updated before the server
            // answers, so they already hold the new values even if the request fails.
            user.setName(name);
            user.setIsMan(sex.equals("男"));
            user.setPicture(picture);
            params.put("Region", region);
            params.put("Tags", new JSONArray(tags));
            IMHelper.updateMyUserInfo();
            LoginHelper.login(user);
            UserInfoData userInfoData = new UserInfoData(this);
            userInfoData.submitData(user.getId() + "", params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    // The response text arrives wrapped in quotes, which are stripped before the
                    // toast. RESULT_OK tells the caller that a change was saved.
                    showToast(result.replace("\"", ""));
                    setResult(RESULT_OK, new Intent());
                }

                @Override
                public void onFailure(String errorMsg) {
                    showToast(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cropper sees every result first so it can handle its own requests. Any RESULT_OK,
        // including the cropper's own, then reloads the profile.
        cropper.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            uLoadView.showLoading();
            loadUserInitDatas();
        }
    }
}
