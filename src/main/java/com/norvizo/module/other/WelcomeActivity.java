/*
 * Runs the splash screen: it shows the app version, plays an entry animation and then a slide
 * animation on the version layout, and starts the permission flow 500 ms after the slide ends. If
 * coarse location is not yet granted, an explanation dialog comes first, and closing it requests
 * the location and storage permissions under request code 1. The system's answer goes back through
 * MPermission to the handlers marked for code 1. A grant sends the user to init, login or home,
 * and a denial warns and exits. The isAuth flag ties the handlers together so that navigation
 * happens at most once.
 */
package com.norvizo.module.other;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.permission.MPermission;
import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.models.City;

@Route(path = "/uagent/welcome")
public class WelcomeActivity extends BaseActivity {

    /**
     * Starts false and becomes true after the first grant is handled; while it is true, later
     * grant callbacks skip navigation and a denial no longer shows the exit warning.
     */
    private boolean isAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome);
        ((UQuery) uq.id(R.id.tv_version)).text("v" + Utils.getVersionName(this));
        Animation showAmin = AnimationUtils.loadAnimation(getActivity(), R.anim.welcome_show);
        ((UQuery) uq.id(R.id.welcom_view)).getView().startAnimation(showAmin);
        Animation slideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.welcome_slide);
        // The listener is attached before the slide animation starts, so the end callback drives
        // the permission flow.
        slideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((UQuery) uq.id(R.id.layout_version)).getView().postDelayed(() -> {
                    // Only coarse location decides whether the explanation dialog appears; if it
                    // is already granted, the storage permissions are requested straight away.
                    int ret = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("\n1、定位权限，如您拒绝该权限安家助手无法帮您定位当前城市，登录时您需要自己选择城市；");
                        sb.append("\n\n2、读取照片、媒体、文件权限，如您拒绝该权限可能会导致无法生成设备码、无法上传房源图片。");
                        sb.append("\n\n您放心，安家助手不会自动获取上传您的隐私信息！");
                        AlertDialog alert = new AlertDialog.Builder(getActivity()).setTitle("安家助手将获取以下权限：").setMessage(sb.toString()).setPositiveButton("获取权限", null).create();
                        // The request is tied to dismissal rather than to the button, so any way
                        // of closing the dialog leads to the request; the button's null listener
                        // still dismisses it.
                        alert.setOnDismissListener(dialog -> requestBasicPermission());
                        alert.show();
                    } else {
                        requestBasicPermission();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ((UQuery) uq.id(R.id.layout_version).visible()).getView().startAnimation(slideAnim);
    }

    final void requestBasicPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Code 1 must match the values in the @OnMPermissionGranted and @OnMPermissionDenied
        // annotations below.
        requestPermission(1, permissions, () -> onBasicPermissionSuccess(), () -> onBasicPermissionFailed());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to MPermission together with this activity; this is the route by
        // which the annotated handlers for code 1 are reached.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(1)
    public void onBasicPermissionSuccess() {
        // City data is checked before the login state, so a device without city data always goes
        // to init first.
        if (!isAuth) {
            if (City.hasData()) {
                if (LoginHelper.isLogin(this)) {
                    ARouter.getInstance()
                            .build("/uagent/home")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/uagent/login")
                            .navigation();
                }
            } else {
                ARouter.getInstance()
                        .build("/uagent/init")
                        .navigation();
            }
        }

        // The flag is set after the branch, so a second grant callback cannot navigate again.
        isAuth = true;
    }

    @OnMPermissionDenied(1)
    public void onBasicPermissionFailed() {
        if (!isAuth) {
            String errorMessage = "授权失败！如果您拒绝定位权限我们无发定位您所在城市，如果您拒绝SD卡读写权限，我们将无法缓存数据到您的手机，所以我们将自动结束程序，您需要重新打开APP并接受APP的权限申请！";
            // The app exits only when the warning is dismissed, so the user sees the message
            // first.
            messageBox.warning(errorMessage).setOnDismissListener(dialog -> UCommon.get().exit());
        } else {
            isAuth = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back exits the whole app instead of just finishing the splash screen.
        exitApp();
    }
}
