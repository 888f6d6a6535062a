/*
 * Shows a bottom-anchored, dialog-like screen with the agent, owner and extra-owner contacts of
 * one sale or rental house, fetched by id and type. onCreate restores stored call ids, builds the
 * views and adapter, then loadData requests the owner data. Its success callback fills the agent
 * and owner panels, collects optional owners into the grid list and applies the safety flag. When
 * isSafety is set, every owner call button opens HouseContactDialog, then an ActionSheet of
 * dialing choices, then dial. dial asks the server for the number to call and appends the returned
 * CallId to the stored list. Otherwise the listed phone is dialed at once.
 */
package com.norvizo.module.usedhouse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.base.DataService;
import com.norvizo.cache.OwnerCache;
import com.norvizo.common.MobclickEventHelper;
import com.norvizo.common.ScreenShotHelper;
import com.norvizo.common.others.HouseContactDialog;
import com.norvizo.common.util.USimUtils;
import com.norvizo.data_service.HouseOwnerDataService;
import com.norvizo.databinding.HouseOwnerBinding;
import com.norvizo.models.HouseOwnerData;
import com.norvizo.module.usedhouse.adapter.OwnerContactAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/HouseOwner", extras = 1)
public class HouseOwnerActivity extends BaseActivity {

    /**
     * Name of the SharedPreferences file that holds the stored callIds list and each user's last
     * chosen caller number under "myPhone_" plus the account phone.
     */
    public static final String CACHE_KEY = "HouseContactDetail";
    /**
     * Static, so it outlives this screen; set to true only when the loaded data has no Owner
     * contact, and never reset in this class.
     */
    public static boolean isAdd = false;

    /**
     * These fields are filled from the launching intent's extras by ARouter inject in onCreate;
     * type 1 is sent as "Sell" by dial and any other value as "Rent".
     */
    @Autowired
    public String id;
    @Autowired
    public boolean isFollowUp;
    @Autowired
    public int type;
    @Autowired
    public String houseTitle;
    @Autowired
    public boolean isSeeOwner;
    /**
     * The "" default does not survive injection: inject assigns getStringExtra("estate") directly,
     * so estate becomes null when the extra is absent.
     */
    @Autowired
    public String estate = "";//楼盘名

    HouseOwnerDataService dataService;

    HouseOwnerBinding binding;

    OwnerContactAdapter contactAdapter;

    HouseOwnerData ownerData;

    ILoadVew loadVew;
    /**
     * Both flags start true and are cleared in loadData when a UAgent or Owner contact arrives; a
     * flag still true afterwards hides the matching views.
     */
    boolean isAgentEmpty = true;
    boolean isOwnerEmpty = true;
    /**
     * Updated from the server result only after the contacts are filled; the click handlers read
     * it when clicked, so they see the final value.
     */
    boolean isSafety = false;

    /**
     * Shared with contactAdapter; only OptionalOwner contacts are added, so the adapter must be
     * notified after loadData fills it.
     */
    List<HouseOwnerData.ListBean> contactList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads id, type or the other injected fields.
        ARouter.getInstance().inject(this);
        if (!ScreenShotHelper.canScreenShot()) {
            // FLAG_SECURE keeps the phone numbers out of screenshots unless ScreenShotHelper
            // allows them.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止系统截屏
        }
        setFinishOnTouchOutside(true);
        binding = DataBindingUtil.setContentView(this, R.layout.act_house_owner);
        //设置宽
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置位置
        getWindow().setGravity(Gravity.BOTTOM);

