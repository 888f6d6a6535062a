/*
 * Compresses and uploads a list of images as one multipart form, reporting each stage to an
 * optional UploadHandler through messages posted to a Handler. upload(List) resets the batch state
 * and runs compression on a one-off background thread. Local images become in-memory JPEG parts,
 * optionally watermarked, while entries typed "http" are kept as existing paths. With no local
 * image, success is reported at once with those paths; otherwise the built body goes back through
 * the handler, which calls the private upload to POST it. Part write progress updates the shared
 * fileTotal and fileCurrentLength counters to give one overall percentage. On success, server
 * paths are added to the remote ones and matched back to file names.
 */
package com.norvizo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.ixmeren.common.GuidCreator;
import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.i.UProgressCallback;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.norvizo.common.others.MarkHelper;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.util.UImageCompress2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容：上传工具类
 */

public class UploadHelper {

    /**
     * Content type given to every compressed image part.
     */
    private final static MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
    /**
     * Message codes stored in Message.arg1 by sendMsg and dispatched in handleMessage; each value
     * must stay distinct.
     */
    private final int COMPRESS_START = 0x1;
    private final int COMPRESS_FINISHED = 0x2;
    private final int UPLOAD_START = 0x3;
    private final int UPLOAD_PROGRESS = 0x4;
    private final int UPLOAD_FAIL = 0x5;
    private final int UPLOAD_SUCCESS = 0x6;
    private final int UPLOAD_SUCCESS2 = 0x9;
    private final int UPLOAD_SEND_LOG = 0x7;
    private final int UPLOADING = 0x8;

    // 全局上下文
    private Context context;
    // 消息传送工具
    private Handler handler;
    // 上传图片
    private List<UImageBean> pictures;
    /**
     * Sum of compressed byte lengths in the current batch; it is the denominator of the overall
     * progress.
     */
    private long fileTotal = 0;
    /**
     * Bytes of parts already fully written, added to the current part's count to give overall
     * progress.
     */
    private long fileCurrentLength = 0;

    // 水印
    private Bitmap mark;

    /**
     * Optional. When null, events are dropped, but UPLOADING still starts the POST because that
     * case never reads it.
     */
    private UploadHandler uploadHandler;
    // 是否自动添加水印
    private boolean autoMark = true;
    // 是否有水印
    private boolean hasMark = true;

    private boolean isUser;

    public void setHasMark(boolean hasMark) {
        this.hasMark = hasMark;
    }

    public void setMark(Bitmap mark) {
        this.mark = mark;
    }

    public void setUploadHandler(UploadHandler uploadHandler) {
        this.uploadHandler = uploadHandler;
    }

    /**
     * 设置是否自动添加水印
     */
    public void setAutoMark(boolean autoMark) {
        this.autoMark = autoMark;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }

    /**
     * Base class with empty methods, so callers override only the events they need.
     */
    public static class UploadHandler {

        public void onCompressStart() {
        }

        public void onCompressFinished() {
        }

        public void onUploadStart() {
        }

        /**
         * This class always passes null for cacheKey; progress is an overall percentage from 0 to
         * 100.
         */
        public void onUploadProgress(Object cacheKey, int progress) {
        }

        public void onUploadSuccess(JSONArray pictures) {
        }

        /**
         * fileList holds every final path; fileMap holds objects with FilePath and FileName.
         */
        public void onUploadSuccess2(JSONArray fileList, JSONArray fileMap) {
        }

        public void onUploadFail(String errorMsg) {
        }
    }

    public UploadHelper(Context context) {
        this.context = context;

        pictures = new ArrayList<>();
        // A Handler built without a Looper binds to the constructing thread's Looper, so callbacks
        // and the POST run on that thread. The constructor therefore needs a thread that has one.
        handler = new Handler() {
            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(Message msg) {
                // Dispatch uses arg1, not what, matching how sendMsg fills the message.
                switch (msg.arg1) {
                    case COMPRESS_START: {
                        // 开始压缩
                        if (uploadHandler != null) {
                            uploadHandler.onCompressStart();
                        }
                        break;
                    }
                    case COMPRESS_FINISHED: {
                        // 压缩完成
                        if (uploadHandler != null) {
                            uploadHandler.onCompressFinished();
                        }
                        break;
                    }
                    case UPLOAD_START: {
                        // 开始上传
                        if (uploadHandler != null) {
                            uploadHandler.onUploadStart();
                        }
                        break;
                    }
                    case UPLOAD_PROGRESS: {
                        // 上传进度
                        if (uploadHandler != null) {
                            uploadHandler.onUploadProgress(null, (Integer) msg.obj);
                        }
                        break;
                    }
                    case UPLOAD_FAIL: {
                        // 上传失败
                        if (uploadHandler != null) {
                            String errorMeg = String.valueOf(msg.obj);
                            uploadHandler.onUploadFail(errorMeg);
                        }
                        break;
                    }
                    case UPLOAD_SUCCESS: {
                        // 上传成功
                        if (uploadHandler != null) {
                            List<String> picturesPath = (List<String>) msg.obj;
                            JSONArray jsonArray = toJSONArray(picturesPath);
                            uploadHandler.onUploadSuccess(jsonArray);
                        }
                        break;
                    }
                    case UPLOAD_SUCCESS2: {
                        if (uploadHandler != null) {
                            Map<String, JSONArray> map = (Map<String, JSONArray>) msg.obj;
                            uploadHandler.onUploadSuccess2(map.get("fileList"), map.get("fileMap"));
                        }
                        break;
                    }
                    // Runs whether or not a handler is set; it moves the network call from the
                    // compression thread to the handler's thread.
                    case UPLOADING: {
                        Map<String, Object> map = (Map<String, Object>) msg.obj;
                        MultipartBody requestBody = (MultipartBody) map.get("requestBody");
                        List<String> picturesPath = (List<String>) map.get("picturesPath");
                        List<Map<String, String>> fileRecords = (List<Map<String, String>>) map.get("fileRecords");
                        upload(requestBody, picturesPath, fileRecords);
                        break;
                    }
                }
            }
        };
    }

