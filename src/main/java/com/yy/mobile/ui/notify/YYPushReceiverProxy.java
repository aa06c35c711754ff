/*
 * Handles callbacks from the push SDK. It logs tokens, turns pass-through payloads into app
 * broadcasts, hands invite messages to in-app listeners, opens the main screen when an invite
 * notification is clicked, and records the bound account. Each payload is decoded as UTF-8 JSON.
 * It is tried first as a NotifyInfo and, only if that has no push text, as an InviteInfo. The bind
 * and unbind callbacks write the account under PREF_DEFAULT_UID in the default shared preferences,
 * and reportStatistic reads it back as the uid. A failed bind is retried once, using a counter
 * kept on NotifyCenter.
 */
package com.yy.mobile.ui.notify;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import shared.modules.business.invite.filter.InviteNotifyFilter;
import app.auth.PushHelper;
import app.core.CoreManager;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.yy.pushsvc.bridge.AbsPushCallback;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类用作接收消息，接口里要求编写的内容为yypush接收下来消息之后，你的app需要干什么,即代理。
 *
 */
public class YYPushReceiverProxy extends AbsPushCallback {
    public static String TAG = "YYPushReceiverProxy";
    /**
     * Default shared-preferences key that holds the bound account as a string: bind stores it,
     * unbind resets it to "0", and reportStatistic parses it.
     */
    public static String PREF_DEFAULT_UID = "PREF_DEFAULT_UID";

