/*
 * Builds a JSON token from the app's web token plus extra fields and pushes it to the AVP live
 * system as bytes, resending it when auth results ask for a refresh. It is a lazily created
 * singleton held by InstanceHolder. Auth results arrive through dispatchMessage as code-506
 * messages: success resets retryCount, while results 10002, 10005 and 10007 resend the token and
 * raise the count. Once the count passes MAX_UPDATE_TOKEN_COUNT, every send is skipped until a
 * success resets it, including sends started by addBusiExtend and updateToken.
 */
package com.yy.yylivekit.anchor.avptoken;

import android.annotation.SuppressLint;
import android.os.Message;
import android.util.Pair;

import com.yy.mobile.util.FP;
import com.google.gson.JsonObject;
import com.norletix.video.MediaVideoMsg;
import com.yy.LiveSdk;
import com.yy.yylivekit.log.LiveLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新AVP token的基本流程：
 * 1) AvpTokenManager从app获取SDK本身的token（通过回调TokenCallback实现）
 * 2）AvpTokenManager组装token并且调用底层
 */
public class AvpTokenManager {

    /**
     * The check runs before the increment. Starting from 0, failures one to six resend the token
     * (the count is 0 to 5 at check time). On the seventh failure the count is 6, which is above
     * 5, so the send is skipped, yet the count still grows.
     */
    private int retryCount = 0;
    private static final int MAX_UPDATE_TOKEN_COUNT = 5;

    /**
     * Extra top-level token fields. Values that parse as int are written as JSON numbers, and all
     * others as strings.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * addBusiExtend merges into this map rather than replacing it, so a repeated key takes the
     * newest value.
     */
    private Map<String, String> busiExtend = new HashMap<>();//业务透传数据
    /**
     * If this is unset, or it returns null, updateAvpToken sends nothing.
     */
    private TokenCallback tokenCallback;

    public interface TokenCallback {
        String onGetWebToken();
    }

    public void setGetTokenCallback(TokenCallback callback) {
        LiveLog.debug("AvpTokenManager", "setGetTokenCallback called with: tokenCallback = [" + callback + "]");
        tokenCallback = callback;
    }

    public void addBusiExtend(Map<String, String> busiExtend) {
        LiveLog.info("AvpTokenManager", "addBusiExtend, mBusiExtend: %s, busiExtend: %s", this.busiExtend, busiExtend);
        // A null map changes nothing and sends nothing. Otherwise the entries are merged and the
        // token is resent at once, subject to the retry limit.
        if (busiExtend != null) {
            this.busiExtend.putAll(busiExtend);
            updateAvpToken();
        }
    }

    public void dispatchMessage(Message msg) {
        handleLiveSystemSdkAuthRes(msg);
    }

    public void updateToken() {
        updateAvpToken();
    }

    private void handleLiveSystemSdkAuthRes(Message msg) {
        // Only code 506 is handled, and every other message is ignored.
        switch (msg.what) {
            case 506: {
                Object obj = msg.obj;
                if (obj instanceof MediaVideoMsg.LiveSdkAuthResNotify) {
                    MediaVideoMsg.LiveSdkAuthResNotify m = (MediaVideoMsg.LiveSdkAuthResNotify) obj;
                    switch (m.sdkAuthResult) {
                        case 0:
                            LiveLog.info("AvpTokenManager", "handleLiveSystemSdkAuthRes auth success, msg: %s", m);
                            retryCount = 0;//auth成功，将retryCount重置为0
                            break;
                        case 10002:
                        case 10005:
                        case 10007:
                            LiveLog.warn("AvpTokenManager", "handleLiveSystemSdkAuthRes called with: msg: %s, will update token", m);
                            // The resend happens before the increment, so the limit check sees the
                            // count from before this failure.
                            updateToken();
                            ++retryCount;
                            break;
                        // Any other result code leaves retryCount unchanged.
                        default:
                            LiveLog.info("AvpTokenManager", "handleLiveSystemSdkAuthRes called with: msg: %s, do nothing", m);
                            break;
                    }
                } else {
                    LiveLog.warn("AvpTokenManager", "handleLiveSystemSdkAuthRes with error obj: %s", msg);
                }
                break;
            }
        }
    }

    private void updateAvpToken() {
        if (retryCount > MAX_UPDATE_TOKEN_COUNT) {
            LiveLog.info("AvpTokenManager", "updateAvpTokenInner retry count is %d, ignore update token", retryCount);
            return;
        }

        String tokenString = tokenCallback != null ? tokenCallback.onGetWebToken() : null;
        if (tokenString != null) {
            // The token is laid out as {"base":{"auth":token}}, with params keys at the top level
            // and busiExtend under "busi_extend". For example, token "t" with busiExtend {a=1} and
            // no params gives {"base":{"auth":"t"},"busi_extend":{"a":"1"}}.
            JsonObject imToken = new JsonObject();
            JsonObject base = new JsonObject();
            base.addProperty("auth", tokenString);
            imToken.add("base", base);
            if (!FP.empty(params)) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // For example, "42" becomes the number 42, while "4x" stays the string "4x".
                    Pair<Boolean, Integer> r = safeParseInt(entry.getValue());
                    if (r.first) {
                        imToken.addProperty(entry.getKey(), r.second);
                    } else {
                        imToken.addProperty(entry.getKey(), entry.getValue());
                    }
                }
            }
            if (!FP.empty(busiExtend)) {
                // Unlike params, these values are written as strings even when they look numeric.
                JsonObject busiExtendTokenData = new JsonObject();
                imToken.add("busi_extend", busiExtendTokenData);
                for (Map.Entry<String, String> entry : busiExtend.entrySet()) {
                    busiExtendTokenData.addProperty(entry.getKey(), entry.getValue());
                }
            }

            // String.getBytes uses the platform default charset, which is UTF-8 on Android.
            LiveSdk.getInstance().getAvpLiveSystem().liveUpdateToken(imToken.toString().getBytes());
            LiveLog.info("AvpTokenManager", "updateAvpTokenInner, retryCount: %d", retryCount);
        } else {
            LiveLog.info("AvpTokenManager", "updateAvpTokenInner failed, token is null, , retryCount: %d", retryCount);
        }
    }

    /**
     * Returns (true, value) when the parse succeeds. It returns (false, 0) for null, empty,
     * non-numeric or out-of-range input, so callers must test first before using second.
     */
    public static Pair<Boolean, Integer> safeParseInt(String s) {
        if (s == null || s.length() == 0) {
            return new Pair<Boolean, Integer>(false, 0);
        }
        try {
            return new Pair<Boolean, Integer>(true, Integer.parseInt(s));
        } catch (Throwable throwable) {
            LiveLog.warn("TypeUtils", "safeParseInt error:", throwable);
        }
        return new Pair<Boolean, Integer>(false, 0);
    }

    @SuppressLint("HandlerLeak")
    private void init() {
        LiveLog.debug("AvpTokenManager", "init");
    }


    /**
     * Private: other code reaches the shared instance through getInstance.
     */
    private AvpTokenManager() {
        init();
    }

    public static AvpTokenManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call and only once, so
     * exactly one manager is created.
     */
    private static class InstanceHolder {
        private static final AvpTokenManager instance = new AvpTokenManager();
    }
}
