/*
 * Downloads a third-party portrait image to a fixed file name in the received-image directory, and
 * its callback then uploads that file for the given user.
 */
package app.download;

import app.core.CoreManager;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.user.UserInfo;

import java.io.File;

/**
 * description: 第三方渠道的头像下载
 */

public class ThirdPartyPortraitDownloader {

    public static void downloadPortrait(String portraitUrl, UserInfo user) {
        MLog.info("ImageDownLoader", "download iconUrl %s", portraitUrl);
        File targetDir = new File(YYFileUtils.getYYImReceivedImageDir());
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        // A single fixed name, so each download replaces the previous portrait file.
        File targetFile = new File(targetDir, "thirdPartyPortrait.png");

        //删除旧文件
        if (targetFile.exists()) {
            targetFile.delete();
        }

        ISystemConfigCore systemConfigCore = CoreManager.getCore(ISystemConfigCore.class);
        //特殊日开启时不下载头像
        if (systemConfigCore.isSpecialDayOpen()) {
            MLog.info("ImageDownLoader", "isSpecialDayOpen true");
            // The old file has already been deleted by this point, so on a special day no portrait
            // file is left.
            return;
        }
        HttpManager.getInstance().get().url(portraitUrl).build().execute(
                new ThirdPartyPortraitCallback(targetFile.getAbsolutePath(), user));
    }
}
