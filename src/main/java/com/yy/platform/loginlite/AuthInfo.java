/*
 * Keeps process-wide login state in static fields: a per-uid map of credit and timestamp, mirrored
 * in SharedPreferences named appId plus "loginlite"; the current entry in sAuthed; and a protobuf
 * request header. init must run first, because the other methods rely on the context, preferences,
 * map and builder it sets up. It loads the stored logins, makes the one with the newest timestamp
 * current, and builds the header from device id, app version, region and extra entries. saveAuth,
 * logout and getCredit keep the map, the current entry and the store in step. getOtp turns a
 * stored credit, the server-adjusted time in seconds, the app ids, the device id and a random
 * nonce into one-time password bytes through AuthCore, and the header setters rebuild sHeader from
 * the shared builder.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.yy.platform.loginlite.proto.ProtoHeader;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.CodeUtils;
import com.yy.secure.VirtualDevice;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AuthInfo
{
    public static final String Key_PCID = "pcid";
    public static final String Key_HDID = "hdid";
    public static final String Key_DEVICEID = "deviceid";

    /**
     * Stored layout: UIDS_KEY holds the set of uid strings, and each uid has its own entries under
     * uid plus a suffix, e.g. uid 42 uses "42_CREDIT" and "42_TS".
     */
    public static String UIDS_KEY = "UIDS";
    public static String CREDIT_KEY_SUFFIX = "_CREDIT";
    public static String TS_KEY_SUFFIX = "_TS";

    public static AuthInfo sInstance = null;
    public static Context sContext = null;
    public static SharedPreferences sAuthPref = null;
    public static String sAppId;
    public static String sAntiBizName = "";
    public static ProtoHeader.Builder builder;

    /**
     * In-memory mirror of the stored logins keyed by uid; it stays null until loadAuth runs, which
     * init does.
     */
    public static Map<Long, LoginAuth> sAuthInfo = null;
    /**
     * Current login used by getUid and getOtp(String); null before any login is loaded and after
     * logout.
     */
    public static LoginAuth sAuthed = null;
    public static ProtoHeader sHeader;
    public static String sRegionSet;
    /**
     * -1 means not yet set; see setABTest.
     */
    public static int sABTest = -1;
    public static boolean sIsOverseas = true;
    public static final Random sRandom = new Random();

    /**
     * One stored login; a fresh instance has uid 0, an empty credit and timestamp 0.
     */
    protected static class LoginAuth
    {
        public LoginAuth()
        {
            mUid = 0;
            mCredit = "";
            mTS = 0;
        }
        public long mUid;
        public String  mCredit;
        public long mTS;
    }


    public static Context getAppContext() {
        return sContext;
    }
    public static String getAppId() {
        return sAppId;
    }
    public static String getAntiBizName() {
        return sAntiBizName;
    }
    public static boolean isOverseas(){
        return sIsOverseas;
    }
    public static String getSdkVersion() {
        return "3.6.5.8";
    }

    // 须在初始化时调用
    public synchronized static AuthInfo init(Context context, String appId, String region, String antiBizName, boolean isOverseas, boolean captchaState, Map<String, String> extMap) {
        if (sInstance == null) {
            sInstance = new AuthInfo();
            sContext = context;
            // The store name carries the appId, so each appId keeps its own set of logins.
            sAuthPref = sContext.getSharedPreferences(appId + "loginlite", Context.MODE_PRIVATE);
            sAppId = appId;
            sAntiBizName = antiBizName == null ?"":antiBizName;
            sIsOverseas = isOverseas;
            // Must come after sAuthPref is assigned, since loadAuth reads from it.
            loadAuth();

            // 获取header头数据
            String deviceId = getDeviceId();// 获取deviceId
            String appVer = getAppVer();// 获取appVer
            LoginLog.i("app version: "+ appVer +", sdk version: "+ getSdkVersion());
            builder = ProtoHeader.newBuilder().setInfVer("1").setAppId(appId).setAppVer(appVer)
                    .setSys("android").setSysVer("android" + Build.VERSION.RELEASE).setDeviceId(deviceId).setRegion(region)
                    .setImei(deviceId).setCapsupport(String.valueOf(captchaState))
                    .setMac("").putExtmap("proto_ver", "1").setSimNum("");
            // Caller entries are added after "proto_ver", so an extMap key with that name replaces
            // the default value.
            int len = extMap == null ? 0: extMap.size();
            if (len > 0) {
                for (String key : extMap.keySet()) {
                    builder.putExtmap(key, extMap.get(key));
                }
            }
            // sHeader is a built snapshot; later builder edits only show up once a setter rebuilds
            // it.
            sHeader = builder.build();
            LoginLog.i("preHeader,appId:" + sHeader.getAppId()+",region:"+sHeader.getRegion());
        }

        return sInstance;
    }

    // 更新头信息中是否支持二次验证
    public synchronized static void setEnableRisk(boolean captchaState) {
        // Before init the builder is null and the call does nothing.
        if( builder!=null ) {
            builder.setCapsupport(String.valueOf(captchaState));
            sHeader  = builder.build();
        }
    }

    public synchronized static void setRegionSet(String regionSet) {
        sRegionSet = regionSet;
    }

    public synchronized static String getRegionSet() {
        return sRegionSet;
    }

    public synchronized static String getRegionSetKey() {
        return "setselector";
    }

    public synchronized static void setABTest(int abtest) {
        // First write wins: once a value other than -1 is stored, later calls are ignored; passing
        // -1 leaves it unset.
        if (sABTest == -1) {
            sABTest = abtest;
        }
    }

    public synchronized static int getABTest() {
        return sABTest;
    }


    /**
     * 加载用户信息
     */
    public synchronized static  void loadAuth() {
        // Each call starts a new map, so entries added in memory but never stored are dropped.
        sAuthInfo = new HashMap<>();

        String uid;
        Set<String> idSet = sAuthPref.getStringSet(UIDS_KEY, null);
        if (idSet != null) {
            Iterator<String> iter = idSet.iterator();
            LoginAuth latest = null;
            while (iter.hasNext()) {
                uid = iter.next();

                LoginLog.i("one user:" + uid);
                LoginAuth auth = new LoginAuth();
                auth.mUid = CodeUtils.parseLongCode(uid, -1);
                auth.mTS = sAuthPref.getLong(uid + TS_KEY_SUFFIX, 0);
                auth.mCredit = sAuthPref.getString(uid + CREDIT_KEY_SUFFIX, "");
                // Entries are keyed by the parsed uid, so two stored strings that parse to the
                // same number end up as one entry.
                sAuthInfo.put(auth.mUid, auth);
                // Newest timestamp wins, e.g. timestamps 100 and 200 pick the 200 entry; on a tie
                // the first one seen stays, and the set's iteration order is unspecified.
                if (latest == null || auth.mTS > latest.mTS) {
                    latest = auth;
                }
            }
            // With no stored users, sAuthed keeps whatever it held before.
            if (latest != null) {
                sAuthed = latest;
            }
        } else {
            LoginLog.i("no any user");
        }
    }

    /**
     * 保存用户信息
     *
     * @param uid
     * @param credit
     */
    public synchronized static void saveAuth(long uid, String credit, long ts) {
        LoginLog.i("saveAuth() uid: "+ uid);
        // A null or empty credit is stored as "", so getOtp later treats this uid as having no
        // credit.
        if (credit == null || credit.isEmpty()) {
            LoginLog.i("saveAuth() warning for uid:" + uid + ",credit is empty");
            credit = "";//避免 null
        }
        // Saving always makes this uid current and replaces any earlier in-memory entry for it.
        sAuthed = new LoginAuth();
        sAuthed.mUid = uid;
        sAuthed.mCredit = credit;
        sAuthed.mTS = ts;
        sAuthInfo.put(uid, sAuthed);

        SharedPreferences.Editor editor = sAuthPref.edit();
        Set<String> idSet = sAuthPref.getStringSet(UIDS_KEY, null);
        if (null == idSet) {
            idSet = new HashSet<>();
        }
        idSet.add(String.valueOf(uid));

        editor.putStringSet(UIDS_KEY, idSet);
        editor.putString(uid + CREDIT_KEY_SUFFIX, credit);
        editor.putLong(uid + TS_KEY_SUFFIX, ts);
        // commit writes synchronously; on failure only a log line is written, and the in-memory
        // state above stays updated.
        if (!editor.commit()) {
            LoginLog.i("saveAuth() fail to save for uid:" + uid);
        } else {
            LoginLog.i("saveAuth() success to save for uid:" + uid);
        }
    }

    /**
     * 重置登录缓存
     * @param isAutoLogin 是否保留自动登录信息
     */
    public synchronized static void logout(boolean isAutoLogin) {
        // With isAutoLogin true, only sAuthed is cleared; the stored credit remains, so the next
        // loadAuth can make this uid current again.
        if (sAuthed == null) {
            LoginLog.i("no authed info");
            return;
        }
        if (!isAutoLogin) {
            /* 不是自动登录, 丢弃用户信息 */
            LoginLog.i("disable auto login next time for uid:" + sAuthed.mUid);
            SharedPreferences.Editor editor = sAuthPref.edit();

            Set<String> idSet = sAuthPref.getStringSet(UIDS_KEY, null);
            if (null == idSet) {
                idSet = new HashSet<>();
            }
            idSet.remove(String.valueOf(sAuthed.mUid));

            editor.putStringSet(UIDS_KEY, idSet);
            editor.remove(sAuthed.mUid + CREDIT_KEY_SUFFIX);
            editor.remove(sAuthed.mUid + TS_KEY_SUFFIX);

            if (!editor.commit()) {
                LoginLog.i("fail to clear for uid:" + sAuthed.mUid);
            } else {
                LoginLog.i("success to clear for uid:" + sAuthed.mUid);
            }
            // Dropping the map entry too means getCredit and getOtp(uid) stop finding this uid in
            // memory.
            sAuthInfo.remove(sAuthed.mUid);
        }
        sAuthed = null;
    }

    /**
     * 获取当前的uid
     */
    public synchronized static long getUid() {
        // 0 means there is no current user.
        if (sAuthed != null) {
            return sAuthed.mUid;
        }
        return 0;
    }

    /**
     * 获取指定uid的credit
     *
     * @param uid
     */
    public synchronized static String getCredit(long uid) {
        // Asking for a uid other than the current one clears sAuthed, so getOtp(String) returns
        // empty until a login becomes current again.
        if (sAuthed != null && sAuthed.mUid != uid) {
            sAuthed = null;
            LoginLog.i("getCredit() lead sAuthed is null");
        }

        // Lookup order: first the in-memory map, then a separate "pbmars" store that holds one
        // last login; if that matches, it is adopted as current and cached.
        LoginAuth auth = sAuthInfo.get(uid);
        if (auth != null) {
            return auth.mCredit;
        }
        long lastUid;
        try {
            SharedPreferences pref = sContext.getSharedPreferences(sAppId + "pbmars", Context.MODE_PRIVATE);
            lastUid = CodeUtils.parseLongCode(pref.getString("LAST_YYUID", ""), -1);
            if (uid == lastUid) {
                String credit = pref.getString("LAST_CREDIT", "");
                String sUid = pref.getString("LAST_CREATETS","");
                if ("".equals(sUid)) {
                }
                long ts = CodeUtils.parseLongCode(sUid, -1);

                sAuthed = new LoginAuth();
                sAuthed.mUid = uid;
                sAuthed.mTS = ts;
                sAuthed.mCredit = credit;
                sAuthInfo.put(sAuthed.mUid, sAuthed);
                LoginLog.i("getCredit() last auth info for uid/credit len/ts" + uid + "," + credit.length() + "," + sUid);
                return credit;
            }
        } catch (NumberFormatException e) {
            lastUid = 0;
        }

        LoginLog.i("getCredit() no auth info for get uid/last uid:" + uid + "," + lastUid);
        // "" signals that no credit is known for this uid.
        return "";
    }


    public static String getDeviceId() {
        return getDeviceId(sContext);
    }

    /**
     * Any Exception or Error from VirtualDevice, including a missing native library, yields "", so
     * the header may carry an empty device id.
     */
    public static String getDeviceId(Context context) {
        try {
            VirtualDevice virtualDevice = new VirtualDevice();
            String did = virtualDevice.getDeviceID(context);
            LoginLog.i("---DeviceId: "+did);
            return did;
        } catch (Exception e) {
            LoginLog.i(e.getMessage());
            return "";
        } catch (UnsatisfiedLinkError e) {
            LoginLog.i(e.getMessage());
            return "";
        } catch (Error e) {
            LoginLog.i(e.getMessage());
            return "";
        }
    }

    // 获取版本号
    public static String getAppVer() {
        // Stays "" when versionName is null or the package lookup throws.
        String versionName = "";
        try
        {
            PackageInfo pi = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0);
            if(pi.versionName != null ) {
                versionName = pi.versionName;
            }
        }
        catch(Throwable e)
        {
            versionName = "";
            LoginLog.i("getAppVer ex: "+ e.getMessage());
        }

        return  versionName;
    }

    /**
     * 获取otp数据
     *
     * @param dstApp
     */
    synchronized public static byte[] getOtp(String dstApp) {
        // Needs a current login with a non-empty credit; otherwise the result is an empty byte
        // array, not null.
        if (sAuthed != null) {
            if (sAuthed.mCredit != null && !sAuthed.mCredit.isEmpty()) {
                // An empty or null target app falls back to this app's own id.
                if (dstApp == null || dstApp.isEmpty()) {
                    dstApp = sAppId;
                }

                // Local milliseconds plus the server offset from RpcClient, then cut to whole
                // seconds, e.g. 1,000,500 ms with an offset of -500 gives 1000.
                long curTs = System.currentTimeMillis()+ RpcClient.INSTANCE.getServerTimeStampDiff();
                curTs /= 1000;
                // The nonce length is credit length / 20 in integer steps, e.g. a 64-char credit
                // gives 64/4=16, then 16/5=3 chars; a credit under 20 chars gives an empty nonce.
                String nonce = getRandomString(sAuthed.mCredit.length() / 4 / 5);
                // The device id is fetched fresh on each call rather than taken from the header.
                byte[] otp = AuthCore.getOtp(sAuthed.mUid, curTs, sAuthed.mCredit.getBytes(), sAppId.getBytes(), dstApp.getBytes(), getDeviceId().getBytes(), nonce.getBytes());
                LoginLog.i("getOtp() for dest app:" + dstApp + " otp size:" + (otp == null ? 0 : otp.length) + ", uid: " + sAuthed.mUid);
                return otp;
            } else {
                LoginLog.i("getOtp() no credit for dest app:" + (dstApp));
            }
        } else {
            LoginLog.i("getOtp() no authed info for dest app:" + (dstApp));
        }
        return "".getBytes();
    }

    synchronized public static byte[] getServiceOtp() {
        return getOtp("signap");
    }


    /**
     * 根据uid获取otp数据
     *
     * @param uid
     * @param dstApp
     */
    synchronized public static byte[] getOtp(long uid, String dstApp) {
        // Same derivation as getOtp(String), but the login is picked by uid from the map, and
        // sAuthed is neither needed nor changed; before init the map is null and the result is
        // empty.
        LoginAuth auth = null;
        if (sAuthInfo!=null) {
            auth = sAuthInfo.get(uid);
        }

        if (auth != null) {
            if (auth.mCredit != null && !auth.mCredit.isEmpty()) {
                if (dstApp == null || dstApp.isEmpty()) {
                    dstApp = sAppId;
                }

                long curTs = System.currentTimeMillis()+ RpcClient.INSTANCE.getServerTimeStampDiff();
                String nonce = getRandomString(auth.mCredit.length() / 4 / 5);

                curTs /= 1000;
                byte[] otp = AuthCore.getOtp(auth.mUid, curTs, auth.mCredit.getBytes(), sAppId.getBytes(), dstApp.getBytes(), getDeviceId().getBytes(), nonce.getBytes());
                LoginLog.i("getOtp(uid) for dest app:" + dstApp + " otp size:" + (otp == null ? 0 : otp.length) + ",uid:" + auth.mUid);
                return otp;
            } else {
                LoginLog.i("getOtp(uid) no credit for dest app:" + (dstApp));
            }
        } else {
            LoginLog.i("getOtp(uid) no authed info for dest app: " + (dstApp) + ",uid: " + uid);
        }
        return "".getBytes();
    }


    synchronized public static byte[] getServiceOtp(long uid) {
        return getOtp(uid, "signap");
    }

    /**
     * 生成随机字符串
     *
     * @param len
     */
    public static String getRandomString(int len) {
        // nextInt(9) gives 0..8, so the characters range over 'a' to 'i'; len 0 gives "", and a
        // negative len makes the array allocation throw.
        char[] c = new char[len];
        for (int index = 0; index < len; ++index) {
            c[index] = (char) ('a' + sRandom.nextInt(9));
        }
        return new String(c);
    }

    public static ProtoHeader getHeader() {
        return sHeader;
    }

    public synchronized static ProtoHeader.Builder getHeaderBuilder() {
        // Returns a copy, so callers can edit it without touching the shared builder; it throws
        // NullPointerException before init.
        return builder.clone();
    }

    /**
     * 添加headerExtent数据
     *
     * @param map
     */
    synchronized public static void setExtMap(Map<String, String> map) {
        // A null or empty map is ignored; existing keys are overwritten and the header is rebuilt.
        int size=map==null?0:map.size();

        if (builder != null && size>0) {
            for (String key:map.keySet()){
                builder.putExtmap(key, map.get(key));
            }
            sHeader = builder.build();
        }
    }

    public static void setAntiBizName(String antiBizName) {
        sAntiBizName=antiBizName;
    }


}
