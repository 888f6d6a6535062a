/*
 * Saves the body of a 200 response into the file passed to the constructor and returns a UResponse
 * whose body is that file. parser calls save, which copies the body stream in 4096-byte chunks
 * and, after each chunk, updates one progress UResponse and passes it to the progress hook. A
 * non-200 code or an IOException sets the file field to null, so the returned body is null and
 * success stays false.
 */
package cn.ixmeren.common.network.parser;

import cn.ixmeren.common.network.UResponse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileParser extends AbsParser<File> {

    /**
     * Target file; it is also the returned body and is set to null on failure.
     */
    private File file;

    /**
     * 构造函数
     *
     * @param file
     */
    public FileParser(File file) {
        this.file = file;
        // getParentFile returns null for a path with no directory part, so no directory is created
        // in that case.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    @Override
    public UResponse<File> parser(Response response) {
        int code = response.code();
        Response okResponse = response;
        String message = "";
        boolean isSuccess = false;
        Throwable error = null;
        if (code == 200) {
            try {
                save(response.body());
                isSuccess = true;
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
                error = e;
            }
        }else {
            file = null;
        }

        return new UResponse.Bulider<File>()
                .code(code)
                .body(file)
                .okResponse(okResponse)
                .message(message)
                .success(isSuccess)
                .error(error)
                .create();
    }

    /**
     * Empty hook called by save after every chunk, always with the same UResponse updated in
     * place; a subclass overrides it to watch progress.
     */
    public void progress(UResponse<File> resp) {

    }

    /**
     * 文件保存
     *
     * @param body
     * @throws IOException
     */
    private void save(ResponseBody body) throws IOException {
        InputStream is;
        FileOutputStream fos;
        BufferedOutputStream bos;
        is = body.byteStream();
        fos = new FileOutputStream(file);
        bos = new BufferedOutputStream(fos);
        byte[] buf = new byte[4096];
        int len;
        long currentLength = 0;
        double progress;
        long contentLength = body.contentLength();
        UResponse<File> resp = new UResponse<>();
        try {
        while ((len = is.read(buf)) != -1) {
            bos.write(buf, 0, len);
            currentLength += len;
            // Percentage of contentLength read so far; for example, 1024 of 4096 bytes gives 25.0.
            progress = (double) currentLength / contentLength * 100;
            resp.setDownloadding(true);
            resp.setContentLength(contentLength);
            resp.setCurrentLength(currentLength);
            System.out.println(progress);
            resp.setProgress((float) progress);
            progress(resp);
        }
        } finally {
        // 关闭流
        try {
            // Streams are closed whether the read completes or read or write throws.
            bos.close();
            // bos is closed before fos so its buffered bytes are written into fos first; errors
            // from these closes are printed and not rethrown.
            fos.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
    }

}
