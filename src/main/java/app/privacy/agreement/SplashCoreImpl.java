/*
 * Caches splash-ad data and fetches its image. handlerSplashInfo starts a download of the image
 * when the info has a positive idMain and the local file is absent, then saves the info as JSON
 * both in memory and in preferences. getSplashDataFromFile reads that JSON back, preferring the
 * in-memory copy. getSplashFile maps an image URL to a stable local path under the root directory,
 * and querySplashAd fetches fresh info with a ten-second limit.
 */
package app.privacy.agreement;

import android.text.TextUtils;

import app.core.CoreBase;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.splash.ISplashCore;
import com.garvato.business.splash.SplashInfo;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SplashCoreImpl extends CoreBase implements ISplashCore{
    /**
     * Last stored splash JSON; empty until loaded from preferences or set by handlerSplashInfo,
     * which compares against it to skip redundant writes.
     */
    public String cachedSplashData;

    @Override
    public String getSplashDataFromFile() {
        if(!FP.empty(cachedSplashData)){
            return cachedSplashData;
        }else{
            // The flag records that a value was ever saved; while it is false an empty string is
            // returned without reading the content key.
            boolean flag = CommonPref.instance().getBoolean("MY_SPLASH_INFO_FILE_FLAG", false);
            if(!flag)return "";
            else {
                // An empty stored value leaves the cache empty, so the next call reads preferences
                // again.
                cachedSplashData = CommonPref.instance().getString("MY_SPLASH_INFO_FILE_CNT", "");
                return cachedSplashData;
            }
        }
    }

    @Override
    public File getSplashFile(String path) {
        if(FP.empty(path))return null;
        // Example: a URL ending in banner.png keeps ".png", and the name becomes the MD5 of the
        // whole URL plus ".png", so the same URL always maps to the same file.
        String type = path.substring(path.lastIndexOf("."));
        String fileName = MD5Utils.getMD5String(path) + type;

        File rootDir = BasicConfig.getInstance().getRootDir();
        File filePath;
        // Both directories are created when missing so the returned path's parent exists before a
        // download writes to it.
        if (!rootDir.exists()) {
            rootDir.mkdir();
        }
        File splashDir = new File(rootDir.getAbsolutePath() + File.separator + "splash");
        if (!splashDir.exists()) {
            splashDir.mkdir();
        }
        filePath = new File(rootDir.getAbsolutePath() + File.separator + "splash" + File.separator + fileName);
        return filePath;
    }

    @Override
    public void handlerSplashInfo(SplashInfo splashInfo) {
        MLog.info("SplashCoreImpl", "handlerSplashInfo %s", splashInfo);
        try {
            // Only a positive idMain triggers a download; the info itself is saved below either
            // way.
            if (splashInfo.idMain > 0) {
                File filePath = getSplashFile(splashInfo.img);
                if (null != filePath) {
                    //文件不存在时下载文件
                    if (!filePath.exists() && !TextUtils.isEmpty(splashInfo.img)) {
                        MLog.info("SplashCoreImpl", "not exists downLoad path: %s", splashInfo.img);
                        // On error the callback deletes the target file, so a partial download is
                        // not later seen as present and skipped.
                        HttpManager.getInstance()
                                .get()
                                .url(splashInfo.img)
                                .build()
                                .execute(new SplashDownloadCallback(this, filePath.getAbsolutePath(), filePath));
                    }
                }

            }
            //存储实体类
            String splashJsonStr = JsonParser.toJson(splashInfo);
            if (!FP.empty(splashJsonStr)) {
                // Identical JSON returns early and skips the preference writes.
                if (splashJsonStr.equals(cachedSplashData)) return;

                cachedSplashData = splashJsonStr;
                // Content is written before the flag, and the reader checks the flag before
                // loading the content.
                CommonPref.instance().putString("MY_SPLASH_INFO_FILE_CNT", splashJsonStr);
                CommonPref.instance().putBoolean("MY_SPLASH_INFO_FILE_FLAG", true);
            }
        } catch (Throwable throwable) {
            // Any failure, including a null splashInfo, is logged and swallowed, so callers never
            // see an exception from this method.
            MLog.info("SplashCoreImpl", "handlerSplashInfo throwable: %s", throwable);
        }
    }

    @Override
    public io.reactivex.Maybe<SplashInfo> querySplashAd() {
        MLog.debug("SplashCoreImpl" , "querySplashAd.......");
        // If no result arrives within ten seconds, the Maybe fails with a timeout error.
        return RequestCenter2.getInstance().querySplashAd().timeout(10, TimeUnit.SECONDS);
    }
}
