package app.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.yy.mobile.util.NetworkUtils;

/**
 * The device and network facts the signal SDK reports: the device id, the SIM operator, the ISP
 * (1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or unknown); once started, it reads the
 * network facts again on every connectivity change.
 */
public class DeviceInfo {
    private final Context context;
    private BroadcastReceiver receiver;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public void start() {
        if (receiver != null || context == null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                updateNetInfo(ctx);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static int getIspType(Context context) {
        switch (NetworkUtils.getOperator(context)) {
            case "CMCC":
                return 1;
            case "UNICOM":
                return 2;
            case "CTL":
                return 3;
            default:
                return 0;
        }
    }

    /** Reads the SIM operator again into NetworkUtils' cache. */
    public static void updateNetInfo(Context context) {
        NetworkUtils.checkOperator();
    }

    /** The device's ANDROID_ID ("" when there is none). */
    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The SIM's operator code (MCC and MNC), "" without a SIM. */
    public static String getSimInfo(Context context) {
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        return op == null ? "" : op;
    }
}
