/*
 * Reacts to connectivity broadcasts by retrying push setup that needs a network, but only when
 * NetUtil reports one as available. It re-registers the Umeng push SDK when its token is empty,
 * asks the Oppo push manager for a token when that is empty and the oppo channel is not switched
 * off, and re-uploads device info to the push server at most five times in total. When the network
 * type is 1, one delayed push message is taken from the database and rebroadcast to the app for
 * display. Slow work runs on the shared PushThreadPool, and any throwable in onReceive is logged
 * and swallowed.
 */
package com.yy.pushsvc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.PushManager;
import com.umeng.message.PushAgent;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.PushTokenState;
import com.yy.pushsvc.thirdparty.PushUmengRegisterCallBack;
import com.yy.pushsvc.util.AppPackageUtil;
import com.yy.pushsvc.util.NetUtil;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.PushThreadPool;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkChangeReceiver";
    private static final int maxUploadTokenTryTImes = 5;
    /**
     * Static, so the upload retry limit is shared by all receiver instances in the process rather
     * than reset per broadcast.
     */
    private static int currentTryTimes = 0;

    /**
     * Runs on the pool thread and only when the delay-show flag is 2; the message is sent only
     * after it was deleted from the database, so a stored message is popped and shown at most
     * once.
     */
    private void popPushDelayMsgFromDb(final Context context) {
        PushThreadPool.getPool().execute(new Runnable() {
            public void run() {
                if (PushConfig.getPushConfig().getPushDelayShowFlag(context) == 2) {
                    PushDBHelper db = PushDBHelper.getInstance(context);
                    PushDBHelper.PushDelayMsg pushDelayMsg = db.getPushDelayMsg();
                    if (pushDelayMsg != null && db.delPushDelayMsgFromDB()) {
                        String log = "NetworkChangeReceiver.networkStateChange popMsgToShow:" + pushDelayMsg;
                        PushLog.inst().log(log);

                        // The action comes from the app key and setPackage keeps the broadcast
                        // inside this app; transType 2 and isNeedShow 1 mark it as a delayed
                        // message to display.
                        Intent intent = new Intent(CommonHelper.getAppKeyStringByAppID(AppPackageUtil.getAppKey(context.getApplicationContext())));
                        intent.putExtra("payload", pushDelayMsg.payload.getBytes());
                        intent.putExtra("MsgID", pushDelayMsg.msgid);
                        intent.putExtra("PushID", pushDelayMsg.pushid);
                        intent.putExtra("ChannelType", pushDelayMsg.channel);
                        intent.putExtra("transType", 2);
                        intent.putExtra("isNeedShow", 1);
                        intent.setPackage(context.getApplicationContext().getPackageName());
                        context.sendBroadcast(intent);
                    }

                }
            }
        });
    }

    private void sysOppoTokenRegister(final Context context) {
        String thirdToken = PushTokenState.getInstance().getThirdToken();
        // Uses the general third-party token, and the channel switch read from the push database
        // must not be "off" for oppo.
        if (thirdToken.equals("") && AppPackageUtil.isSupportOpush(context)
                && !AppPackageUtil.getChannelSwitch("oppo", PushMgr.getInstace().getDB()).equals("off")) {
            PushLog.inst().log("NetworkChangeReceiver.onReceive, current oppo token is null, net is connected, call the getRegister");
            PushReporter.getInstance().reportReturnCodeToMetrics("Oppotokenstate", "OppoTokenReqCnt");

            // Any exception from the vendor SDK is caught so the remaining network-change work
            // still runs.
            try {
                PushManager.getInstance().getRegister();
            } catch (Exception e) {
                PushLog.inst().log("NetworkChangeReceiver.onReceive, exception:" + e);
            }
        }
    }

    private void thirdTokenRegister(final Context context) {
        String umengToken = PushTokenState.getInstance().getThirdTokenForNons();
        // Only an empty Umeng token triggers work; an existing token is left alone.
        if (umengToken.equals("")) {

            // When oppo push is supported and enabled while the umeng switch is "off", the device
            // relies on oppo, so Umeng registration is skipped.
            if (AppPackageUtil.isSupportOpush(context)
                    && !AppPackageUtil.getChannelSwitch("oppo", PushMgr.getInstace().getDB()).equals("off")
                    && AppPackageUtil.getChannelSwitch("umeng", PushMgr.getInstace().getDB()).equals("off")) {
                PushLog.inst().log("NetworkChangeReceiver.onReceive, channelSwitch is off, dont register umeng!");
                return;
            }

            PushLog.inst().log("NetworkChangeReceiver.onReceive, current umengtoken is null, net is connected, call the registerUmengSdk again");
            PushReporter.getInstance().reportReturnCodeToMetrics("Upushtokenstate", "UmengTokenReqCnt");

            // Registration runs on the pool thread, and its result arrives through
            // PushUmengRegisterCallBack.
            PushThreadPool.getPool().execute(new Runnable() {
                public void run() {
                    PushAgent.getInstance(context).register(new PushUmengRegisterCallBack(context));
                }
            });
        }
    }

    public void onReceive(final Context context, Intent intent) {
        try {
            PushLog.inst().log("NetworkChangeReceiver.onReceive, network changed, check umengtoken.");
            if (NetUtil.isNetworkAvailable(context)) {
                thirdTokenRegister(context);
                sysOppoTokenRegister(context);
                // The counter is compared before it is incremented, so values 0 to 4 pass and
                // allow five uploads; because of the short-circuit it only advances when an upload
                // is actually needed.
                if (PushTokenState.getInstance().isNeedTryUploadTokenToPushServer() && currentTryTimes++ < maxUploadTokenTryTImes) {
                    PushLog.inst().log("NetworkChangeReceiver.onReceive network is available try upload DeviceInfo again");
                    PushTokenState.getInstance().tryUploadDeviceInfoToPushServerByHttp();
                }
                int netWorkType = NetUtil.getNetWorkType(context);
                // Delayed messages are released only for network type 1, which the log names as
                // Wi-Fi.
                if (netWorkType == 1) {
                    PushLog.inst().log("NetworkChangeReceiver- onReceive: isWifiActive");
                    popPushDelayMsgFromDb(context);
                }
            }
        } catch (Throwable e) {
            PushLog.inst().log("NetworkChangeReceiver,onReceive,erro = " + e);
        }

    }
}
