/*
 * Lets an agent submit a house survey with three groups of photos (floor plan, indoor and
 * environment), each collected by its own CoverPicturePicker. The confirm button first validates
 * the form, then shows a confirmation dialog. After that, the three groups are uploaded in a fixed
 * chain: room type, then indoor, then environment, each success callback starting the next step.
 * Uploaded URL arrays are kept in fields shared by the chained callbacks, so later steps read what
 * earlier ones stored. After the last upload, the checked indoor or environment picture becomes
 * the cover URL, and everything is sent through HouseSurveyDataService.submitData.
 */
package com.norvizo.module.house_survey;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import cn.ixmeren.common.util.TimeUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.SimpleUploadCallback;
import com.norvizo.common.UploadHelper;
import com.norvizo.data_service.HouseSurveyDataService;
import com.ixmeren.ualbum.library.model.UImageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *  修改实勘
 */
@Route(
        path = "/uagent/houseSurveyUpdate",
        extras = 1
)
public class HouseSurveyUpdateActivity extends ToolbarActivity {
    /**
     * Passed to setResult after a successful submit, so the caller sees this value as the result
     * code instead of RESULT_OK.
     */
    private static final int REQUEST_EXCLUSIVE_CODE = 111;
    /**
     * Rendered through Html.fromHtml in the prompt view; tapping that view opens the survey prompt
     * route.
     */
    private static final String PROMPT = "提示：请上传合格的户型图、室内图、环境图。户型图朝向须准确，室内图须包含厅、厨、卧、卫功能间，所有图片须横向拍摄（户型图截图）。图片数量要求、实勘标准请下载<u><strong>《实勘管理制度》</strong></u>或微信搜索公众号【优居实勘】学习。";
    private CoverPicturePicker mPicturePickerRoomType, mPicturePickerIndoor, mPicturePickerEnvironment;

    /**
     * Filled from the intent extra of the same name when onCreate calls ARouter inject, and passed
     * unchanged to submitData together with type.
     */
    @Autowired
    public String id;
    @Autowired
    public int type;
    /**
     * When true, initView pre-fills the remark and date views from the injected remark and time.
     */
    @Autowired
    public boolean isEdit; //是否编辑
    @Autowired
    public String remark; //备注
    /**
     * Only read when isEdit is true, and converted with TimeUtils.getTime before it is shown.
     */
    @Autowired
    public String time; //勘察时间
    /**
     * When it equals 车位, doValidate lets the floor-plan picker stay empty.
     */
    @Autowired
    public String property; //物业类型

    /**
     * Each array is reset to null at the start of its own upload step and set in that step's
     * success callback. getCoverImages and submit read all three after the chain finishes.
     */
    private JSONArray fileArrayRoom;
    private JSONArray fileArrayIndoor;
    private JSONArray fileArrayEnvironment;
    /**
     * Stays empty unless getCoverImages finds a checked picture.
     */
    private String cover = ""; //封面

    /**
     * The three tags must stay distinct, because onActivityResult adds them to fixed offsets to
     * tell which picker a returned request code belongs to.
     */
    private int pickerTagRoomType = 1;
    private int pickerTagIndoor = 2;
    private int pickerTagEnvironment = 3;