    private long getLongFromJsonObject(JSONObject jsonObject, String key) {
        long result = 0;
        if (jsonObject.has(key)) {
            try {
                result = jsonObject.getLong(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void onTokenReceived(
            final String type, final byte[] token, boolean isConnectNeedWait,
            Context ctx) {
        super.onTokenReceived(type, token, isConnectNeedWait, ctx);

        // The super call has already run, so a decode failure only loses this log line and is
        // logged instead of thrown.
        try {
            // 打印Token
            MLog.info(TAG, "type:%s,onTokenReceived:%s，isThirdPartyToken:%s", type, (new String(token, "UTF-8")), isConnectNeedWait);
        } catch (UnsupportedEncodingException e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * 通知消息(透传)接收成功。上报数据
     * * @param msgId:消息ID
     * * @param payload:自定义透传消息载荷
     * * @param extensionMap:扩展字段集合
     *
     * @param ctx
     */
    @Override
    public void onPushMessageReceived(
            long msgId, byte[] payload, String extra, Context ctx,
            Map<String, String> extensionMap) {
        super.onPushMessageReceived(msgId, payload, extra, ctx, extensionMap);

        MLog.info(TAG, "onPushMessageReceived msgid=%d ctx=%s", msgId, ctx);
        // At most one of these ends up non-null, because the invite parse is tried only when the
        // notify parse yields no push text.
        NotifyInfo info = null;
        InviteInfo inviteInfo = null;

        if (payload != null && payload.length > 0) {
            NotifyInfo notifyInfo = tryParseNotifyInfo(payload);
            // A payload that parses as NotifyInfo but lacks pushtext counts as not a notify
            // message. For example, an invite JSON with no pushtext field falls through to the
            // invite parse.
            if (isEmpty(notifyInfo)) {
                inviteInfo = tryParseInviteInfo(payload);
            } else {
                info = notifyInfo;
            }
        }
        // Runs for every message, including empty payloads and invites; in those cases info is
        // null and the push id becomes "Unknown".
        reportStatistic(info, ctx);
        // Only one broadcast is sent per message and a parsed notify message takes precedence.
        // Invites also go to the in-app listeners. Without a context nothing is broadcast.
        if (ctx != null && !BlankUtil.isBlank(info)) {
            sendBroadcast(msgId, ctx, info);
        } else if (ctx != null && !BlankUtil.isBlank(inviteInfo)) {
            sendBroadcast(msgId, ctx, inviteInfo);
            onInviteMsgNotify(inviteInfo);
        }

    }

    /**
     * A null result and a missing pushtext both mean the payload is not a usable notify message.
     */
    private boolean isEmpty(NotifyInfo info) {
        return info == null || info.pushtext == null;
    }

    /**
     * Failures in both the uid lookup and the SDK call are caught and logged, so they do not
     * propagate into message handling.
     */
    private void reportStatistic(final NotifyInfo info, final Context context) {
        try {
            String pushId = null;
            // Blank info gives "Unknown". Info with an imtype gives "IM_" plus its pushId, so
            // pushId 42 becomes "IM_42".
            if (BlankUtil.isBlank(info)) {
                pushId = "Unknown";
            } else if (!BlankUtil.isBlank(info.imtype)) {
                pushId = "IM_" + info.pushId;
            }
            long uid = 0;
            try {
                if (context != null) {
                    SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(context);
                    if (data != null) {
                        // The stored string is trimmed and parsed; the default "0" yields uid 0
                        // when no account was bound.
                        uid = StringUtils
                            .safeParseLong(data.getString(PREF_DEFAULT_UID, "0").trim());
                    }
                } else {
                    MLog.warn(TAG, " get uid ctx == null");
                }
            } catch (Throwable e) {
                MLog.warn(TAG, "get uid error:" + e);
            }
            MLog.info(TAG, "Wellato report:" + pushId + " uidLong:" + uid);
            WellatoSDK.g().a(uid, "PushReceiveSucceed", pushId);
        } catch (Exception e) {
            MLog.error(TAG, "Wellato report error:" + e);
        }
    }

    @Nullable
    private NotifyInfo tryParseNotifyInfo(byte[] payload) {
        NotifyInfo notifyInfo;
        try {
            // The replace below is a literal text match, so only the compact form "skiptype":"IM"
            // changes; text with a space after the colon is left as is.
            String app = new String(payload, "UTF-8");
            // 将字符串类型的skiptype "IM" 替换为 -1
            String msgBody = app.replace("\"skiptype\":\"IM\"", "\"skiptype\":-1");

            MLog.info(TAG, "tryParseNotifyInfo got msg in YYPushReceiverProxy msgbody = " + msgBody);
            notifyInfo = JsonParser.parseJsonObject(msgBody, NotifyInfo.class);
        } catch (Exception e) {
            notifyInfo = null;
            MLog.error(TAG, "parseJson notifyInfo error:" + e);
        }
        return notifyInfo;
    }

    /**
     * 解析邀请消息
     *
     */
    private InviteInfo tryParseInviteInfo(byte[] payload) {
        // Same decode-and-parse steps as tryParseNotifyInfo but without the skiptype rewrite; any
        // exception yields null.
        InviteInfo inviteInfo;
        try {
            String msgBody = new String(payload, "UTF-8");
            MLog.info(TAG, "tryParseInviteInfo got msg in YYPushReceiverProxy msgbody = " + msgBody);
            inviteInfo = JsonParser.parseJsonObject(msgBody, InviteInfo.class);
        } catch (Exception e) {
            inviteInfo = null;
            MLog.error(TAG, "parseJson tryParseInviteInfo error:" + e);
        }
        return inviteInfo;
    }

    /**
     * Wraps the message id and parsed payload in an ordered broadcast to this app. A blank payload
     * or a null context logs a warning and sends nothing.
     */
    private void sendBroadcast(long msgId, Context ctx, Parcelable payload) {
        if (ctx == null || BlankUtil.isBlank(payload)) {
            MLog.warn(TAG, "parcelable is null or context null, context=" + ctx);
            return;
        }
        // 指定包名，避免隐式Intent匹配到多个接收者
        Intent intent = new Intent();
        intent.setPackage(ctx.getApplicationContext().getPackageName());
        intent.putExtra("MsgID", msgId);
        intent.putExtra("payload", payload);
        intent.setAction("com.duowan.sydedex.push.receiver.msg");
        // setClass makes the intent explicit, so the receiver class, not the action string,
        // decides who gets it.
        intent.setClass(ctx, YYPushReceiver.class);
        // The foreground state is captured at send time, so the receiver sees the app state at the
        // moment the message arrived.
        intent.putExtra("com.duowan.sydedex.IS_FOREGROUND", BaseActivity.isForeground());
        // Sent through the application context with no required receiver permission.
        ctx.getApplicationContext().sendOrderedBroadcast(intent, null);
        MLog.info(TAG, "sendOrderedBroadcast:%s", intent.toString());
    }

    /**
     * 通知邀请消息
     *
     */
    private void onInviteMsgNotify(InviteInfo inviteInfo) {
        // Listeners are notified only when the invite filter allows it; exceptions are printed and
        // logged, not rethrown.
        try {
            MLog.info(TAG, "onInviteMsgNotify isForeground() :%s", GarvaToApp.isForeground());
            if (InviteNotifyFilter.shouldNotify(inviteInfo)) {
                CoreManager.notifyClients(IBroadCastClient.class, "onInviteMsgNotify", inviteInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.error(TAG, "onInviteMsgNotify err ", e);
        }
    }

    /**
     * 通知消息到达，解析邀请消息并通知
     * * @param msgId:消息ID
     * * @param payload:自定义透传消息载荷
     *
     * @param context
     */
    @Override
    public void onNotificationArrived(long msgId, byte[] payload, String extra, Context context, int ackCode) {
        super.onNotificationArrived(msgId, payload, extra, context, ackCode);
        MLog.info(TAG, "onNotificationArrived msgId: %s", msgId);
        // Unlike onPushMessageReceived, arrival tries only the invite parse and sends no
        // broadcast. The parse result goes straight to onInviteMsgNotify, which applies the
        // filter.
        if (payload != null && payload.length > 0) {
            InviteInfo info = tryParseInviteInfo(payload);
            onInviteMsgNotify(info);
        }
    }

    /**
     * 通知消息被点击。上报数据
     * * @param msgId:消息ID
     * * @param payload:自定义透传消息载荷
     *
     * @param context
     */
    @Override
    public void onNotificationClicked(long msgId, byte[] payload, String extra, Context context, int ackCode) {
        super.onNotificationClicked(msgId, payload, extra, context, ackCode);

        // The body stays empty for the log line when payload is null. The click report runs either
        // way, and a failure there is logged without stopping the navigation below.
        String msgBody = "";
        try {
            if (payload != null) {
                msgBody = new String(payload, "UTF-8");
            }
            CoreManager.getCore(IWellatoStatisticCore.class).reportPushClick(String.valueOf(msgId));
        } catch (Exception e) {
            MLog.error(TAG, "onNotificationClicked err:", e);
        }
        MLog.info(TAG, "onNotificationClicked msgId: %s,%s", msgId, msgBody);
        if (payload != null && payload.length > 0) {
            InviteInfo info = tryParseInviteInfo(payload);
            if (info != null) {
                MLog.info(TAG, "onNotificationClicked info: %s", info);
                // The invite is passed to MainActivity as an extra. CLEAR_TOP with SINGLE_TOP
                // reuses an existing instance on the back stack rather than stacking a new one.
                // NEW_TASK allows starting from a non-activity context.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("info", info);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onAppBindRes(int retCode, String account, Context ctx) {
        try {
            MLog.info(TAG, "onAppBindRes resCode:%d, account:%s", retCode, account);

            // Only one retry happens. The first non-200 result raises the shared counter from 0 to
            // 1 and schedules a rebind after 5000 ms. A later failure falls through to the
            // reporting and storing below.
            if (retCode != 200 && NotifyCenter.getInstance().bindAccountTime < 1) {
                MLog.info(TAG, "onAppBindRes failed need retry bind");
                NotifyCenter.getInstance().bindAccountTime++;
                ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The rebind uses the auth core's user id at run time, not the account
                        // passed to this callback.
                        PushHelper.INSTANCE.scheduleBind(CoreManager.getAuthCore().getUserId());
                    }
                }, 5000);
                return;
            }
            WellatoSDK.g().a(StringUtils.safeParseLong(account), "Push", "bind");
            if (ctx != null) {
                SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(ctx);
                if (data != null && account != null) {
                    // commit writes synchronously, so the uid is stored before this callback
                    // returns.
                    data.edit().putString(PREF_DEFAULT_UID, account).commit();
                } else {
                    MLog.warn(TAG, "onAppBindRes  Not set uid");
                }
            } else {
                MLog.warn(TAG, "onAppBindRes  ctx == null");
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    @Override
    public void onAppUnbindRes(int retCode, String account, Context ctx) {
        try {
            MLog.info(TAG, "onAppUnbindRes resCode:%d, account:%s", retCode, account);
            // Unbind reports whatever retCode is. When a context and account are present, it
            // resets the stored uid to "0" instead of removing the key, and reportStatistic reads
            // that as uid 0.
            WellatoSDK.g().a(StringUtils.safeParseLong(account), "Push", "unbind");
            if (ctx != null) {
                SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(ctx);
                if (data != null && account != null) {
                    data.edit().putString(PREF_DEFAULT_UID, "0").commit();
                } else {
                    MLog.warn(TAG, "onAppUnbindRes  Not set uid");
                }
            } else {
                MLog.warn(TAG, "onAppUnbindRes  ctx == null");
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }
}
