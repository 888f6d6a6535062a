package com.norvizo.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.norvizo.cache.UCache;
import com.norvizo.models.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every screen: registers itself with UCommon so exit() can finish it, and gives
 * subclasses the query helper, message boxes, the process cache with its user, paging of lists,
 * and permission requests whose result runs the granted or denied callback of that request code.
 */
public class BaseActivity extends AppCompatActivity {

    protected UQuery uq;
    public MessageBox messageBox;
    protected UCache cache;
    protected User user;
    protected int pageNum = 1;
    protected int pageSize = 10;

    private final SparseArray<Runnable[]> permissionCallbacks = new SparseArray<>();
    private final Map<String, Fragment> fragments = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UCommon.get().addActivity(this);
        uq = new UQuery(this);
        messageBox = new MessageBox(this);
        cache = UCache.get();
        user = cache.getUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cache.setCurrentPageContext(this);
        user = cache.getUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UCommon.get().getActivity().remove(this);
        if (cache.getCurrentPageContext() == this) {
            cache.setCurrentPageContext(null);
        }
    }

    public BaseActivity getActivity() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /** The query helper at the view with this id. */
    public UQuery $(int id) {
        return uq.id(id);
    }

    /** The fragment of this class and tag, made on the first call and the same one after. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T getFragment(Class<T> clazz, String tag) {
        String key = clazz.getName() + "/" + tag;
        if (!fragments.containsKey(key)) {
            fragments.put(key, BaseFragment.getFragment(clazz, tag));
        }
        return (T) fragments.get(key);
    }

    public int getColorCompat(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    public void showToast(String msg) {
        Utils.showToast(this, msg);
    }

    public void println(Object obj) {
        System.out.println(obj);
    }

    public void NSLog(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    /** A waiting dialog with the message, not shown yet. */
    public Dialog simpleLoading(String message) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(message);
        return dialog;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public int getStatusHeight() {
        return Utils.getStatusHeight(this);
    }

    public void exitApp() {
        UCommon.get().exit();
    }

    public void requestPermission(int requestCode, String permission, Runnable granted, Runnable denied) {
        requestPermission(requestCode, new String[]{permission}, granted, denied);
    }

    /**
     * Runs granted at once when every permission is held; otherwise asks for the missing ones and
     * runs granted or denied when the answer for requestCode comes back.
     */
    public void requestPermission(int requestCode, String[] permissions, Runnable granted, Runnable denied) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            granted.run();
            return;
        }
        permissionCallbacks.put(requestCode, new Runnable[]{granted, denied});
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable[] callbacks = permissionCallbacks.get(requestCode);
        if (callbacks == null) {
            return;
        }
        permissionCallbacks.remove(requestCode);
        if (grantResults.length == 0) {
            callbacks[1].run();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callbacks[1].run();
                return;
            }
        }
        callbacks[0].run();
    }
}
