package app.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The intents that the floating window, the keep-alive notification and the call core start: back
 * into the app (its task comes to the front), the network settings, and the call-out screen.
 */
public final class FlowWindowIntents {
    private static final String CALL_PHONE_ACTIVITY = "com.yy.mobile.ui.call.CallPhoneActivity";
    private static final String CALL_ID = "call_id";
    private static final String CALL_UID = "call_uid";

    private FlowWindowIntents() {
    }

    /** The app's launcher intent: with an existing task, that task comes back to the front. */
    public static Intent getBackIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** What a tap on the app's ongoing notification opens. */
    public static PendingIntent getContentIntent(Context context) {
        return PendingIntent.getActivity(context, 0, getBackIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static Intent getNetworkSettingIntent(Context context) {
        return new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Opens the calling screen for the call with this id to this user. */
    public static void showCallOut(Context context, long callId, long toUid) {
        Intent intent = new Intent().setClassName(context, CALL_PHONE_ACTIVITY)
                .putExtra(CALL_ID, callId)
                .putExtra(CALL_UID, toUid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
