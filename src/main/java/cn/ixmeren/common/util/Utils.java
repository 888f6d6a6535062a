/*
 * General static helpers of the library: sizes in dp, toasts, calls, number and text checks,
 * version info, SD card paths and files, MD5, network state, windows and keyboards.
 */
package cn.ixmeren.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.support.v4.content.FileProvider;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;

public class Utils {

    /**
     * Returns float pixels without rounding: 16dp at density 2.0 gives 32.0.
     */
    public static float getDip(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * The same value as getDip, boxed as a Float.
     */
    public static Float getDip2(Context context, float value) {
        return getDip(context, value);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5,
     * which gives 5.
     */
    public static int dip2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        // Looks up the platform dimen by name; returns 0 when the system does not define it.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets the method be called with a non-Activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Places the call at once; needs CALL_PHONE.
     */
    public static void callPhoneWithDirect(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Name and phone of the contact picked with ACTION_PICK on Contacts.CONTENT_URI, or an empty
     * array if nothing could be read.
     */
    public static String[] getCustomer(Context context, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return new String[0];
        }
        String name = null;
        String id = null;
        // The first query reads the display name and the contact _ID from the picked row. A
        // failure is logged and leaves id null, which ends in the empty array below.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (id == null) {
            return new String[0];
        }
        String phone = "";
        // The second query finds the phone rows for that contact id; only the first number is
        // used.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Strips whitespace and dashes, then the "+86" prefix: "+86 123-4567" gives
                // "1234567".
                phone = phone == null ? "" : phone.replaceAll("[\\s-]", "").replace("+86", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // name may be null, and phone is "" when the contact has no number.
        return new String[]{name, phone};
    }

    /**
     * A signed decimal number, e.g. "-12", "108.35".
     */
    public static boolean isNumber(String s) {
        // There is no exponent and no leading "+", and both sides of a dot need digits, so ".5"
        // and "1." fail.
        return s != null && s.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * An unsigned decimal number, e.g. "120", "89.5".
     */
    public static boolean isNumbers(String s) {
        // The same pattern without a sign, so "-3" fails.
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    /**
     * Only Chinese characters, letters and digits.
     */
    public static boolean stringValidation(String s) {
        return s != null && s.matches("[\\u4e00-\\u9fa5a-zA-Z0-9]+");
    }

    /**
     * Letters, digits and symbols only (printable ASCII, no spaces).
     */
    public static boolean checkPassword(String pwd) {
        // \x21 to \x7E runs from '!' to '~'. A space, any non-ASCII character and the empty string
        // fail.
        return pwd != null && pwd.matches("[\\x21-\\x7E]+");
    }

    /**
     * "125.0" gives "125", "12.50" gives "12.5".
     */
    public static String deleteNoMeaningZero(String s) {
        // indexOf > 0 needs a dot after the first character, so "100" keeps its zeros and ".50" is
        // returned unchanged. Both replaces run: "10.00" becomes "10." and then "10".
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * Groups the digits with separator every count digits from the right: (4, ",", "1234567") gives
     * "123,4567".
     */
    public static String formatNumber(int count, String separator, String number) {
        StringBuilder sb = new StringBuilder();
        int len = number.length();
        for (int i = 0; i < len; i++) {
            // A separator goes before index i when len - i is a multiple of count. For "1234567"
            // with count 4, that happens only at i = 3. The digit check keeps it out after a sign,
            // so "-1234" stays "-1234". count must be positive, since 0 throws
            // ArithmeticException.
            if (i > 0 && (len - i) % count == 0 && Character.isDigit(number.charAt(i - 1))) {
                sb.append(separator);
            }
            sb.append(number.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The id left-padded with zeros to at least 8 characters; null gives "".
     */
    public static String buildPayCode8Bit(String id) {
        if (id == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(id);
        // "123" gives "00000123"; ids of 8 or more characters come back unchanged.
        while (sb.length() < 8) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to "" here, and to 0 in getVersonCode, when the package manager cannot find
        // this app's own package.
        return info == null ? "" : info.versionName;
    }

    public static int getVersonCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // NameNotFoundException means the package is not found, so the method returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstallWeixin(Context context) {
        return isInstallApk(context, "com.tencent.mm");
    }

    /**
     * True when this app's process is in the foreground.
     */
    public static boolean isRunOnReception(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only the process named exactly like the package is checked, not ones named
                // "package:suffix". A null process list gives false.
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static boolean checkNetWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the method returns false rather than failing on null.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // True only for a connected Wi-Fi network; mobile data and other types give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean sdExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String sdPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static File downloadPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs creates the Downloads folder when it is missing.
        dir.mkdirs();
        return dir;
    }

    /**
     * Total size in bytes of a file or, recursively, of a folder.
     */
    public static long getFileSize(File file) throws IOException {
        if (!file.exists()) {
            throw new IOException("文件不存在：" + file.getAbsolutePath());
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // A folder sums its children recursively. An unreadable folder, where listFiles is null,
        // counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    public static long getFileModifiedTime(File file) {
        return file.lastModified();
    }

    /**
     * Deletes a file or a folder's contents; the folder itself goes only when deleteRoot is set.
     */
    public static void deleteFile(File file, boolean deleteRoot) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Goes depth first, so every subfolder is emptied before its own delete call.
                    deleteFile(child, true);
                }
            }
        }
        // A file is deleted whatever deleteRoot says. A folder with deleteRoot false is emptied
        // but kept.
        if (deleteRoot || file.isFile()) {
            file.delete();
        }
    }

    /**
     * Lets the gallery see a saved picture.
     */
    public static void notifyAlbum(Context context, File file) {
        // The media scanner indexes the file so it appears in the gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Opens the system installer; from Android N on the file goes through the app's FileProvider
     * ("{package}.fileProvider").
     */
    public static void insetallApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Upper-case hex MD5 of the UTF-8 text.
     */
    public static String MD5(String text) {
        try {
            // MD5 and UTF-8 are always present, so the checked exceptions are rethrown unchecked.
            // A null text throws as well.
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Upper-case hex MD5 of the file's contents, or null if it cannot be read.
     */
    public static String fileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB blocks, so the whole file is never held in memory.
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xFF maps negative bytes to 0 to 255 and %02X pads to two digits, so -1 prints
            // "FF" and 10 prints "0A". An MD5 digest gives 32 characters.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static void sleep(long millis) {
        try {
            // An interrupt is logged and the sleep ends early. Thread.sleep has already cleared
            // the interrupt flag by then.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned as is, not copied, so changes to it show in the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is at least 1 pixel.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void closeInputMethod(Activity activity) {
        // Hiding the keyboard needs a window token from the focused view; with nothing focused,
        // the keyboard is left as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setFullScreen(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar for this window until cancelFullScreen clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void cancelFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
