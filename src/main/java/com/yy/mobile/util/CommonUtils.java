/*
 * Static helpers for an Android app: device and ABI queries, stack-trace and memory dumps,
 * activity state checks, size formatting, AES encryption, WebView teardown, and persistence of
 * privacy-consent and permission-prompt state through CommonPref. Several values are cached lazily
 * in static fields (CPU type, process name, consent flags, main-thread date formats), so the first
 * call pays the lookup and later calls read memory. The privacy methods work as a group: the
 * stored change content and its accepted time decide whether a policy change is pending, and that
 * decision feeds the cached change-consent flag. Consent loads and updates go through LOCK.
 */
package com.yy.mobile.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.dialog.PermissionHintInfo;
import com.yy.mobile.util.ext.FixOperator;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.splash.PrivacyPolicyChangeResp;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

import app.util2.ProcessNameUtils;

import okhttp3.Call;

/**
 * Common Utilities
 */
public class CommonUtils {
    public static final String TAG = "CommonUtils";
    public static final String K_PRIVACY_AGREEMENT_GRANTED = "PRIVACY_AGREEMENT_GRANTED";
    public static final String K_PRIVACY_AGREEMENT_CHANGE_GRANTED = "PRIVACY_AGREEMENT_CHANGE_GRANTED";
    public static final String K_PRIVACY_CHANGE_AGREEMENT_ALLOW = "PRIVACY_AGREEMENT_CHANGE";
    public static final String K_PRIVACY_CHANGE_AGREEMENT_CONTENT = "PRIVACY_AGREEMENT_CONTENT_CHANGE";

    /**
     * Only read and written on the main thread by getSimpleDateFormat, so the unsynchronized
     * HashMap and the non-thread-safe SimpleDateFormat instances are never shared across threads.
     */
    public static HashMap<String, SimpleDateFormat> mSimpleDateFormatCache = new HashMap<>();
    /**
     * Null means the consent flag has not yet been loaded from preferences; isPrivacyAllowed fills
     * it on first use.
     */
    public static volatile Boolean hasBeenGranted = null;
    public static volatile Boolean hasBeenChangeGranted = null;
    /**
     * Despite the name, this caches the process name returned by getProcessName; an empty value
     * means not yet resolved.
     */
    public static String packageName = "";
    /**
     * Guards the loading and updating of the privacy consent caches.
     */
    public final static Object LOCK = new Object();
    public static boolean isStartNormal = false;