    /**
     * Index of the checked picture, kept as a string; null until getCoverImages finds one.
     */
    private String coverIndoorPos;
    private String coverEnvironmentPos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initView, which reads isEdit, remark and time.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_house_survey_update);
        setToolbarTitle("房勘指定");

        // 户型图
        mPicturePickerRoomType = CoverPicturePicker.newInstance(this,
                getWindow().getDecorView(), R.id.picture_container_room);
        // Floor plans allow at most 3 pictures and have no cover checkbox, so a floor plan can
        // never become the cover.
        mPicturePickerRoomType.setMax(3);
        mPicturePickerRoomType.setShowCoverCheckBox(false);
        mPicturePickerRoomType.setPickerTag(pickerTagRoomType);
        // All three pickers restore from the same bundle that onSaveInstanceState fills for all of
        // them.
        mPicturePickerRoomType.onRestoreInstanceState(savedInstanceState);

        // 室内图
        mPicturePickerIndoor = CoverPicturePicker.newInstance(this,
                getWindow().getDecorView(), R.id.picture_container_indoor);
        // Indoor and environment pickers show the cover checkbox. Their limits of 10 and 5 sit
        // above the minimums of 3 and 2 that doValidate enforces.
        mPicturePickerIndoor.setMax(10);
        mPicturePickerIndoor.setShowCoverCheckBox(true);
        mPicturePickerIndoor.setPickerTag(pickerTagIndoor);
        mPicturePickerIndoor.onRestoreInstanceState(savedInstanceState);

        // 环境图
        mPicturePickerEnvironment = CoverPicturePicker.newInstance(this,
                getWindow().getDecorView(), R.id.picture_container_environment);
        mPicturePickerEnvironment.setMax(5);
        mPicturePickerEnvironment.setShowCoverCheckBox(true);
        mPicturePickerEnvironment.setPickerTag(pickerTagEnvironment);
        mPicturePickerEnvironment.onRestoreInstanceState(savedInstanceState);
        initView();

    }

    private void initView(){
        // Shows the current user's name as the survey owner.
        uq.id(R.id.tev_belong_name).text(user.getName());
        // The button only starts validation; nothing is uploaded until the confirmation dialog is
        // accepted.
        uq.id(R.id.btn_confirm).clicked(v -> {
            uploadRoomTypeImages();
        });
        if (isEdit) {
            uq.id(R.id.tev_remark).text(remark);
            uq.id(R.id.date_picker).text(TimeUtils.getTime(time));
        }
        uq.id(R.id.house_survey_prompt).text(Html.fromHtml(PROMPT)).clicked(v -> {
            ARouter.getInstance().build("/uagent/houseSurveyPrompt").navigation();
        });

        // 单选室内图
        mPicturePickerIndoor.setCheckboxClickListener((pos, model) -> {
            int envirSize = mPicturePickerEnvironment.getPictures().size();
            for (int i = 0; i < envirSize; i++) {
                UImageBean bean = mPicturePickerEnvironment.getPictures().get(i);
                bean.setCheck(false);
            }
            mPicturePickerEnvironment.refresh();
            if (mPicturePickerIndoor.hasPicture()) {
                boolean check = mPicturePickerIndoor.getPictures().get(pos).isCheck();
                mPicturePickerIndoor.getPictures().get(pos).setCheck(!check);
                List<UImageBean> beans = mPicturePickerIndoor.getPictures();
                for (int i = 0; i < beans.size(); i++) {
                    if(i != pos){
                        beans.get(i).setCheck(false);
                    }
                }
                mPicturePickerIndoor.refresh();
            }
        });

        //单选环境图
        mPicturePickerEnvironment.setCheckboxClickListener((pos, model) -> {
            int indoorSize = mPicturePickerIndoor.getPictures().size();
            for (int i = 0; i < indoorSize; i++) {
                UImageBean bean = mPicturePickerIndoor.getPictures().get(i);
                bean.setCheck(false);
            }
            mPicturePickerIndoor.refresh();
            if (mPicturePickerEnvironment.hasPicture()) {
                boolean check = mPicturePickerEnvironment.getPictures().get(pos).isCheck();
                mPicturePickerEnvironment.getPictures().get(pos).setCheck(!check);
                List<UImageBean> beans = mPicturePickerEnvironment.getPictures();
                for (int i = 0; i < beans.size(); i++) {
                    if(i != pos){
                        beans.get(i).setCheck(false);
                    }
                }
                mPicturePickerEnvironment.refresh();
            }
        });
    }

    // 加载图片
    private void loadImages(List<String> Files) {
        List<UImageBean> pictures = new ArrayList<>();
        for (int i = 0; i < Files.size(); i++) {
            String imgUrl = Files.get(i);
            UImageBean uImageBean = new UImageBean();
            uImageBean.setPath(imgUrl);
            uImageBean.setType("http");
            pictures.add(uImageBean);
        }
        if (pictures.size() > 0) {
        }
    }

    /**
     * Head of the upload chain. Each stage starts the next only from its success callback, so a
     * failure at any stage stops the chain before submit.
     */
    private void uploadRoomTypeImages() {
        if (doValidate()) {
            messageBox.confirm("确定要提交吗？待审期间不允许修改该信息！", (dialog, which) -> {
                // Cleared on every attempt so that a retry without floor plans does not reuse URLs
                // from an earlier try.
                fileArrayRoom = null;
                if (mPicturePickerRoomType.hasPicture()) {
                    UploadHelper uploadHelper = new UploadHelper(this);
                    uploadHelper.setUploadHandler(new SimpleUploadCallback(HouseSurveyUpdateActivity.this) {
                        @Override
                        public void onUploadSuccess(JSONArray pictures) {
                            super.onUploadSuccess(pictures);
                            // Stores the floor-plan URLs for getProspectPictureData before moving
                            // on to the indoor stage.
                            fileArrayRoom = pictures;
                            uploadIndoorImages();
                        }

                        @Override
                        public void onUploadFail(String errorMsg) {
                            super.onUploadFail(errorMsg);
                            showToast(errorMsg);
                        }
                    });
                    //添加水印图标
                    uploadHelper.setMark(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_mark_v2));
                    uploadHelper.upload(mPicturePickerRoomType.getPictures());
                } else {
                    // With no floor plan, which validation allows only for 车位, the chain goes
                    // straight to the indoor stage.
                    uploadIndoorImages();
                }
            });
        }
    }

    private void uploadIndoorImages() {
        fileArrayIndoor = null;
        // doValidate requires indoor and environment pictures before the chain starts, so this
        // branch is the one normally reached.
        if (mPicturePickerIndoor.hasPicture()) {
            UploadHelper uploadHelper = new UploadHelper(this);
            uploadHelper.setUploadHandler(new SimpleUploadCallback(HouseSurveyUpdateActivity.this) {
                @Override
                public void onUploadSuccess(JSONArray pictures) {
                    super.onUploadSuccess(pictures);
                    // Indoor URLs are later sent to submitData as their own array, and they are
                    // the source of an indoor cover.
                    fileArrayIndoor = pictures;
                    uploadEnvironmentImages();
                }

                @Override
                public void onUploadFail(String errorMsg) {
                    super.onUploadFail(errorMsg);
                    showToast(errorMsg);
                }
            });
            //添加水印图标
            uploadHelper.setMark(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_mark_v2));
            uploadHelper.upload(mPicturePickerIndoor.getPictures());
        }
    }

    private void uploadEnvironmentImages() {
        fileArrayEnvironment = null;
        if (mPicturePickerEnvironment.hasPicture()) {
            UploadHelper uploadHelper = new UploadHelper(this);
            uploadHelper.setUploadHandler(new SimpleUploadCallback(HouseSurveyUpdateActivity.this) {
                @Override
                public void onUploadSuccess(JSONArray pictures) {
                    super.onUploadSuccess(pictures);
                    // This is the last upload; its success is the only path to getCoverImages and
                    // therefore to submit.
                    fileArrayEnvironment = pictures;
                    getCoverImages();
                }

                @Override
                public void onUploadFail(String errorMsg) {
                    super.onUploadFail(errorMsg);
                }
            });
            //添加水印图标
            uploadHelper.setMark(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_mark_v2));
            uploadHelper.upload(mPicturePickerEnvironment.getPictures());
        }
    }

    // 获取封面
    private void  getCoverImages(){
        // Takes the first checked picture in each picker and uses its index to choose the URL at
        // the same position in the uploaded array. This relies on the upload result keeping the
        // picker's order. For example, if indoor picture 2 is checked, coverIndoorPos becomes "2"
        // and cover becomes fileArrayIndoor.get(2) as a string.
        coverIndoorPos = null;
        coverEnvironmentPos = null;
        cover = "";
        int indoorSize = mPicturePickerIndoor.getPictures().size();
        for (int i = 0; i < indoorSize; i++) {
            UImageBean bean = mPicturePickerIndoor.getPictures().get(i);
            if(bean.isCheck()){
                coverIndoorPos = String.valueOf(i);
                break;
            }
        }
        int environmentSize = mPicturePickerEnvironment.getPictures().size();
        for (int i = 0; i < environmentSize; i++) {
            UImageBean bean = mPicturePickerEnvironment.getPictures().get(i);
            if(bean.isCheck()){
                coverEnvironmentPos = String.valueOf(i);
                break;
            }
        }
        try {
            if(!TextUtils.isEmpty(coverIndoorPos)){
                cover = String.valueOf(fileArrayIndoor.get(Integer.valueOf(coverIndoorPos)));
            }
            // Checked after the indoor position, so if both positions were set the environment URL
            // would be used.
            if(!TextUtils.isEmpty(coverEnvironmentPos)){
                cover = String.valueOf(fileArrayEnvironment.get(Integer.valueOf(coverEnvironmentPos)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Submission goes ahead even when a JSONException left cover unchanged.
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // Floor-plan and environment pictures go together through getProspectPictureData, while
        // indoor URLs travel separately. Remark and date are read from the views at the moment of
        // submission.
        new HouseSurveyDataService(this).submitData(id, type,
                fileArrayIndoor, getProspectPictureData(),
                uq.id(R.id.tev_remark).getText().toString(), uq.id(R.id.date_picker).getText().toString(),
                cover ,new DataService.OnDataServiceListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        messageBox.success("提交成功！", (dialog, which) -> {
                            // Because the dialog cannot be cancelled, the result is set and the
                            // screen closed only through its button.
                            setResult(REQUEST_EXCLUSIVE_CODE);
                            finish();
                        }).setCancelable(false);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The activity stays open, so confirming again restarts the whole upload
                        // chain from the floor plans.
                        messageBox.error(errorMsg);
                    }
                });
    }

    /**
     * Each floor-plan URL becomes a bean of type 0 and each environment URL one of type 1, all
     * with empty titles. The list is serialised with fastjson and reparsed into an org.json array.
     * For example, 1 floor plan and 2 environment URLs give three entries typed 0, 1, 1 in that
     * order. Null or empty arrays are skipped, and the result is null only if the reparse throws.
     */
    private JSONArray getProspectPictureData() {
        List<ProspectPictureBean> prospectPictureList = new ArrayList<>();
        JSONArray array = null;
        try {
            if (fileArrayRoom != null && fileArrayRoom.length() > 0) {
                int roomTypeSize = fileArrayRoom.length();
                for (int i = 0; i < roomTypeSize; i++) {
                    ProspectPictureBean bean = new ProspectPictureBean();
                    bean.setPath(fileArrayRoom.get(i).toString());
                    bean.setTitle("");
                    bean.setType(0);
                    prospectPictureList.add(bean);
                }
            }
            if (fileArrayEnvironment != null && fileArrayEnvironment.length() > 0) {
                int environmentSize = fileArrayEnvironment.length();
                for (int i = 0; i < environmentSize; i++) {
                    ProspectPictureBean bean = new ProspectPictureBean();
                    bean.setPath(fileArrayEnvironment.get(i).toString());
                    bean.setTitle("");
                    bean.setType(1);
                    prospectPictureList.add(bean);
                }
            }
            array = new JSONArray(JSON.toJSONString(prospectPictureList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Checks run in this order: date, remark, floor plan (skipped for 车位), indoor and environment
     * present, then at least 3 indoor and 2 environment pictures. The first failed check shows its
     * warning and returns false.
     */
    private Boolean doValidate() {
        if (TextUtils.isEmpty(uq.id(R.id.date_picker).getText())) {
            messageBox.warning("请选择勘察时间");
            return false;
        }
        if (TextUtils.isEmpty(uq.id(R.id.tev_remark).getText())) {
            messageBox.warning("请输入备注");
            return false;
        }
        if(!mPicturePickerRoomType.hasPicture() && !"车位".equals(property)){
            messageBox.warning("请上传户型图");
            return false;
        }
        if (!mPicturePickerIndoor.hasPicture()) {
            messageBox.warning("请上传室内图");
            return false;
        }
        if (!mPicturePickerEnvironment.hasPicture()) {
            messageBox.warning("请上传环境图");
            return false;
        }
        if(mPicturePickerIndoor.getPictures().size() < 3){
            messageBox.warning("室内图不能少于3张");
            return false;
        }
        if(mPicturePickerEnvironment.getPictures().size() < 2){
            messageBox.warning("环境图不能少于2张");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 保存各选图器的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each picker writes its state into the shared bundle before the superclass saves, and
        // onCreate reads it back from that same bundle.
        mPicturePickerRoomType.onSaveInstanceState(outState);
        mPicturePickerIndoor.onSaveInstanceState(outState);
        mPicturePickerEnvironment.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 请求码以 pickerTag 为偏移，分发给对应的选图器
        if (requestCode == pickerTagRoomType + 16374) {
            mPicturePickerRoomType.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == pickerTagRoomType + 14284) {
            mPicturePickerRoomType.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == pickerTagIndoor + 16374) {
            mPicturePickerIndoor.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == pickerTagIndoor + 14284) {
            mPicturePickerIndoor.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == pickerTagEnvironment + 16374) {
            mPicturePickerEnvironment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == pickerTagEnvironment + 14284) {
            mPicturePickerEnvironment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // All three pickers are destroyed before the superclass teardown.
        mPicturePickerRoomType.destroy();
        mPicturePickerIndoor.destroy();
        mPicturePickerEnvironment.destroy();
        super.onDestroy();
    }

}
