/*
 * Handles the splash image download started by SplashCoreImpl. Success is only logged, while an
 * error deletes the target file if it exists, so the next handlerSplashInfo call finds the file
 * missing and downloads it again.
 */
package app.privacy.agreement;

import com.yy.mobile.http2.callback.FileCallback;
import com.yy.mobile.util.log.MLog;

import java.io.File;

import okhttp3.Call;

/**
 * 闪屏广告图片回调
 */

public class SplashDownloadCallback extends FileCallback{

    public final SplashCoreImpl owner;
    public final File targetFile;

    public SplashDownloadCallback(SplashCoreImpl owner, String destFileDir, File targetFile) {
        super(destFileDir);
        this.owner = owner;
        this.targetFile = targetFile;
    }

    @Override
    public void onResponse(File response) {
        MLog.info("SplashCoreImpl", "download success path:%s", response);
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.info("SplashCoreImpl", "download error :%s", e);
        if(targetFile.exists()){
            targetFile.delete();
        }
    }
}
