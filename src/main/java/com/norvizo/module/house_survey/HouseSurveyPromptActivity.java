/*
 * Shows a fixed web page in the inherited web view and adds a menu action that saves one of two
 * files to external storage. Tapping the download item first asks for storage read and write
 * permission. If granted, an action sheet, built once and reused, offers an image or a document.
 * Each choice clears any old copy at a fixed path, then downloads through HttpUtils while a
 * non-cancelable progress dialog tracks it, and reports the result through messageBox.
 */
package com.norvizo.module.house_survey;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.FileCallback;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.ActionSheet;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.models.WebRequest;
import com.norvizo.module.webview.SimpleWebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/houseSurveyPrompt")
public class HouseSurveyPromptActivity extends SimpleWebViewActivity {

    private final static String URL_DOWNLOAD_IMAGE = "http://download.agency.example/ShiKan/ShiKanGuanLiZhiDu.jpg";

    private final static String URL_DOWNLOAD_DOCUMENT = "http://download.agency.example/ShiKan/ShiKanGuanLiZhiDu.docx";

    private final static String URL = "http://debug.agency.example/shikan.html";

    /**
     * Created lazily on the first download() call and kept afterwards, so later taps reuse the
     * same sheet and its delegate.
     */
    private ActionSheet actionSheet;
    @Override
    protected void onInjected() {
        // super runs first, so the req assigned below replaces whatever the parent set up and
        // decides which page loads.
        super.onInjected();
        req = new WebRequest();
        req.setAutoTitle(true);
        req.setUrl(URL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Request code 1 tags this request; the first Runnable runs when the storage permissions
        // are granted, and the second shows an error instead of downloading.
        if(item.getItemId() == R.id.btn_download)
            requestPermission(
                    1,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            download();
                        }
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            messageBox.error("获取权限失败，无法下载！");
                        }
                    }
            );

        // Every item, btn_download included, still falls through to super.
        return super.onOptionsItemSelected(item);
    }

    private void download() {
        if(actionSheet == null){
            actionSheet = new ActionSheet(this);
            List<ActionSheet.ASItem> items = new ArrayList<>();
            items.add(new ActionSheet.ASItem(1, "下载图片(JPG)", false, null));
            items.add(new ActionSheet.ASItem(2, "下载文档(DOCX)", false, null));
            actionSheet.setItems(items);
            actionSheet.delegate = new ActionSheet.ActionSheetDelegate() {
                @Override
                public void actionSheetSelected(int position, ActionSheet.ASItem item) {
                    // Dispatch goes by list position, not by the ASItem ids 1 and 2: position 0 is
                    // the JPG entry, and any other position downloads the DOCX.
                    if(position == 0)
                        downloadImage();
                    else
                        downloadDocument();
                }
            };
        }

        actionSheet.show();
    }

    private void downloadImage(){
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        final File file = new File(rootPath + "ExampleCo/uAgent/实勘管理制度.jpg");
        // Any previous copy at the fixed path is deleted before the download begins; the delete
        // result is not checked.
        if(file.exists())
            file.delete();
        final ProgressDialog progressDialog = createProgressDialog(HouseSurveyPromptActivity.this);
        HttpUtils.with(HouseSurveyPromptActivity.this)
                .url(URL_DOWNLOAD_IMAGE)
                .progress(progressDialog)
                .download(file, new FileCallback() {
                    @Override
                    public void callback(UResponse response) {
                        // One callback gets both progress ticks and the final result. While
                        // downloadding() is true, the value is truncated to int and fed to the
                        // dialog, whose max is 100. Returning early keeps any message from showing
                        // mid-transfer.
                        if(response.downloadding()){
                            int progress = (int)response.progress();
                            progressDialog.setProgress(progress);
                            return;
                        }

                        if(response.isSuccess()){
                            messageBox.success(String.format("下载成功，图片已保存到：%s", file.getAbsolutePath()));
                            // Only the image branch passes the saved file to Utils.notifyAlbum;
                            // the document download skips this step.
                            Utils.notifyAlbum(getActivity(), file);
                        }else
                            messageBox.error(response.errorMessage());
                    }
                });
    }

    private void downloadDocument(){
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        final File file = new File(rootPath + "ExampleCo/uAgent/实勘管理制度.docx");
        final ProgressDialog progressDialog = createProgressDialog(HouseSurveyPromptActivity.this);
        // The dialog is built before the delete here, the reverse of downloadImage; neither step
        // depends on the other.
        if(file.exists())
            file.delete();
        HttpUtils.with(HouseSurveyPromptActivity.this)
                .url(URL_DOWNLOAD_DOCUMENT)
                .progress(progressDialog)
                .download(file, new FileCallback() {

                    @Override
                    public void callback(UResponse response) {
                        if(response.downloadding()){
                            int progress = (int)response.progress();
                            progressDialog.setProgress(progress);
                            return;
                        }

                        if(response.isSuccess()){
                            messageBox.success(String.format("下载成功，文档已保存到：%s", file.getAbsolutePath()));
                        }else
                            messageBox.error(response.errorMessage());
                    }
                });
    }

    /**
     * Shared by both downloads: a horizontal bar scaled 0 to 100 that neither back nor an outside
     * touch can dismiss, so the user can't close it mid-download.
     */
    private ProgressDialog createProgressDialog(Context content){
        ProgressDialog progressDialog = new ProgressDialog(content);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("下载进度：");
        return progressDialog;
    }
}
