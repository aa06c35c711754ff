/*
 * Streams a 200 response body into a file whose directory and name come from the path given to the
 * constructor. It posts cumulative progress to the main thread and returns the saved file. Any
 * other status code throws.
 */
package com.yy.mobile.http2.callback;

import android.os.Looper;

import com.yy.mobile.util.SafeDispatchHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * 文件解析 无需指定泛型 直接返回file 目标路径在新建构造函数的时候去传递就好了
 */
public abstract class FileCallback extends Callback<File> {

    public String destFileDir;

    public String destFileName;

    /**
     * The last '/'-separated segment is the name and everything before it is the directory:
     * "/sdcard/a/b.apk" gives dir "/sdcard/a/" and name "b.apk". A path without '/' leaves both
     * null.
     */
    public FileCallback(String downFilePath) {
        String[] split = downFilePath.split("/");
        if (split.length >= 2) {
            String downLoadFileName = split[split.length - 1];
            String downLoadFilePath = downFilePath.substring(0, downFilePath.lastIndexOf(downLoadFileName));
            this.destFileName = downLoadFileName;
            this.destFileDir = downLoadFilePath;
        }
    }

    private File saveFile(Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2 * 1024];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // OkHttp reports -1 here when the length is unknown, and that value is passed on as
            // the progress total.
            final long total = response.body().contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            // Missing parent directories are created, and an existing file of the same name is
            // overwritten.
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir,destFileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // The running sum is copied into a final local so the posted Runnable sees the
                // value for this chunk, not a later one.
                final long finalSum = sum;
                // progress is reported on the main thread
                new SafeDispatchHandler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        FileCallback.this.inProgress(finalSum, total);
                    }
                });
            }
            fos.flush();
            return file;
        } finally {
            try {
                response.body().close();
                if (is != null) is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        if (response.code() == 200) {
            File returnFile = saveFile(response);
            return returnFile;
        }
        throw new Exception("File down error");
    }
}