        // sp is assigned before initView and loadData because showCallDialog and dial read it.
        sp = getSharedPreferences(CACHE_KEY, MODE_PRIVATE);
        String callIdsStr = sp.getString("callIds", "");
        // An empty or malformed stored string makes the JSONArray constructor throw; the exception
        // is caught and callIds stays empty.
        try {
            JSONArray jsonArray = new JSONArray(callIdsStr);
            List<String> callIds = JSONHelper.createStringList(jsonArray);
            if (callIds.size() > 0) {
                this.callIds.addAll(callIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        loadData();
    }

    private void initView() {
        dataService = new HouseOwnerDataService(this);
        scrollView = findView(R.id.scrollView);
        loadVew = new ULoadView(scrollView);
        agentHeaderView = findView(R.id.iv_housecontact_detail_pic);
        contactGridView = findView(R.id.contact_detail_gridView);
        // isSafety is still false and safetyRemark still null at this point; loadData later pushes
        // the real values through setSafety and setSafetyRemark.
        contactAdapter = new OwnerContactAdapter(this, contactList, isSafety, safetyRemark);
        // In safety mode the row's main button opens the dialog for the main number and the
        // optional button for the alternate number; otherwise they dial the row's getPhone and
        // getOptionalPhone directly.
        contactAdapter.setOnCallClick((v, viewType, position, item) -> {
            HouseOwnerData.ListBean listBean = (HouseOwnerData.ListBean) item;
            if (isSafety) {
                showCallDialog(true);
            } else {
                systemDial(listBean.getPhone());
            }
        });
        contactAdapter.setOnCallOptionalClick((v, viewType, position, item) -> {
            HouseOwnerData.ListBean listBean = (HouseOwnerData.ListBean) item;
            if (isSafety) {
                showCallDialog(false);
            } else {
                systemDial(listBean.getOptionalPhone());
            }
        });
        contactGridView.setAdapter(contactAdapter);
        uq.id(R.id.dialog_down).clicked(v -> {
            finish();
        });
    }

    private ScrollView scrollView;
    private SimpleDraweeView agentHeaderView;
    private NoScrollGridView contactGridView;


    final void loadData() {
        loadVew.showLoading();
        dataService.requestOwnerData(id, type, new DataService.OnDataServiceListener<HouseOwnerData>() {
            @Override
            public void onSuccess(HouseOwnerData result) {
                ownerData = result;
                binding.setOwner(ownerData);
                safetyRemark = result.getSafetyRemark();
                loadVew.hide();
                // Only when the caller has not already marked the owner as seen and the server
                // allows agent browsing: the caller receives seeOwner=true, and a watch request is
                // sent whose "Message", if any, is shown. Its failures are ignored.
                if (!isSeeOwner && result.isIsAgentBrowse()) {
                    Intent intent = new Intent();
                    intent.putExtra("seeOwner", true);
                    setResult(Activity.RESULT_OK, intent);
                    //请求关注
                    dataService.requestWatchOwner(id, type, new DataService.OnDataServiceListener<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            try {
                                if (result.has("Message")) {
                                    messageBox.warning(result.getString("Message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                        }
                    });
                }

                // The house is cached only when both browse flags are true; otherwise a
                // non-cancelable warning appears. Example: IsAgentBrowse true and IsAgentDayBrowse
                // false shows getIsAgentDayBrowseMsg, and IsAgentBrowse false shows
                // getIsAgentBrowseMsg. The panels are filled in either case.
                if (result.isIsAgentBrowse() && result.isIsAgentDayBrowse()) {
                    cacheSeeOwner(result);
                } else {
                    String msg = result.isIsAgentBrowse() ? result.getIsAgentDayBrowseMsg() : result.getIsAgentBrowseMsg();
                    messageBox.warning(msg)
                                    .setCancelable(false);
                }

                for (int i = 0; i < result.getList().size(); i++) {
                    HouseOwnerData.ListBean item = result.getList().get(i);
                    String contactsType = item.getContactsType();
                    if (contactsType.equals("UAgent")) {
                        isAgentEmpty = false;
                        paddingAgent(item);
                    } else if (contactsType.equals("Owner")) {//业主
                        isOwnerEmpty = false;
                        paddingOwner(item);
                    } else if (contactsType.equals("OptionalOwner")) {//其他业主
                        paddingOptionalOwner(item);
                    }
                }

                // Set after the padding calls; this is harmless because every listener checks
                // isSafety at click time.
                isSafety = result.isIsSafety();
                contactAdapter.setSafety(isSafety);
                contactAdapter.setSafetyRemark(safetyRemark);
                if (isSafety) {
                    // Overwrites the owner numbers that paddingOwner wrote, so real numbers are
                    // never displayed in safety mode.
                    uq.id(R.id.tv_OwnerPhone).text(result.getSafetyRemark());
                    uq.id(R.id.tv_OwnerPhoneOptional).text(result.getSafetyRemark());
                }
                if (isOwnerEmpty) {
                    uq.id(R.id.llo_housecontact_detail_OwnerParent).visibility(View.GONE);
                    isAdd = true;
                }
                if (isAgentEmpty) {
                    uq.id(R.id.iv_agentPhone).visibility(View.GONE);
                    uq.id(R.id.iv_agentSex).visibility(View.GONE);
                }

                // The prompt shows only when no OptionalOwner contact arrived; Owner and UAgent
                // entries never enter this list.
                if (contactList.isEmpty()) {
                    uq.id(R.id.llo_housecontact_detail_contactorPrompt).visibility(View.VISIBLE);
                } else {
                    contactAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // errorMsg is parsed as JSON; plain-text messages make the constructor throw and
                // fall through to the generic error view below.
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    int code = JSONHelper.getInt(jsonObject, "code");
                    JSONObject data = JSONHelper.getJSONObject(jsonObject, "data");
                    String houseId = JSONHelper.getString(data, "HouseId");
                    String houseType = JSONHelper.getString(data, "Type");
                    String message = JSONHelper.getString(jsonObject, "message");
                    // For code 405 a confirm dialog replaces the error view. Confirming caches
                    // data.HouseId with type 1 for "Sale" and 2 otherwise and an empty title,
                    // opens that house's detail route with the second-view and seeOwner flags, and
                    // closes this screen. Cancelling just closes it.
                    if (code == 405) {
                        messageBox.confirm(message,
                                (dialog, which) -> {
                                    int intType;
                                    String HouseRouteStr;
                                    if ("Sale".equals(houseType)) {
                                        intType = 1;
                                        HouseRouteStr = "/uagent/usedHouseDetail";
                                    } else {
                                        intType = 2;
                                        HouseRouteStr = "/uagent/rentHouseDetail";
                                    }
                                    OwnerCache.getInstance(getApplicationContext(), "houseCache")
                                            .cache(houseId, intType, "")
                                            .commit();

                                    ARouter.getInstance().build(HouseRouteStr)
                                            .withBoolean("AGAIN_TAG", true)//二次浏览标识
                                            .withBoolean("seeOwner", true)
                                            .withString("id", houseId)
                                            .navigation();
                                    finish();
                                },
                                (dialog, which) -> {
                                    finish();
                                }).setCancelable(false);
                        // Returning here keeps showError from also appearing behind the confirm
                        // dialog.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The retry button reloads the whole request.
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }

    /**
     * 缓存查看的业主
     */
    final void cacheSeeOwner(HouseOwnerData result) {

        // Checks run in order: IsNoFollow clears the whole houseCache, a follow-up visit caches
        // nothing, and the house is skipped when any contact's phone equals the logged-in user's
        // phone.
        if (result.isIsNoFollow()) {
            OwnerCache.getInstance(getApplicationContext(), "houseCache")
                    .clear();
            return;
        }

        if (isFollowUp) {
            return;
        }

        if (result.isIsAgentBrowse()) {
            List<HouseOwnerData.ListBean> list = result.getList();
            for (HouseOwnerData.ListBean listBean : list) {
                if (!TextUtils.isEmpty(listBean.getPhone()) && user.getPhone().equals(listBean.getPhone())) {
                    return;
                }
            }
            OwnerCache.getInstance(getApplicationContext(), "houseCache")
                    .cache(id, type, houseTitle)
                    .commit();
        }
    }

    /**
     * 初始化代理人
     */
    final void paddingAgent(HouseOwnerData.ListBean bean) {
        final String phone = bean.getPhone();
        // Must run after ownerData is set, because it reads the store name from it; onSuccess
        // assigns ownerData first.
        agentHeaderView.setImageURI(HttpUtils.getImageUrl(bean.getPicture()));
        uq.id(R.id.tv_agentName).text(bean.getName());
        uq.id(R.id.tv_agentStore).text(ownerData.getStoreName());
        // An empty phone hides only the icon; the listeners below are still bound with the empty
        // value.
        if (TextUtils.isEmpty(phone)) {
            uq.id(R.id.iv_agentPhone).visibility(View.GONE);
        } else {
            uq.id(R.id.tv_agentPhone).text(phone.trim());
        }
        if (bean.isIsMan()) {
            uq.id(R.id.iv_agentSex).image(R.mipmap.icon_0401_boy);
        } else {
            uq.id(R.id.iv_agentSex).image(R.mipmap.icon_0401_girl);
        }
        // Agent numbers are always dialed directly, never through the safety dialog and without
        // systemDial's tracking event.
        uq.id(R.id.iv_agentPhone).clicked(v -> {
            Utils.call(this, phone);
        });
        uq.id(R.id.tv_agentPhone).clicked(v -> {
            Utils.call(this, phone);
        });
    }

    /**
     * 初始化业主1
     */
    final void paddingOwner(HouseOwnerData.ListBean bean) {
        uq.id(R.id.tv_OwnerName).text(bean.getName());
        // These texts are replaced by the safety remark in loadData when isSafety is true.
        uq.id(R.id.tv_OwnerPhone).text(bean.getPhone().trim());
        uq.id(R.id.tv_OwnerPhoneOptional).text(bean.getOptionalPhone());
        uq.id(R.id.tv_OwnerRemark).text(bean.getRemark());
        // The main-number controls pass true to showCallDialog and the optional-number controls
        // pass false, which becomes isMain in requestCall.
        uq.id(R.id.iv_OwnerPhone1).clicked(v -> {
            if (isSafety) {
                showCallDialog(true);
            } else {
                systemDial(bean.getPhone());
            }

        });
        uq.id(R.id.tv_OwnerPhone).clicked(v -> {
            if (isSafety) {
                showCallDialog(true);
            } else {
                systemDial(bean.getPhone());
            }

        });
        uq.id(R.id.iv_OwnerPhone2).clicked(v -> {
            if (isSafety) {
                showCallDialog(false);
            } else {
                systemDial(bean.getOptionalPhone());
            }
        });
        uq.id(R.id.tv_OwnerPhoneOptional).clicked(v -> {
            if (isSafety) {
                showCallDialog(false);
            } else {
                systemDial(bean.getOptionalPhone());
            }
        });
    }

    /**
     * Dials the listed number and logs the dial event; used only when isSafety is false.
     */
    private void systemDial(String phone) {
        Utils.call(this, phone);
        MobclickEventHelper.dialOwner(this, type, id, estate, isSafety);
    }


    /**
     * 初始化业主2
     */
    final void paddingOptionalOwner(HouseOwnerData.ListBean bean) {
        // Only queues the bean; loadData calls notifyDataSetChanged once the loop ends.
        contactList.add(bean);
    }


    SharedPreferences sp;
    /**
     * Starts with the ids restored in onCreate and grows by one per successful dial; the whole
     * list is rewritten to sp each time.
     */
    List<String> callIds = new ArrayList<>();

    /**
     * 重要资料对话框
     */
    private void showCallDialog(boolean isMainPhone) {
        HouseContactDialog dialog = new HouseContactDialog(this);
        String userPhone = user.getPhone();
        // Preselects the caller number last saved by dial for this account, defaulting to the
        // account phone itself.
        dialog.setMyPhone(sp.getString("myPhone_" + userPhone, userPhone));
        dialog.setShowPhone(userPhone);
        // Target is always "owner" and index 0 for calls started from this screen.
        dialog.setCallback((myPhone, showPhone) -> showActionSheet("owner", 0, isMainPhone, myPhone, showPhone));
        dialog.show();
    }

    /**
     * 拨打选项
     */
    private void showActionSheet(String target, int index, boolean isMainPhone, String myPhone, String showPhone) {
        final ActionSheet actionSheet = new ActionSheet(this);
        final List<ActionSheet.ASItem> items = new ArrayList<>();
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        // If the permission is granted and the SIM API is usable with a second SIM, the items are
        // card 1 and card 2; otherwise they are direct dial and system dialer. If it is denied,
        // only the latter pair is offered.
        requestPermission(0, permissions, () -> {
                    if (USimUtils.canUseSimAPI()) {
                        if (USimUtils.hasSim2(this)) {
                            items.add(new ActionSheet.ASItem(0, "使用卡1拨号", false, null));
                            items.add(new ActionSheet.ASItem(1, "使用卡2拨号", false, null));
                        } else {
                            items.add(new ActionSheet.ASItem(0, "直接拨号(推荐)", false, null));
                            items.add(new ActionSheet.ASItem(1, "跳转到系统拨号", false, null));
                        }
                    } else {
                        items.add(new ActionSheet.ASItem(0, "直接拨号(推荐)", false, null));
                        items.add(new ActionSheet.ASItem(1, "跳转到系统拨号", false, null));
                    }

                    actionSheet.setItems(items);
                    // Item 0 means direct dial. With two SIMs the choice becomes simType index1 +
                    // 1, otherwise 0. Example: picking card 2 gives index1 1, simType 2 and direct
                    // false, and direct is ignored for SIM types.
                    actionSheet.delegate = (index1, item) -> {
                        boolean direct = index1 == 0;
                        if (USimUtils.canUseSimAPI() && USimUtils.hasSim2(this)) {
                            dial(index1 + 1, direct, target, index, isMainPhone, myPhone, showPhone);
                        } else {
                            dial(0, direct, target, index, isMainPhone, myPhone, showPhone);
                        }
                    };
                    actionSheet.show();
                }, () -> {
                    items.add(new ActionSheet.ASItem(0, "直接拨号(推荐)", false, null));
                    items.add(new ActionSheet.ASItem(1, "跳转到系统拨号", false, null));
                    actionSheet.setItems(items);
                    actionSheet.delegate = (index12, item) -> dial(0, index12 == 0, target, index, isMainPhone, myPhone, showPhone);
                    actionSheet.show();
                }
        );
    }

    /**
     * @param simType           类型
     */
    private void dial(int simType, boolean isDirectCallPhone, String target, int index, boolean isMain, String myPhone, String showPhone) {
        MobclickEventHelper.dialOwnerBefore(this.getActivity(), type, id, estate);
        SharedPreferences.Editor editor = sp.edit();
        String userPhone = user.getPhone();
        // Saved before the request so the next dialog preselects this number, even if the call
        // request fails.
        editor.putString("myPhone_" + userPhone, myPhone);
        editor.commit();

        String typeName = type == 1 ? "Sell" : "Rent";

        dataService.requestCall(id, typeName, target, index, isMain, myPhone, showPhone, new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // The number dialed is the one returned by the server, not the contact's listed
                // phone.
                String phone = JSONHelper.getString(result, "Phone");
                switch (simType) {
                    case 0:
                        // A direct call needs CALL_PHONE as well; if it is denied, Utils.call is
                        // used instead.
                        if (isDirectCallPhone) {
                            String[] callPermissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.CALL_PHONE};
                            requestPermission(0, callPermissions, () -> Utils.callPhoneWithDirect(HouseOwnerActivity.this, phone), () -> Utils.call(HouseOwnerActivity.this, phone));
                        } else {
                            Utils.call(HouseOwnerActivity.this, phone);
                        }
                        break;
                    case 1:
                    case 2:
                        // Maps simType 1 or 2 to account index 0 or 1; for example, simType 2
                        // calls through getPhoneAccountHandles(...).get(1).
                        int index = simType - 1;
                        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.CALL_PHONE};
                        requestPermission(0, permissions, () -> USimUtils.callPhone(HouseOwnerActivity.this, phone,
                                (PhoneAccountHandle) USimUtils.getPhoneAccountHandles(HouseOwnerActivity.this).get(index)), () -> Utils.call(HouseOwnerActivity.this, phone));
                        break;
                }
                MobclickEventHelper.dialOwner(HouseOwnerActivity.this.getActivity(), type, id, estate, isSafety);
                JSONObject Callback = JSONHelper.getJSONObject(result, "Callback");
                // A missing CallId is stored as "0"; the serialized list is committed so the next
                // onCreate can restore it.
                callIds.add(JSONHelper.getString(Callback, "CallId", "0"));
                JSONArray jsonArr = JSONHelper.createJSONArrayFromStringList(callIds);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("callIds", jsonArr.toString());//写入集合
                editor.commit();//提交
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including the close button and both 405 dialog buttons, goes through
        // this exit animation.
        overridePendingTransition(0, R.anim.anim_activity_dialog_exit);
    }

    /**
     * Null until loadData succeeds; it is then passed to the adapter and shown in place of owner
     * numbers in safety mode.
     */
    String safetyRemark;
}
