/*
 * Keeps the granted and denied callbacks of each pending request in a map keyed by request code.
 * requestPermission fills it, or runs the granted callback at once, and onRequestPermissionsResult
 * takes the entry out and runs one of the pair. A subclass that overrides
 * onRequestPermissionsResult must call super, or neither callback runs.
 */
package com.ixmeren.ualbum.library.activity;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

/**
 * Base of the album screens: asks for one runtime permission, first telling the user why when the
 * system says so, and runs the granted or denied callback of that request code.
 */
public class UAlbumBaseActivity extends AppCompatActivity {

    /**
     * Slot 0 holds the granted callback and slot 1 the denied one; a second request with the same
     * code replaces the earlier pair.
     */
    private final SparseArray<Runnable[]> permissionCallbacks = new SparseArray<>();

    public void requestPermission(final int requestCode, final String permission, String reason, Runnable granted, Runnable denied) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            // Runs right away, before the method returns, and nothing is stored.
            granted.run();
            return;
        }
        permissionCallbacks.put(requestCode, new Runnable[]{granted, denied});
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(reason)
                    .setCancelable(false)
                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The dialog cannot be cancelled, so tapping its only button is the
                            // way on to the system request.
                            ActivityCompat.requestPermissions(UAlbumBaseActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable[] callbacks = permissionCallbacks.get(requestCode);
        if (callbacks == null) {
            return;
        }
        // The entry is removed before the callback runs, so a callback can request again with the
        // same code.
        permissionCallbacks.remove(requestCode);
        // Only the first result is read, since each request asks for one permission; an empty
        // result array counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callbacks[0].run();
        } else {
            callbacks[1].run();
        }
    }
}