    /**
     * Null until isCpuX86 first runs; no locking, so racing threads simply compute the same value.
     */
    public static Boolean isCpuX86 = null;
    /**
     * On Lollipop and later, the first entry of SUPPORTED_ABIS is the device's preferred ABI;
     * older devices use the single CPU_ABI field. A null ABI becomes an empty string, so callers
     * can call contains without a null check.
     */
    public static String cpuAbi() {
        String abi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abi = Build.SUPPORTED_ABIS[0];
        } else {
            abi = Build.CPU_ABI;
        }
        if (abi == null) {
            abi = "";
        }
        return abi;
    }

    public static boolean isCpuX86() {
        if (isCpuX86 == null) {
            isCpuX86 = cpuAbi().contains("x86");
        }
        return isCpuX86;
    }

    /**
     * Logs and returns at most 11 frames of the current thread's stack, joined with no separator.
     * Any exception is swallowed and yields an empty string.
     */
    public static String dumpInfo(String tag) {
        try {
            StringBuilder info = new StringBuilder();
            StackTraceElement[] cs = Thread.currentThread().getStackTrace();
            if (cs != null && cs.length > 0) {
                int len = 0;
                for (StackTraceElement c : cs) {
                    len++;
                    info.append(c.toString());
                    if (len > 10) {
                        break;
                    }
                }
            }
            String value = info.toString();
            MLog.info(tag, value);
            return value;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Unlike the tag variant, this one does not log: it returns up to 16 frames of the throwable's
     * own trace, one per line, or an empty string on any exception.
     */
    public static String dumpInfo(Throwable th) {
        try {
            StringBuilder info = new StringBuilder();
            StackTraceElement[] cs = th.getStackTrace();
            if (cs != null && cs.length > 0) {
                int len = 0;
                for (StackTraceElement c : cs) {
                    len++;
                    info.append(c.toString());
                    info.append("\n");
                    if (len > 15) {
                        break;
                    }
                }
            }
            return info.toString();
        } catch (Exception e) {

        }

        return "";
    }

    public static double getStatusBarHeight(Context ctx) {
        double statusBarHeight = 0;
        // Looks up the platform's status bar dimension by name; when the resource is missing the
        // id is 0 and the height stays 0.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * An activity counts as valid only if it is non-null, not finishing and not destroyed, which
     * is the usual guard before showing dialogs or touching views.
     */
    public static boolean checkActivityValid(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        if (activity.isDestroyed()) {
            return false;
        } else {
            return true;
        }

    }

    public static boolean checkActivityValid(Context context) {
        if (context == null) {
            return false;
        }
        // Non-Activity contexts, such as the application context, have no lifecycle to check and
        // are treated as valid.
        if (context instanceof Activity) {
            return checkActivityValid((Activity) context);
        }
        return true;
    }

    /**
     * Compares the class name of the top activity in the most recent task with the context's class
     * name. A null context or an empty task list gives false.
     */
    public static boolean isTopActivity(Context context) {
        if (context == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
            String activityName = context.getClass().getName();
            return cmpNameTemp.equals(activityName);
        }
        return false;
    }

    public static boolean isTargetActivity(String activityName) {
        // Same check as isTopActivity but against a given class name, using the application
        // context from BasicConfig.
        ActivityManager am = (ActivityManager) BasicConfig.getInstance().getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
            return cmpNameTemp.equals(activityName);
        }
        return false;
    }

    public static SimpleDateFormat getSimpleDateFormat(String pattern) {
        //只有在UI线程中才有缓存模式
        if (Looper.myLooper() == Looper.getMainLooper()){
            SimpleDateFormat simpleDateFormat = mSimpleDateFormatCache.get(pattern);
            if (simpleDateFormat == null){
                simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
                mSimpleDateFormatCache.put(pattern, simpleDateFormat);
            }
            return simpleDateFormat;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String getImei() {
        return TelephonyUtils.getImei();
    }

    public static String getHdid() {
        // Fetches the device identifier through the statistics SDK and logs it before returning.
        String hdid = WellatoSDK.g().b(BasicConfig.getInstance().getAppContext());
        MLog.info(TAG, "onHdidReceived:" + hdid);

        return hdid;
    }


    /**
     * Formats a byte count as a readable size.
     */
    public static String formatSize(long size) {
        // Below 1 KiB and below 1 MiB the value is truncated by integer division, so 1536 gives "1
        // K". Larger values keep two decimals: 1572864 gives unit "1" and base 524288, and 524288
        // / 1048576 + 1 = 1.5 prints "1.50 M". Negative sizes fall into the byte branch.
        String unit;
        if (size < 1024) {
            unit = "" + size;
            return unit + " B";
        } else if (size < 1024 * 1024) {
            unit = "" + size / 1024;
            return unit + " K";
        } else if (size < 1024 * 1024 * 1024) {
            unit = "" + size / (1024 * 1024);
            float base = size - size / (1024 * 1024) * 1024 * 1024;
            return String.format("%.2f M", base / (float) (1024 * 1024) + Long.valueOf(unit));
        } else {
            unit = "" + size / (1024 * 1024 * 1024);
            float base = size - size / (1024 * 1024 * 1024) * 1024 * 1024 * 1024;
            return String.format("%.2f G", base / (float) (1024 * 1024 * 1024) + Long.valueOf(unit));
        }
    }

    public static String getApkAbi() {
        // Derives the installed ABI from the native library directory path, defaulting to
        // armeabi-v7a when the path is null or matches neither pattern. Any path containing
        // "/lib/x86", including an x86_64 directory, yields "x86".
        String nativeLibraryDir = BasicConfig.getInstance().getAppContext().getApplicationInfo().nativeLibraryDir;
        MLog.info("nativeLibraryDir", "nativeLibraryDir:" + nativeLibraryDir);
        String abi = "armeabi-v7a";
        if (nativeLibraryDir != null) {
            if (nativeLibraryDir.contains("/lib/arm64")) {
                abi = "arm64-v8a";
            } else if (nativeLibraryDir.contains("/lib/x86")) {
                abi = "x86";
            }
        }
        return abi;
    }

    public static boolean isApkArm64() {
        String abi = getApkAbi();
        return !TextUtils.isEmpty(abi) && "arm64-v8a".equals(abi);
    }

    /**
     * The key bytes become an AES key and the encryptKey bytes become the IV, both encoded as
     * UTF-8. The caller picks the cipher transformation, so key and IV lengths must suit it. The
     * ciphertext is returned as Base64; any security or encoding failure returns null after
     * logging.
     */
    public static String encryptForFeedback(String transformatin, final String key, final String encryptKey, final byte[] content) {
        try {
            SecretKeySpec keys = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            Cipher cipher = null;
            IvParameterSpec params = new IvParameterSpec(encryptKey.getBytes("UTF-8"));
            cipher = Cipher.getInstance(transformatin);
            cipher.init(Cipher.ENCRYPT_MODE, keys, params);
            byte[] result = cipher.doFinal(content);
            return Base64Util.encode(result);
        } catch (GeneralSecurityException e) {
            MLog.error("CommonUtils", "AES~~~", e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 清理WebView
     */
    public static void cleanWebView(WebView webView) {
        // Detaches the listener, stops loading and clears state before destroy is called last,
        // because the WebView must not be used once destroyed.
        if (webView != null) {
            webView.setDownloadListener(null);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            MLog.error("CommonUtils", "WebView cleanWebView");
        }
    }

    /**
     * Closes quietly, only showing the error in logs.
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored; only IOException is caught and logged, and other exceptions
        // still propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                MLog.error("CommonUtils", "", e);
            }
        }
    }

    /**
     * Snapshot of process memory figures; getProcessMemoryUsage sets only the VSS, RSS and thread
     * count, so the remaining fields stay 0 there.
     */
    public static class ProcessStatus {
        public float vssKbSize;
        public float rssKbSize;
        public long pssKbSize;
        public int threadsCount;
        public long totalByteSize;
        public long javaHeapByteSize;
    }

    public static ProcessStatus getProcessMemoryUsage() {
        ProcessStatus processStatus = new ProcessStatus();
        RandomAccessFile rf = null;
        try {
            // Lines of /proc/self/status look like "VmRSS:    12345 kB"; splitting on whitespace
            // gives the name, the number and the unit, so index 1 holds the value in kB.
            rf = new RandomAccessFile("/proc/self/status", "r");

            String line, vmValue;
            String[] split = null;
            while ((line = rf.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    if (line.startsWith("VmSize") && line.contains("kB")) {
                        split = line.split("\\s+");
                        if (split.length > 1) {
                            vmValue = split[1];
                            // A non-numeric value throws NumberFormatException, which is not
                            // caught; the finally block still closes the file before it
                            // propagates.
                            processStatus.vssKbSize = Long.parseLong(vmValue) * 1.0F;
                        }
                    } else if (line.startsWith("VmRSS:") && line.contains("kB")) {
                        split = line.split("\\s+");
                        if (split.length > 1) {
                            vmValue = split[1];
                            processStatus.rssKbSize = Long.parseLong(vmValue) * 1.0F;
                        }
                    } else if (line.startsWith("Threads:")) {
                        split = line.split("\\s+");
                        if (split.length > 1) {
                            vmValue = split[1];
                            processStatus.threadsCount = Integer.parseInt(vmValue);
                        }
                    }
                }
                vmValue = line = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(rf);
        }

        return processStatus;
    }

    /**
     * Returns the large-heap memory class in megabytes, or -1 if the service lookup or call
     * throws.
     */
    public static int getLargeMemoryClass() {
        try {
            ActivityManager am = (ActivityManager) BasicConfig.getInstance().getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            return am.getLargeMemoryClass();
        } catch (Exception e) {
            return -1;
        }
    }

    public static void markPermissionShowTime(String permissionId) {
        MLog.info(TAG, "markPermissionShowTime:%s", permissionId);
        // Stores the current epoch milliseconds as a string under the key "SHOW_<id>_TIME", the
        // same key that getPermissionShowTime and cleanPermissionShowTime use.
        CommonPref.instance().putString("SHOW_" + permissionId + "_TIME", System.currentTimeMillis() + "");
    }

    public static void cleanPermissionShowTime(String permissionId) {
        CommonPref.instance().remove("SHOW_" + permissionId + "_TIME");
    }

    public static long getPermissionShowTime(String permissionId) {
        String showTime = CommonPref.instance().getString("SHOW_" + permissionId + "_TIME", "");
        // A missing or non-digit value gives 0, which also covers negatives because the minus sign
        // fails isDigitsOnly.
        if (!TextUtils.isEmpty(showTime) && TextUtils.isDigitsOnly(showTime)) {
            return Long.parseLong(showTime);
        }
        return 0;
    }


    //获取进程名称
    public static String getProcessName() {
        // The cached name is reused, but an empty result from every lookup leaves the cache empty,
        // so the next call tries again.
        if (!TextUtils.isEmpty(packageName)) {
            return packageName;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        }
        // Reads the name through the hidden ActivityThread.currentProcessName by reflection; any
        // failure there falls back to ProcessNameUtils.
        try {
            //通过反射获取当前进程名
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
            packageName = (String) currentProcessName.invoke(null);
        } catch (Exception e) {
            packageName = ProcessNameUtils.INSTANCE.getProcessName();
        }
        return packageName;
    }

    /**
     * 保留日志后N位
     *
     * @param full  日志内容
     * @param limit 截断后的长度
     */
    public static String tail(String full, int limit) {
        if (TextUtils.isEmpty(full)) {
            return "";
        }
        // Keeps the last limit characters: "abcdef" with limit 4 gives substring(2), "cdef"; limit
        // 10 clamps to 0 and returns the whole string; limit -1 clamps to the length and returns
        // "".
        return full.substring(Math.max(0, Math.min(full.length() - limit, full.length())));
    }

    /**
     * Prefers the cause's toString, then the throwable's own message, and returns the literal
     * "null" when neither is available.
     */
    public static String getDetails(Throwable th) {
        if (th == null) {
            return "null";
        }
        if (th.getCause() == null) {
            if (th.getMessage() == null) {
                return "null";
            }
            return th.getMessage();
        } else {
            return th.getCause().toString();
        }
    }

    public static void updatePrivacyAllowed(boolean isAllow) {
        // Runs under LOCK so the FixOperator step, the stored preference and the memory cache
        // change together; the FixOperator step runs only on consent, before the flag is
        // persisted.
        synchronized (LOCK){
            if (isAllow){//用户点击同意,修复一下
                FixOperator.INSTANCE.fixOperatorPrivacyAfter();
            }
            CommonPref.instance().putBoolean(K_PRIVACY_AGREEMENT_GRANTED, isAllow);
            hasBeenGranted = isAllow;
            MLog.info(TAG, "updatePrivacyAllowed:" + isAllow);
        }
    }

    public static boolean isPrivacyAllowed() {
        // Loads the stored flag once, defaulting to false, and serves later calls from the
        // volatile cache.
        if (hasBeenGranted == null) {
            synchronized (LOCK) {
                hasBeenGranted = CommonPref.instance().getBoolean(K_PRIVACY_AGREEMENT_GRANTED, false);
                hasBeenGranted = hasBeenGranted;
                MLog.info(TAG, "isPrivacyAllowed:" + hasBeenGranted);
            }
        }
        return hasBeenGranted;
    }

    public static void updatePrivacyChangeAllowed(boolean isAllow) {
        // The memory cache is changed only when consent is given and the cache is already loaded;
        // otherwise only the preference is written, and a later load reads it.
        if (isAllow && hasBeenChangeGranted != null){//变更后点击同意时，同步更新内存中的值
            hasBeenChangeGranted = true;
        }
        CommonPref.instance().putBoolean(K_PRIVACY_AGREEMENT_CHANGE_GRANTED, isAllow);
        MLog.info(TAG, "updatePrivacyChangeAllowed:" + isAllow);
    }

    /**
     * When true, isPrivacyChangeAllowed returns true without consulting the cached flag.
     */
    public static boolean isClickChangeGranted = false;
    public static boolean isPrivacyChangeAllowed() {
        // The first load defaults to true. If isHasChangePrivacy finds no pending policy change,
        // the flag is forced to true regardless of the stored value.
        if (hasBeenChangeGranted == null) {
            synchronized (LOCK) {
                hasBeenChangeGranted = CommonPref.instance().getBoolean(K_PRIVACY_AGREEMENT_CHANGE_GRANTED, true);
				if(!isHasChangePrivacy()){
				   //救援，如果本地已经没有需要同意的情况，则认为是同意了的
				    MLog.info(TAG, "isPrivacyChangeAllowed rescue:");
					hasBeenChangeGranted = true;
				}
            }
        }
        if(isClickChangeGranted){
            return true;
        }
        MLog.info(TAG, "isPrivacyChangeAllowed:" + hasBeenChangeGranted);
        return hasBeenChangeGranted;
    }

    public static void updateChangePrivacyAllowedTime(long time) {
        CommonPref.instance().putLong(K_PRIVACY_CHANGE_AGREEMENT_ALLOW, time);
        MLog.info(TAG, "updateChangePrivacyAllowedTime:" + time);
    }

    public static long getChangePrivacyAllowedTime() {
        // Defaults to 1 when nothing is stored, so any stored change content with a release time
        // above 1 counts as pending.
        return CommonPref.instance().getLong(K_PRIVACY_CHANGE_AGREEMENT_ALLOW, 1);
    }

    public static void updateChangePrivacyContent(String content) {
        CommonPref.instance().putString(K_PRIVACY_CHANGE_AGREEMENT_CONTENT, content);
        MLog.info(TAG, "updateChangePrivacyContent:" + content);

    }

    public static PrivacyPolicyChangeResp getChangePrivacyContent() {
        // The stored string is empty when never written; it is checked before being parsed as JSON
        // into PrivacyPolicyChangeResp, and null is returned in that case.
        String str = CommonPref.instance().getString(K_PRIVACY_CHANGE_AGREEMENT_CONTENT, "");
        MLog.info(TAG, "getChangePrivacyContent, string " + str);

        if (FP.empty(str))
            return null;
        PrivacyPolicyChangeResp resp = JsonParser.parseJsonObject(str, PrivacyPolicyChangeResp.class);
        return resp;
    }

    public static boolean isHasChangePrivacy(){
        PrivacyPolicyChangeResp changeResp = getChangePrivacyContent();
        long changeAllowedTime = getChangePrivacyAllowedTime();
        // A change is pending only when stored content exists and its release time is later than
        // the accepted time. With accepted time 1 and release time 5000 it is pending; after
        // updateChangePrivacyAllowedTime(5000) it is not, because 5000 < 5000 is false.
        return changeResp != null && changeAllowedTime < changeResp.getReleaseTime();
    }

    public static List<PermissionHintInfo> getHint(List<String> reqList) {

        // Builds one hint entry, each with a title and usage text, per requested permission group
        // in a fixed order: storage (read or write gives a single entry), phone state, camera,
        // then audio. Permissions outside these groups give no entry, and reqList must not be
        // null.
        List<PermissionHintInfo> hintList = new ArrayList<>();

        if (reqList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || reqList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            hintList.add(new PermissionHintInfo(R.drawable.ic_permission_phone, "储存权限", "用于从本地相册中选择图片上传相关功能，" +
                    "涉及更换头像/背景墙、动态发图片，意见反馈、房间公屏发图片、房间封面图片修改等场景。"));
        }
        if (reqList.contains(Manifest.permission.READ_PHONE_STATE)) {
            hintList.add(new PermissionHintInfo(R.drawable.ic_permission_phone, "手机/电话权限", "为保障平台安全和运营安全，我们会申请系统权限收集手机号码、IMEI、IMSI、应用列表等设备信息用于平台安全风控。"));
        }
        if (reqList.contains(Manifest.permission.CAMERA)) {
            hintList.add(new PermissionHintInfo(R.drawable.ic_permission_phone, "拍照权限", "用于调用设备相机拍摄照片上传相关功能，" +
                    "涉及更换头像/背景墙、动态发图片、意见反馈，房间封面图片修改等场景。"));
        }
        if (reqList.contains(Manifest.permission.RECORD_AUDIO)) {
            hintList.add(new PermissionHintInfo(R.drawable.ic_permission_phone, "录音权限", "用于声音录制功能，" +
                    "涉及语音房连麦、IM语音消息、IM连麦电话、声音卡片等场景。"));
        }
        return hintList;
    }

    // Reads a request header, returning an empty string on failure.
    public static String safeHeader(Call call, String name) {
        // Returns the header value from the call's request, which OkHttp gives as null when the
        // header is absent; the empty string is returned only when an exception is thrown.
        try {
            return call.request().header(name);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as the Call variant but reads the header directly from the request.
     */
    public static String safeHeader(Request request, String name) {
        try {
            return request.header(name);
        } catch (Exception e) {
            return "";
        }
    }
}
