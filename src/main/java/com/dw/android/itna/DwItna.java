/*
 * Binds the androiditna native library. The static block loads it when the class initializes and
 * records the result in mLoaded and sReason: 0 on success, 1 on any load failure, which is logged
 * instead of thrown. The other members are native entry points or static state, so native calls
 * work only when mLoaded is true.
 */
package com.dw.android.itna;

import android.content.Context;
import android.util.Log;

import java.security.interfaces.RSAPublicKey;

public class DwItna {
    public static boolean mLoaded = false;
    public static int sReason = 0;
    /**
     * Matches the name given to loadLibrary, which maps it to libandroiditna.so.
     */
    public static final String SO_NAME = "androiditna";
    public static String sHdId = "";
    public static String sUdbId = "";
    public static RSAPublicKey publicKey;

    public static native String x4();

    public static native String x2();

    public static native int x3(String datas);

    public static native int x1(int data1, double[] data2);

    public static native byte[] JavaItnaExec(Context context, byte[] data, String first, String second, String third, String fourth, int flag);

    public static native boolean checkSoLib(Context context);

    public static native void setHdId(String hdId);

    public static native void setUdbId(String udbId);

    public static native String getUdbId();

    public static native int getReason();

    public static native byte[] md5(byte[] data);

    public static native boolean init(String value);

    public static native RSAPublicKey loadPublicKeyByStr(String dec);

    public static native byte[] decrypt(RSAPublicKey pk, byte[] enc);

    public static native byte[] exec(Context context, byte[] data, String hdid, int connntype);

    public static native byte[] exec(Context context, byte[] data, byte[] key, String hdid, int connntype);

    public static native byte[] exec(Context context, byte[] data);

    static {
        try {
            System.loadLibrary("androiditna");
            mLoaded = true;
            sReason = 0;
        } catch (Throwable t) {
            mLoaded = false;
            sReason = 1;
            Log.e("ipl", "load itna fail, " + t);
        }
    }
}
