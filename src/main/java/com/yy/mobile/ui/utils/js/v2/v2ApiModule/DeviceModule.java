/*
 * Answers device and app queries coming from web page script. invoke maps a method name to one of
 * the IApiMethod fields, and each field reads a value from the app context, build info, telephony
 * or network helpers and returns it as JSON text. Many of them also pass the raw value to the
 * supplied callback synchronously before returning. sharedInstance hands out one shared instance
 * and refreshes its weakly held Activity on each call. Only appSettings reads that Activity; the
 * other methods use the application context from BasicConfig.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.app.Activity;
import android.content.Context;

import app.channel.permission.SydeDexUtils;
import app.core.CoreManager;

import com.google.gson.JsonNull;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.user.UserInfo;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class DeviceModule implements IApiModule {
    /**
     * Created on the first sharedInstance call and reused on every later call.
     */
    public static DeviceModule _Instance = null;
    /**
     * Held weakly so the long-lived shared instance does not keep an Activity reachable. It is
     * null when the constructor got a null Activity, and its referent can be null, which
     * appSettings checks for.
     */
    public WeakReference<Activity> contextHolder = null;
    public static final String MODULE_NAME = "device";

    /**
     * Synchronized so that concurrent first calls create only one instance. Later calls keep the
     * instance and its method fields and only swap the Activity, so the most recent caller's
     * Activity is the one used.
     */
    public static synchronized DeviceModule sharedInstance(Activity context) {
        if (null == _Instance) {
            _Instance = new DeviceModule(context);
        } else {
            _Instance.updateContext(context);
        }
        return _Instance;
    }

    /**
     * Wraps even a null Activity, which gives a holder whose get() returns null rather than a null
     * holder.
     */
    private void updateContext(Activity ctx) {
        this.contextHolder = new WeakReference<>(ctx);
    }

    /**
     * A null Activity leaves contextHolder null instead of wrapping it.
     */
    public DeviceModule(Activity context) {
        if (context != null) {
            this.contextHolder = new WeakReference<>(context);
        }
    }

    @Override
    public String invoke(String method, String jsParam, IJSCallback callback) {
        // Compares the exact, case-sensitive method name against a fixed chain of names. The
        // callback is handed on unchanged to the chosen method, and that method's return string is
        // what the script receives.
        if ("deviceInfo".equals(method))
            return deviceInfo.invoke(jsParam, callback);
        else if ("appVersion".equals(method))
            return appVersion.invoke(jsParam, callback);
        else if ("appBuild".equals(method))
            return appBuild.invoke(jsParam, callback);
        else if ("systemName".equals(method))
            return systemName.invoke(jsParam, callback);
        else if ("systemVersion".equals(method))
            return systemVersion.invoke(jsParam, callback);
        else if ("deviceName".equals(method))
            return deviceName.invoke(jsParam, callback);
        else if ("isMobileYY".equals(method))
            return isMobileYY.invoke(jsParam, callback);
        else if ("networkStatus".equals(method))
            return networkStatus.invoke(jsParam, callback);
        else if ("carrier".equals(method))
            return carrier.invoke(jsParam, callback);
        else if ("carrierName".equals(method))
            return carrierName.invoke(jsParam, callback);
        else if ("imei".equals(method))
            return imei.invoke(jsParam, callback);
        else if ("imsi".equals(method))
            return imsi.invoke(jsParam, callback);
        else if ("deviceMac".equals(method))
            return deviceMac.invoke(jsParam, callback);
        else if ("appSettings".equals(method))
            return appSettings.invoke(jsParam, callback);
        else if ("hdid".equals(method))
            return hdid.invoke(jsParam, callback);
        // Any other name, including null, falls through to here and is answered with a serialized
        // ResultData carrying code -1.
        MLog.warn(this, "un-handle method " + method);
        return JsonParser.toJson(new ResultData(-1));
    }

    @Override
    public String moduleName() {
        return MODULE_NAME;
    }

    /**
     * Ignores the callback and returns the Wi-Fi MAC text as a quoted JSON string literal.
     */
    public IApiMethod deviceMac = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String mac = NetworkUtils.getWifiMacAddr(BasicConfig.getInstance().getAppContext());
            return JSONObject.quote(mac);
        }
    };

    /**
     * Returns the text false when there is no live Activity. Otherwise it opens the permission
     * settings for the Activity's own package and returns true; the callback is not used.
     */
    public IApiMethod appSettings = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            // Both checks are needed: the holder is null after a null constructor argument, and
            // the referent is null after updateContext(null) or once the Activity has been
            // collected.
            if (contextHolder == null || contextHolder.get() == null) {
                return "false";
            }
            MLog.info(this, "web callback iapimodule appSettings");
            Context context = contextHolder.get();
            SydeDexUtils.openPermissionSettings(context, context.getPackageName());
            return "true";
        }
    };

    /**
     * Returns the value WellatoSDK gives for the application context as a quoted JSON string; the
     * callback is not used.
     */
    public IApiMethod hdid = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            Context context = BasicConfig.getInstance().getAppContext();
            return JSONObject.quote(WellatoSDK.g().b(context));
        }
    };

    /**
     * Sends the result of getVersionNameWithoutSnapshot raw to the callback and returns it as a
     * quoted JSON string.
     */
    public IApiMethod appVersion = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String version = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext())
                    .getVersionNameWithoutSnapshot();

            if (callback != null) {
                callback.invokeCallback(version);
            }
            return JSONObject.quote(version);
        }
    };

    /**
     * Reads the same version value as appVersion, but serializes the return value through
     * JsonParser instead of JSONObject.quote.
     */
    public IApiMethod appBuild = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String version = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext())
                    .getVersionNameWithoutSnapshot();

            if (callback != null) {
                callback.invokeCallback(version);
            }

            return JsonParser.toJson(version);
        }
    };

    /**
     * Always reports the constant platform name Android.
     */
    public IApiMethod systemName = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String platform = "Android";

            if (callback != null) {
                callback.invokeCallback(platform);
            }

            return JSONObject.quote(platform);
        }
    };

    /**
     * Like systemName, passes the raw value to the callback and returns the quoted value.
     * deviceName and the network and carrier methods below follow the same pattern.
     */
    public IApiMethod systemVersion = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String osVersion = android.os.Build.VERSION.RELEASE;

            if (callback != null) {
                callback.invokeCallback(osVersion);
            }

            return JSONObject.quote(osVersion);
        }
    };

    /**
     * Build.DEVICE, the device's industrial design name, is logged at verbose level before it is
     * passed on and returned.
     */
    public IApiMethod deviceName = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String device = android.os.Build.DEVICE;

            MLog.verbose(this, "mira name=" + device);
            if (callback != null) {
                callback.invokeCallback(device);
            }
            return JSONObject.quote(device);
        }
    };

    /**
     * Always answers true; no device state is read.
     */
    public IApiMethod isMobileYY = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String result = "true";

            if (callback != null) {
                callback.invokeCallback(result);
            }
            return JsonParser.toJson(result);
        }
    };

    // 2 for type 1, 1 for types 2 and 3, otherwise 0
    private int getNetState() {
        // For example, network type 1 is reported as 2, and an unlisted type such as 4 falls to
        // the default 0. Both networkStatus and deviceInfo use this value.
        int state = NetworkUtils.getNetworkType(BasicConfig.getInstance().getAppContext());
        switch (state) {
            case 1:
                return 2;
            case 2:
            case 3:
                return 1;
            default:
                return 0;

        }
    }

    public IApiMethod networkStatus = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            // The int is turned into text first, so the script receives a quoted string such as
            // "2" rather than a number. deviceInfo stores the same state as a number.
            String netState = getNetState() + "";

            if (callback != null) {
                callback.invokeCallback(netState);
            }
            return JSONObject.quote(netState);
        }
    };

    /**
     * Maps the three recognized operator codes to 1, 2 and 3, and anything else to 0xFFFF (65535).
     * The comparison is exact and case-sensitive.
     */
    private int getIsType() {
        String operator = NetworkUtils.getOperator(BasicConfig.getInstance().getAppContext());
        if (operator.equals("CMCC")) {
            return 1;
        } else if (operator.equals("UNICOM")) {
            return 2;
        } else if (operator.equals("CTL")) {
            return 3;
        }
        return 0xFFFF;
    }

    /**
     * Sends the code as text through JsonParser, for example "65535" for an unrecognized operator.
     */
    public IApiMethod carrier = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String isType = getIsType() + "";
            if (callback != null) {
                callback.invokeCallback(isType);
            }
            return JsonParser.toJson(isType);
        }
    };

    /**
     * Checks the same operator codes as getIsType and maps each to a display name. Any other code
     * keeps the default label, so carrier and carrierName agree on which codes are known.
     */
    private String getIsTypeName() {
        String nameIs = "未知";
        String operator = NetworkUtils.getOperator(BasicConfig.getInstance().getAppContext());
        if (operator.equals("CMCC")) {
            nameIs = "中国移动";
        } else if (operator.equals("UNICOM")) {
            nameIs = "中国联通";
        } else if (operator.equals("CTL")) {
            nameIs = "中国电信";
        }
        return nameIs;
    }

    public IApiMethod carrierName = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String nameIs = getIsTypeName();
            if (callback != null) {
                callback.invokeCallback(nameIs);
            }

            return JSONObject.quote(nameIs);
        }
    };

    /**
     * Returns the IMEI text from TelephonyUtils quoted as JSON. As in imsi, the callback is
     * ignored.
     */
    public IApiMethod imei = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String imei = TelephonyUtils.getImei();

            return JSONObject.quote(imei);
        }
    };

    public IApiMethod imsi = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            String imsi = TelephonyUtils.getIMSI(BasicConfig.getInstance().getAppContext());
            return JSONObject.quote(imsi);
        }
    };

    /**
     * Collects the values of the single-purpose methods into one JSON object. It adds the login
     * uid, and the cached user's yyId under imid, which stays 0 when that uid has no cached
     * UserInfo. The callback gets the object text, while the return value quotes that text again,
     * so the script receives a JSON string that contains JSON. Any exception while gathering is
     * logged and answered with a serialized JsonNull. An exception raised before the callback
     * means the callback is skipped.
     */
    public IApiMethod deviceInfo = new IApiMethod() {
        @Override
        public String invoke(String jsParam, IJSCallback callback) {
            try {
                JSONObject info = new JSONObject();
                long uid = CoreManager.getAuthCore().getUserId();
                UserInfo userInfo = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
                long yid = 0;
                if (userInfo != null) {
                    yid = userInfo.yyId;
                }
                info.put("uid", uid);
                info.put("imid", yid);
                info.put("system", "Android");
                info.put("systemVersion", android.os.Build.VERSION.RELEASE);
                String appVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext())
                        .getVersionNameWithoutSnapshot();
                info.put("appVersion", appVersion);
                info.put("networkStatus", getNetState());
                info.put("carrier", getIsType());
                info.put("carrierName", getIsTypeName());
                info.put("imei", TelephonyUtils.getImei());
                info.put("imsi", TelephonyUtils.getIMSI(BasicConfig.getInstance().getAppContext()));
                MLog.info(this, "web get app info, uid:" + uid);
                if (callback != null) {
                    callback.invokeCallback(info.toString());
                }
                return JSONObject.quote(info.toString());
            } catch (Exception e) {
                MLog.error(this, e);
                return JsonParser.toJson(new JsonNull());
            }
        }
    };

    /**
     * Has nothing to free: the shared instance and its weak Activity reference are left as they
     * are.
     */
    @Override
    public void release() {

    }
}