    /**
     * 上传文件
     *
     * @param pictures 文件信息
     */
    public void upload(List<UImageBean> pictures) {
        // Null or empty input throws before any state is touched.
        if (pictures == null || pictures.size() == 0) {
            throw new RuntimeException("星河温馨提示：上传图片数量不能小于1！");
        }
        this.pictures.clear();
        this.pictures.addAll(pictures);
        // Counters are reset so progress for the new batch starts from zero.
        fileTotal = 0;
        fileCurrentLength = 0;
        // 先压缩
        compress();
    }


    private void compress() {
        // A new single-thread executor per call; shutdown right after execute lets its thread end
        // once the task finishes.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                compressAsyc();
            } catch (OutOfMemoryError e) {
                sendMsg(UPLOAD_FAIL, "手机内存不足，图片压缩失败");
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
                sendMsg(UPLOAD_FAIL, e.getMessage());
            }
        });
        executorService.shutdown();
    }

    private void compressAsyc() {
        sendMsg(COMPRESS_START, null);

        // Uses the supplied mark if it is set and not recycled, otherwise the default from
        // MarkHelper; hasMark false then forces no mark.
        Bitmap _mark = null;
        if (mark != null && !mark.isRecycled()) {
            _mark = mark;
        } else {
            _mark = MarkHelper.getMark(context);
        }
        if (!this.hasMark) {
            _mark = null;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        boolean hasByte = false;

        List<String> picturesPath = new ArrayList<>();
        List<Map<String, String>> fileRecords = new ArrayList<>();
        int len = pictures.size();
        UImageCompress2 compress = new UImageCompress2();
        // With autoMark false, the compressor gets no mark even when one was chosen above.
        if (autoMark) {
            compress.setMark(_mark);
        }
        for (int i = 0; i < len; i++) {
            Map<String, String> fileRecord = new HashMap<>();
            UImageBean uImageBean = pictures.get(i);
            // Only a type exactly equal to "http" skips compression; any other type, including
            // null, is compressed from its path.
            if (!("http".equals(uImageBean.getType()))) {
                byte[] bytes = compress.compress(UImageCompress2.GEAR.THIRD_GEAR, uImageBean.getPath());
                // One failed image aborts the whole batch with a 1-based index, so the third image
                // reports 3. COMPRESS_FINISHED is then never sent.
                if (bytes == null) {
                    sendMsg(UPLOAD_FAIL, String.format("第%d张图片压缩失败,请重新选择一张或稍后再上传!", (i + 1)));
                    return;
                }
                hasByte = true;
                // A random GUID name serves as the part's file name and as the FilePath key later
                // matched against server paths.
                String fileName = new GuidCreator().toString();
                fileName = fileName + ".jpg";
                fileTotal += bytes.length;
                ByteRequestBody requestBody = new ByteRequestBody(
                        RequestBody.create(MEDIA_TYPE_PNG, bytes),
                        new UProgressCallback() {
                            @Override
                            public void onProgress(long fileTotal, long fileLength) {
                                // The callback's fileTotal parameter is this part's length, while
                                // the field is the batch total. Example: parts of 300 and 700
                                // bytes give a total of 1000. At 150 bytes of part one it reports
                                // 15. When part one completes it reports 30, and fileCurrentLength
                                // becomes 300. At 350 bytes of part two it reports (300+350)/1000,
                                // that is 65.
                                double progress = (fileCurrentLength + fileLength) / (double) UploadHelper.this.fileTotal;
                                if (fileTotal == fileLength) {
                                    fileCurrentLength = fileCurrentLength + fileTotal;
                                }
                                sendMsg(UPLOAD_PROGRESS, (int) (progress * 100));
                            }
                        });
                // Part names follow the list index, and http entries add no part, so the numbers
                // can have gaps.
                builder.addFormDataPart("file" + i, fileName, requestBody);

                fileRecord.put("FilePath", fileName);
            } else {
                picturesPath.add(uImageBean.getPath());
                fileRecord.put("FilePath", uImageBean.getPath());
            }
            // An empty or null name gets a fixed default label.
            if (TextUtils.isEmpty(uImageBean.getName())) {
                fileRecord.put("FileName", "其它");
            } else {
                fileRecord.put("FileName", uImageBean.getName());
            }
            fileRecords.add(fileRecord);
        }
        // Recycles the supplied mark after use, so later batches fall back to MarkHelper unless
        // setMark is called again. The default mark is not recycled here.
        if (mark != null && !mark.isRecycled()) {
            mark.recycle();
        }
        sendMsg(COMPRESS_FINISHED, null);
        sendMsg(UPLOAD_START, null);
        // With no local image, no request is made: both success messages are sent with the remote
        // paths in input order.
        if (!hasByte && picturesPath.size() > 0) {
            sendMsg(UPLOAD_SUCCESS, picturesPath);
            JSONArray result = new JSONArray();
            Map<String, JSONArray> map = new HashMap<>();
            for (Map<String, String> fileRecord : fileRecords) {
                JSONObject json = new JSONObject();
                try {
                    json.put("FilePath", fileRecord.get("FilePath"));
                    json.put("FileName", fileRecord.get("FileName"));
                    result.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            map.put("fileList", toJSONArray(picturesPath));
            map.put("fileMap", result);
            sendMsg(UPLOAD_SUCCESS2, map);
        } else {
            // The body is built here but sent through the handler, so the HttpUtils call happens
            // on the handler's thread.
            MultipartBody requestBody = builder.build();
            Map<String, Object> map = new HashMap<>();
            map.put("requestBody", requestBody);
            map.put("picturesPath", picturesPath);
            map.put("fileRecords", fileRecords);
            sendMsg(UPLOADING, map);
            // 清理内存
            System.gc();
        }
    }

    /**
     * picturesPath holds only the remote paths at this point. Server paths are added after them,
     * so the final order is remote paths first, then uploaded ones.
     */
    private void upload(MultipartBody requestBody, List<String> picturesPath, List<Map<String, String>> fileRecords) {
        HttpUtils.with(context)
                .api(HttpUtils.BASE_UPLOAD_URL)
                .params(requestBody)
                .post(response -> {
                    if (response.isSuccess()) {
                        JSONObject jsonObj = response.body();
                        List<String> datas = JSONHelper.getStringList(jsonObj, "data");
                        if (datas.size() > 0) {
                            List<String> list = datas;
                            picturesPath.addAll(list);
                        }
                        JSONArray result = new JSONArray();
                        for (Map<String, String> fileRecord : fileRecords) {
                            for (String path : picturesPath) {
                                // Matches by substring: a server path containing a record's GUID
                                // name, or a remote path equal to its own, yields an entry. A
                                // record matching several paths yields several entries, and one
                                // matching none is left out.
                                if (path.contains(fileRecord.get("FilePath"))) {
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("FilePath", path);
                                        json.put("FileName", fileRecord.get("FileName"));
                                        result.put(json);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Both success messages are sent, UPLOAD_SUCCESS first and then
                        // UPLOAD_SUCCESS2.
                        sendMsg(UPLOAD_SUCCESS, picturesPath);
                        Map<String, JSONArray> map = new HashMap<>();
                        map.put("fileList", toJSONArray(picturesPath));
                        map.put("fileMap", result);
                        sendMsg(UPLOAD_SUCCESS2, map);
                    } else {
                        sendMsg(UPLOAD_FAIL, response.errorMessage());
                    }
                });
    }

    /**
     * Wraps a request body so every byte written by OkHttp is counted and reported to the
     * callback.
     */
    private final class ByteRequestBody extends RequestBody {

        private RequestBody requestBody;
        private BufferedSink bufferedSink;
        private UProgressCallback callback;

        public ByteRequestBody(RequestBody requestBody, UProgressCallback callback) {
            this.requestBody = requestBody;
            this.callback = callback;
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The buffered sink is made on the first writeTo and kept, so later calls write
            // through the sink wrapped the first time.
            if (bufferedSink == null) {
                bufferedSink = Okio.buffer(sink(sink));
            }
            requestBody.writeTo(bufferedSink);
            // Flushing pushes the buffered bytes to the real sink, which fires the progress
            // callback before writeTo returns.
            bufferedSink.flush();
        }

        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                long currentLength = 0;
                long contentLength = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // The length is read once on the first write and cached; currentLength keeps
                    // growing across writes to this wrapper.
                    if (contentLength == 0) {
                        contentLength = contentLength();
                    }
                    currentLength += byteCount;
                    if (callback != null) {
                        callback.onProgress(contentLength, currentLength);
                    }
                }
            };
        }
    }

    /**
     * arg1 carries the message type that handleMessage switches on, and obj carries the payload.
     */
    private void sendMsg(int msgType, Object obj) {
        Message msg = new Message();
        msg.arg1 = msgType;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * Keeps the list order; an empty list gives an empty array.
     */
    private JSONArray toJSONArray(List<String> pictures) {
        JSONArray jsonArray = new JSONArray();
        for (String str : pictures) {
            jsonArray.put(str);
        }
        return jsonArray;
    }

}
