/*
 * Fetches a remote XML version descriptor, parses it with XStream into a Version, and keeps it in
 * a shared singleton so later calls to hasNewVersion, getVersion and update all see the same
 * result. A successful check must come first: update reads its download URL from the stored
 * Version, and the version getters return empty defaults until then. When the remote version code
 * is higher, it navigates to an update prompt route. Otherwise it shows a toast only when a
 * progress message was given, which separates user-started checks from silent ones. update
 * downloads the package into the given file, throttles dialog updates, then installs it.
 */
package com.norvizo.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.StringCallback;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;
import com.norvizo.models.Version;

import java.io.File;

/**
 * 应用：UAgent
 * 内容：APP升级辅助接口实现
 */

public class UpdateHelper implements IUpdate {

    /**
     * Endpoint for the version XML that check fetches with a GET.
     */
    public final static String UPDATE_PATH = "http://download.example/UAgent/version.xml";

    /**
     * Created on the first getInstance call and reused afterwards, so the parsed version stays
     * available to every caller.
     */
    public static UpdateHelper updateHelper;
    /**
     * Null until a check succeeds; each successful check replaces it.
     */
    private Version version;
    /**
     * Time in milliseconds of the last progress dialog update. Starting at -1 lets the first
     * progress report pass the 400 ms gate.
     */
    private long oldTime = -1;


    public static UpdateHelper getInstance() {
        if (updateHelper == null) {
            updateHelper = new UpdateHelper();
        }
        return updateHelper;
    }

    @Override
    public void check(Context context, String progressMessage) {
        HttpUtils httpUtils = HttpUtils.with(context)
                .api(UPDATE_PATH)
                .progress(progressMessage);
        // The callback runs after the GET completes; the body is the raw XML string.
        httpUtils.get((StringCallback) response -> {
            if (response.isSuccess()) {
                XStream xStream = new XStream(new DomDriver());
                // NONE clears every permission first. The following lines then allow only nulls,
                // primitives, String, Version, four collection types and anything under the models
                // package, so any other type named in the XML makes fromXML throw.
                xStream.addPermission(NoTypePermission.NONE);
                xStream.addPermission(NullPermission.NULL);
                xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                xStream.allowTypes(new Class[]{String.class, Version.class});
                xStream.allowTypes(new Class[]{java.util.ArrayList.class, java.util.LinkedList.class,
                        java.util.HashSet.class, java.util.LinkedHashSet.class});
                xStream.allowTypesByWildcard(new String[]{"com.norvizo.models.**"});
                // The XML's root element is mapped to Version, so the document must start with a
                // root tag.
                xStream.alias("root", Version.class);
                version = (Version) xStream.fromXML(response.body());

                // The comparison uses the version just parsed, because the field was replaced on
                // the line above.
                if (hasNewVersion(context)) {
                    ARouter.getInstance()
                            .build("/uagent/AppUpdatePrompt")
                            .navigation();
                } else {
                    // A null or empty message marks a silent check, so nothing is shown when
                    // already up to date or on failure.
                    if (!TextUtils.isEmpty(progressMessage)) {
                        Utils.showToast(context, "当前为最新版本");
                    }
                }
            } else {
                if (!TextUtils.isEmpty(progressMessage)) {
                    Utils.showToast(context, response.errorMessage());
                }
            }
        });
    }

    /**
     * Deletes every .apk file directly inside the download directory; subdirectories are not
     * searched.
     */
    private void deleteOldApp() {
        String downloadPath = Utils.downloadPath().getAbsolutePath();
        if (!TextUtils.isEmpty(downloadPath)) {
            File downloadFile = new File(downloadPath);
            File[] download = downloadFile.listFiles();
            for (File file : download) {
                if (file.getName().endsWith(".apk")) {
                    file.delete();
                }
            }
        }
    }


    @Override
    public void update(Context context, File file) {
        ProgressDialog progressDialog = createProgressDialog(context);

        // getVersion() must be non-null here, so a successful check has to come before update.
        HttpUtils.with(context)
                .url(getVersion().getUrl())
                .progress(progressDialog)
                .download(file, response -> {
                    if (response.downloadding()) {
                        long newTime = System.currentTimeMillis();
                        // Throttles dialog updates to one per 400 ms or more. For example, reports
                        // at 1000, 1200 and 1500 ms update the dialog at 1000 and 1500 only. The
                        // dialog max is 100, so the value is used as a percentage.
                        if (newTime - oldTime > 400) {
                            oldTime = newTime;
                            int progress = (int) response.progress();
                            progressDialog.setProgress(progress);
                        }
                    } else {
                        // Installs only on a successful finish; a failed download leaves the file
                        // and shows nothing here.
                        if (response.isSuccess()) {
                            install(context, file);
                        }
                    }
                });
    }

    private ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // Not cancelable, so the user cannot dismiss the dialog while the download runs.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("下载进度：");
        return progressDialog;
    }

    @Override
    public void install(Context context, File file) {
        if (file == null) {
            throw new NullPointerException("安装的文件“file”变量不能为空");
        }
        Utils.insetallApk(context, file);
    }

    @Override
    public boolean hasNewVersion(Context context) {
        // Strictly greater: an equal code means no update, and a null version always gives false.
        return version != null && version.getVersionCode() > Utils.getVersonCode(context);
    }

    @Override
    public String getVersionName() {
        return (version != null) ? version.getVersion() : "";
    }

    @Override
    public int getVersionCode() {
        return (version != null) ? version.getVersionCode() : 0;
    }

    @Override
    public Version getVersion() {
        return version;
    }
}
