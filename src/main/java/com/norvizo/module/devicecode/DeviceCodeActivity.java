/*
 * Lets a user whose device code differs from the one bound to their account apply to rebind the
 * account to the current device. onCreate asks for the external storage write permission, and only
 * when it is granted does initView fill two sets of fields. The local set comes from the device
 * code file, brand and model, serial hash and OS release. The bound set comes from the "modelJSON"
 * intent extra. The "status" extra then decides whether a new application is allowed, and submit
 * sends the local fields with the chosen reason through DeviceCodeDataService. Every way out ends
 * in LoginHelper.logout.
 */
package com.norvizo.module.devicecode;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DeviceVerify;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.data_service.DeviceCodeDataService;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备换绑申请
 */

public class DeviceCodeActivity extends ToolbarActivity {

    /**
     * Shown only when the "other" reason is checked; showRemarkEditText animates its height.
     */
    private EditText etRemark;
    /**
     * Scrolled to the bottom after the remark box expands so the box stays in view.
     */
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_device_code);
        setToolbarTitle("设备码重新绑定申请");

        // initView runs only on grant, since reading the device code file needs the permission; on
        // denial, dismissing the error dialog closes the screen and logs out.
        requestPermission(1, "android.permission.WRITE_EXTERNAL_STORAGE",
            () -> initView(),
            () -> {
                Dialog dialog = messageBox.error("授权失败，无法读取设备码！");
                dialog.setOnDismissListener(dialog1 -> {
                    finish();
                    LoginHelper.logout();
                });
            });
    }

    private void initView() {
        etRemark = (EditText) findView(R.id.remark);
        scrollView = (ScrollView) findView(R.id.scroll_view);

        // Checking or unchecking the "other" reason expands or collapses the remark box.
        uq.id(R.id.reason_other).getRadioButton().setOnCheckedChangeListener((compoundButton, isChecked) -> showRemarkEditText(isChecked));
        uq.id(R.id.btn_submit).clicked(view -> submit());
        uq.id(R.id.btn_exit).clicked(view -> messageBox.confirm("确定要退出吗？", (d, s) -> LoginHelper.logout()));

        // The local code is the MD5 of the file from DeviceVerify.createOnlyFile, or a fixed
        // message when it returns null.
        File deviceFile = DeviceVerify.createOnlyFile(this);
        if (deviceFile == null)
            uq.id(R.id.local_code).text("未获取到本地设备码");
        else
            uq.id(R.id.local_code).text(Utils.fileMD5(deviceFile));
        
        uq.id(R.id.local_device).text(String.format("%s %s", Build.BRAND, Build.MODEL));
        // Joins the MD5 of the serial number and the modified time of the device file with an
        // underscore.
        uq.id(R.id.local_device_number).text(Utils.MD5(DeviceVerify.getSerialNumber()) + "_" + Utils.getFileModifiedTime(DeviceVerify.createOnlyFile(this)));
        uq.id(R.id.local_device_os).text("Android " + Build.VERSION.RELEASE);

        // Any parse failure is only logged, and the bound-device fields keep whatever text they
        // already had.
        try {
            String modelJSON = getIntent().getStringExtra("modelJSON");
            JSONObject json = new JSONObject(modelJSON);
            String machineCode = JSONHelper.getString(json, "Code");
            String unitType = JSONHelper.getString(json, "UnitType");
            String SerialNumber = JSONHelper.getString(json, "SerialNumber");
            String OSVersion = JSONHelper.getString(json, "OSVersion");
            String auditor = JSONHelper.getString(json, "Auditor");
            String AuditorTime = TimeUtils.getTime(JSONHelper.getString(json, "AuditorTime"));

            // Blank values are shown as the "unknown" label so every field has text.
            if (TextUtils.isEmpty(machineCode)) machineCode = "未知";
            if (TextUtils.isEmpty(unitType)) unitType = "未知";
            if (TextUtils.isEmpty(SerialNumber)) SerialNumber = "未知";
            if (TextUtils.isEmpty(OSVersion)) OSVersion = "未知";
            if (TextUtils.isEmpty(auditor)) auditor = "未知";
            if (TextUtils.isEmpty(AuditorTime)) AuditorTime = "未知";

            uq.id(R.id.curr_code).text(machineCode);
            uq.id(R.id.curr_device).text(unitType);
            uq.id(R.id.curr_device_number).text(SerialNumber);
            uq.id(R.id.curr_device_os).text(OSVersion);
            uq.id(R.id.curr_oprater).text(auditor);
            uq.id(R.id.curr_date).text(AuditorTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //检测当前账号登录设备码与发送的本地设备码是否一致，如果一致，则无需申请
        String currCode = uq.id(R.id.curr_code).text();
        // Both codes are read back from the views, so this check must come after the two blocks
        // that fill them; a match means no rebind is needed and the user is logged out.
        String localCode = uq.id(R.id.local_code).text();
        if (currCode.equals(localCode)) {
            showToast("系统检测到线上设备码与本地设备码一致，您重新登录即可！");
            LoginHelper.logout();
            return;
        }

        // A pending status hides submit and blocks a new application. A rejected status shows the
        // reason but still allows resubmitting. Any other value leaves the form as it is.
        String status = getIntent().getStringExtra("status");
        if ("待审".equals(status)) {
            uq.id(R.id.btn_submit).gone();
            String phone = getIntent().getStringExtra("phone");
            // Without a phone number, the pending notice's button only logs out; with one, the
            // dialog's two buttons are relabelled and rewired below.
            if (TextUtils.isEmpty(phone)) {
                messageBox.warning("您上一次提交的申请还在审核中，请耐心等待审核结果！", (di, i) -> LoginHelper.logout());
            } else {
                Dialog dialog = messageBox.warning("您上一次提交的申请还在审核中，请耐心等待审核结果！", (d, s) -> {

                });
                // Both buttons get new click listeners that close the dialog, finish and log out;
                // the confirm one first calls the given phone number.
                View btnCancel = dialog.findViewById(R.id.message_box_btn_cancel);
                btnCancel.setOnClickListener(view -> {
                    Utils.closeDialog(dialog);
                    finish();
                    LoginHelper.logout();
                });
                View btnCall = dialog.findViewById(R.id.message_box_btn_confirm);
                btnCall.setOnClickListener(view -> {
                    Utils.call(getActivity(), phone);
                    Utils.closeDialog(dialog);
                    finish();
                    LoginHelper.logout();
                });
                ((TextView) dialog.findViewById(R.id.message_box_tv_cancel)).setText("关闭页面");
                ((TextView) dialog.findViewById(R.id.message_box_tv_confirm)).setText("联系人事");
            }

        } else if ("否决".equals(status)) {
            String remark = getIntent().getStringExtra("remark");
            messageBox.warning(String.format("您上一次提交的申请审核失败：%s", remark));
        }
    }

    private void showRemarkEditText(boolean isShow) {
        // The height runs from 0 to the value Utils.getDip gives for 120 when showing, and back to
        // 0 when hiding, over 300 ms.
        int MEASURE_TEXT_HEIGHT = (int) Utils.getDip(this, 120f);
        int start, end;
        if (isShow) {
            start = 0;
            end = MEASURE_TEXT_HEIGHT;
        } else {
            start = MEASURE_TEXT_HEIGHT;
            end = 0;
        }
        ObjectAnimator showEditAnimator = ObjectAnimator.ofInt(etRemark, "setViewHeight", start, end).setDuration(300);
        final ViewGroup.LayoutParams params = etRemark.getLayoutParams();
        // Writing each animated value into the layout params is what actually resizes the box on
        // every frame.
        showEditAnimator.addUpdateListener(animation -> {
            int cVal = (Integer) animation.getAnimatedValue();
            params.height = cVal;
            etRemark.setLayoutParams(params);
        });
        showEditAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The scroll to the bottom is posted 300 ms after the expansion ends, and only
                // when showing.
                if (isShow) {
                    scrollView.postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 300);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        showEditAnimator.start();
    }

    /**
     * The reason is the text of the first checked preset option, otherwise the remark box text; an
     * empty result stops with a warning.
     */
    private void submit() {
        String remark;
        if (uq.id(R.id.reason_1).isChecked()) {
            remark = uq.id(R.id.reason_1).text();
        } else if (uq.id(R.id.reason_2).isChecked())
            remark = uq.id(R.id.reason_2).text();
        else if (uq.id(R.id.reason_3).isChecked())
            remark = uq.id(R.id.reason_3).text();
        else
            remark = uq.id(R.id.remark).text();

        if (TextUtils.isEmpty(remark)) {
            messageBox.warning("请输入申请解绑原因");
            return;
        }

        // A failing put is only logged, so the request can go out with fewer fields.
        JSONObject params = new JSONObject();
        try {
            params.put("MachineCode", uq.id(R.id.local_code).text());
            params.put("MachineRemark", remark);
            params.put("UnitType", uq.id(R.id.local_device).text());
            params.put("OSVersion", uq.id(R.id.local_device_os).text());
            params.put("SerialNumber", uq.id(R.id.local_device_number).text());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new DeviceCodeDataService(this).applyUpdateDeviceCode(params, new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String message) {
                // Success closes the screen and logs out once its dialog is dismissed; failure
                // only shows the error and keeps the form for a retry.
                messageBox.success(message).setOnDismissListener(dialog -> {
                    finish();
                    LoginHelper.logout();
                });
            }

            @Override
            public void onFailure(String error) {
                messageBox.error(error);
            }
        });
    }

    /**
     * The empty override keeps the back key from leaving, so the screen is left only through the
     * logout paths.
     */
    @Override
    public void onBackPressed() {
        //不允许返回键退出，这里设置空逻辑
    }
}
