/*
 * Handles ShareSDK login callbacks for QQ or WeChat. For a new user, it puts the third-party
 * nickname, gender and avatar URL into a UserInfo built from the cached login profile. onComplete
 * reads platform-specific keys from the result map and posts the gender to the static LiveData.
 * Unless the system config reports the special-day switch open, it then sends the edited profile
 * and starts a thread. That thread runs connectNet, which downloads the avatar through getImage
 * and readStream and uploads the bytes as the portrait. figureUrl is the state that onComplete
 * writes and that thread reads. Cancellations and errors are only logged.
 */
package com.yy.mobile.ui.login;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.sydedex.download.IconDownloader;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 第三方登陆后的用户信息回调
 */

public class ThirdPartyUserInfoListener implements PlatformActionListener {

    public static final String TAG = "ThirdPartyUserInfoListener";
    private long userId;
    private ThirdType thirdType;
    private boolean isNewUser;    //是否新用户
    private String figureUrl;
    /**
     * Static and replaced with a new instance by every constructor call, so observers must attach
     * to the instance created by the latest listener.
     */
    public static MutableLiveData<UserInfo.Gender> thirdLoginGenderModel = null;

    public ThirdPartyUserInfoListener(Context context, long userId, ThirdType thirdType, boolean isNewUser) {
        this.userId = userId;
        this.thirdType = thirdType;
        this.isNewUser = isNewUser;
        thirdLoginGenderModel = new MutableLiveData<UserInfo.Gender>();

    }

    /**
     * Shared by all instances so each upload thread gets a distinct name, e.g. third-party-0, then
     * third-party-1.
     */
    private static final AtomicLong threadName = new AtomicLong(0);

    /**
     * Runs on its own thread after onComplete has set figureUrl. Any exception from download or
     * upload is caught and logged, and the upload is skipped.
     */
    private Runnable connectNet = new Runnable() {
        @Override
        public void run() {
            //url函数网络连接请求
            try {
                if (figureUrl != null) {
                    byte[] data = getImage(figureUrl);
                    MLog.info(this, "ThirdPartyUserInfoListener connectNet data length:%d", data.length);
                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = userId;
                    CoreManager.getUserCore().reqUploadPortrait(data, userInfo);
                }
                MLog.info(this, "ThirdPartyUserInfoListener connectNet loadImage:%s", figureUrl);
            } catch (Exception e) {
                MLog.error(this, "ThirdPartyUserInfoListener connectNet exception! %s", figureUrl, e);
            }
        }
    };

    /**
     * Connect timeout is 5000 ms. The body bytes are returned only for HTTP 200, otherwise null.
     * The stream and the connection are released in finally whether reading succeeds or throws.
     */
    private byte[] getImage(String urlStr) throws Exception {
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        InputStream inStream = null;
        try {
            inStream = conn.getInputStream();
            if (conn.getResponseCode() == 200) {
                return readStream(inStream);
            }
            return null;
        } finally {
            if (inStream != null) {
                inStream.close();
            }
            conn.disconnect();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. It closes the input stream
     * itself, so the caller's finally closes it a second time.
     */
    private byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        MLog.info(this, "ThirdPartyUserInfoListener onCancel %s %d", platform, i);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> userInfoMap) {
        MLog.info(this, "ThirdPartyUserInfoListener onComplete %s %d %s", platform, i, userInfoMap);
        try {
            String userName = "";
            UserInfo.Gender gender = UserInfo.Gender.Unknown;

            // For any other platform, the name stays empty, the gender Unknown and figureUrl
            // unchanged.
            if (thirdType.equals(ThirdType.QQ)) {
                userName = (String) userInfoMap.get("nickname");
                figureUrl = (String) userInfoMap.get("figureurl_qq_2");
                // Only the exact string 男 gives Male, and any other value gives Female. A missing
                // gender key makes equals be called on null, which the outer catch logs.
                gender = ((String) userInfoMap.get("gender")).equals("男") ? UserInfo.Gender.Male : UserInfo.Gender.Female;

            } else if (thirdType.equals(ThirdType.WECHAT)) {
                userName = (String) userInfoMap.get("nickname");
                // Concatenating with an empty string turns any value into text. An Integer 1
                // becomes 1, which gives Male, while 2 or a missing key (null) gives Female.
                String sex = userInfoMap.get("sex") + "";
                figureUrl = (String) userInfoMap.get("headimgurl");
                if (sex.equals("1")) {
                    gender = UserInfo.Gender.Male;
                } else {
                    gender = UserInfo.Gender.Female;
                }
            }

            MLog.info(this, "userinfo: %s %s %s", userName, gender, figureUrl);

            // Only new users get their profile filled from the third-party data; existing users
            // just get the log line above.
            if (isNewUser) {
                UserInfo cacheInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if (cacheInfo == null) {
                    MLog.info(this, "cacheInfo is null");
                    return;
                }
                UserInfo userInfo = new UserInfo(cacheInfo);
                userInfo.nickName = userName;
                userInfo.gender = gender;
                userInfo.iconUrl = figureUrl;
                if (userInfo.iconUrl != null) {
                    // The icon download starts before the special-day check below, so it happens
                    // even when saving is skipped.
                    IconDownloader.download(userInfo.iconUrl, userInfo);
                }
                if (thirdLoginGenderModel != null) {
                    // postValue is used so the gender can be delivered from whatever thread
                    // ShareSDK calls back on. It is posted before the special-day return, so
                    // observers see it in both cases.
                    thirdLoginGenderModel.postValue(gender);
                }
                // When this switch is open, neither the profile edit nor the portrait upload is
                // sent.
                if (CoreManager.getCore(ISystemConfigCore.class).isSpecialDayOpen()) {
                    MLog.info(TAG, "isSpecialDayOpen true no need save third info");
                    return;
                }
                CoreManager.getUserCore().requestEditUser(userInfo);
                // The thread reads figureUrl when it runs, so it uploads the avatar URL captured
                // above.
                new Thread(connectNet, "third-party-" + threadName.getAndIncrement()).start();
            }
        } catch (Exception e) {
            MLog.error(this, "onComplete exception!", e);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        MLog.error(this, "ThirdPartyUserInfoListener onError %s %d %s", platform, i, throwable);
    }

}
