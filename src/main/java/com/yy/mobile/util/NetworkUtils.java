package com.yy.mobile.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network's state from ConnectivityManager. Network types: 0 none, 1 Wi-Fi, 2 2G, 3 3G, 4 4G,
 * 5 another mobile network. The cached type and operator are refreshed by the connectivity
 * broadcast that {@link #registerNetBroadcast()} registers, which also tells the update listeners.
 */
public class NetworkUtils {
    private static final String TAG = "NetworkUtils";
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    public static final int NET_OTHER = 5;

    /** Told the new network type and the mobile subtype when connectivity changes. */
    public interface NetworkUpdateListener {
        void onNetworkUpdate(int netType, int netSubType);
    }

    private static final List<NetworkUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile int cacheNet = -1;
    private static volatile String cacheOperator;
    private static BroadcastReceiver receiver;

    private static Context app() {
        return BasicConfig.getInstance().getAppContext();
    }

    @SuppressLint("MissingPermission")
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            MLog.error(TAG, "getActiveNetworkInfo failed", e);
            return null;
        }
    }

    /** Connected, or available and still connecting. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && (info.isConnected() || (info.isAvailable() && info.isConnectedOrConnecting()));
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(app());
    }

    /** Connected now (not only connecting). */
    public static boolean isNetworkStrictlyAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkStrictlyAvailable(context);
    }

    /** True when the network is there; otherwise shows the network-error toast and gives false. */
    public static boolean checkNetworkWithNormalToast(Context context) {
        if (isNetworkStrictlyAvailable(context)) return true;
        if (context != null) Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
        return false;
    }

    public static boolean isWifiActive(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected()
                && (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_WIMAX);
    }

    public static boolean isWifi(Context context) {
        return isWifiActive(context);
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) return NET_NONE;
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_WIMAX) return NET_WIFI;
        if (type != ConnectivityManager.TYPE_MOBILE) return NET_OTHER;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NET_4G;
            default:
                return NET_OTHER;
        }
    }

    public static int getNetworkType() {
        return getNetworkType(app());
    }

    /** The network type as last seen (read now when nothing was cached yet). */
    public static int getCacheNet() {
        if (cacheNet < 0) cacheNet = getNetworkType();
        return cacheNet;
    }

    /** "CMCC", "UNICOM", "CTL", or "" when the SIM's operator is none of them or unknown. */
    public static String getOperator(Context context) {
        if (context == null) return "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) return "";
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "UNICOM";
            case "46003": case "46005": case "46011":
                return "CTL";
            default:
                return "";
        }
    }

    public static String getServiceProvider(Context context) {
        return getOperator(context);
    }

    /** Reads the operator again into the cache. */
    public static void checkOperator() {
        cacheOperator = getOperator(app());
    }

    public static String getCacheOperator() {
        if (cacheOperator == null) checkOperator();
        return cacheOperator;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getWifiMacAddr(Context context) {
        WifiManager wm = context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }

    /** The first non-loopback IPv4 address of the device, "" when there is none. */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
                }
            }
        } catch (Exception e) {
            MLog.error(TAG, "getLocalIpAddress failed", e);
        }
        return "";
    }

    public static void openNetworkConfig(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            MLog.error(TAG, "openNetworkConfig failed", e);
        }
    }

    public static void addNetworkUpdateListener(NetworkUpdateListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Registers (once) the connectivity receiver that refreshes the caches and tells the listeners. */
    public static synchronized void registerNetBroadcast() {
        Context context = app();
        if (receiver != null || context == null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                cacheNet = getNetworkType(c);
                checkOperator();
                NetworkInfo info = activeInfo(c);
                int subType = info == null ? 0 : info.getSubtype();
                MLog.info(TAG, "network changed: type %d subtype %d", cacheNet, subType);
                for (NetworkUpdateListener l : listeners) {
                    l.onNetworkUpdate(cacheNet, subType);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
