/*
 * Runtime permission requests: MPermission.with(activity|fragment).addRequestCode(n)
 * .permissions(...).request() asks for what is not yet granted, and the target's
 * onRequestPermissionsResult hands the answer back through onRequestPermissionsResult, which calls
 * the target's methods annotated @OnMPermissionGranted(n) or @OnMPermissionDenied(n), plus
 * @OnMPermissionNeverAskAgain(n) when a denied permission will not be asked again.
 */
package cn.ixmeren.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MPermission {

    /**
     * The Activity or support Fragment whose annotated methods, including those in its
     * superclasses, receive the outcome.
     */
    private final Object target;
    /**
     * Stays 0 unless addRequestCode is called. It must equal the value in the target's annotations
     * for any callback to run.
     */
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Object target) {
        this.target = target;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public static MPermission with(Fragment fragment) {
        return new MPermission(fragment);
    }

    public MPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Replaces the list from any earlier call rather than adding to it.
     */
    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Permissions already held are not asked again; when all are held the granted methods run at once.
     */
    public void request() {
        // Permission checks need a Context, so a Fragment target is checked through its host
        // activity.
        Activity activity = getActivity(target);
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When nothing is missing, no system dialog is shown and onRequestPermissionsResult is
        // never reached, so the granted method is called here directly.
        if (denied.isEmpty()) {
            invoke(target, OnMPermissionGranted.class, requestCode);
            return;
        }
        String[] asked = denied.toArray(new String[0]);
        // A Fragment asks through its own requestPermissions, so the answer arrives in the
        // fragment's onRequestPermissionsResult, which must then call the Fragment overload.
        if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(asked, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, asked, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(activity, requestCode, permissions, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(fragment, requestCode, permissions, grantResults);
    }

    /**
     * Example: CAMERA and RECORD_AUDIO are asked for and only CAMERA is granted. denied then holds
     * RECORD_AUDIO, the denied method runs, and the never-ask-again method follows if the system
     * gives no rationale for RECORD_AUDIO.
     */
    private static void dispatch(Object target, int requestCode, String[] permissions, int[] grantResults) {
        Activity activity = getActivity(target);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // an interrupted request comes back with empty arrays: that is no grant
        if (denied.isEmpty() && grantResults.length > 0) {
            invoke(target, OnMPermissionGranted.class, requestCode);
            return;
        }
        // Any outcome that is not a full grant reaches here, including the interrupted,
        // empty-array case. In that case denied is empty, so only the denied method runs.
        invoke(target, OnMPermissionDenied.class, requestCode);
        for (String permission : denied) {
            // When shouldShowRequestPermissionRationale is false right after a denial, the user
            // has chosen not to be asked again. The never-ask-again method runs at most once per
            // result, however many permissions are blocked, and is skipped when a fragment has no
            // activity.
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                invoke(target, OnMPermissionNeverAskAgain.class, requestCode);
                break;
            }
        }
    }

    private static Activity getActivity(Object target) {
        return target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        // Walks from the runtime class up to, but not including, Object. The first method found
        // with the type and a matching code is the only one called, so a subclass's method wins
        // over a superclass's.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation != null && code(annotation) == requestCode) {
                    try {
                        method.setAccessible(true);
                        // The method is called with no arguments, so annotated methods must take
                        // none. setAccessible lets private methods be called. Any failure,
                        // including an exception thrown by the method itself, is rethrown
                        // unchecked.
                        method.invoke(target);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }

    private static int code(Annotation annotation) {
        if (annotation instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) annotation).value();
        } else if (annotation instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) annotation).value();
        }
        // Reached only for OnMPermissionNeverAskAgain, the one other annotation type that invoke
        // is given.
        return ((OnMPermissionNeverAskAgain) annotation).value();
    }
}
