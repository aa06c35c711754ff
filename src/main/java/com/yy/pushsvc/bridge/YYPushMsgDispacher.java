/*
 * Routes incoming push-service intents through an ordered chain of interceptors and forwards what
 * they extract to the app's push callback and to RegisterManager. dispatch walks the interceptor
 * list in ascending getPriority order and stops at the first interceptor that returns true. Each
 * built-in interceptor recognises its intent by specific extras, pulls out ids, payload and
 * channel, and calls the matching on... method of the singleton. Those methods log, fetch the
 * current IPushCallback from YYPushCallBackManager and forward the data; for messages and
 * notifications they also report arrival, show or click to RegisterManager. Further interceptors
 * can be registered through add, which replaces any existing one of the same class and re-sorts
 * the list.
 */
package com.yy.pushsvc.bridge;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.yy.pushsvc.YYPushCallBackManager;
import com.yy.pushsvc.apm.ApmReportTools;
import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.model.NotifyInfo;
import com.yy.pushsvc.newregist.RegisterManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Map;

public class YYPushMsgDispacher {
  public static final String TAG = "YYPushMsgDispacher";

  /**
   * Kept in ascending priority order, which dispatch relies on; only add re-sorts it, so direct
   * changes to this public list keep whatever order they leave.
   */
  public LinkedList<IChainIntercept> list = new LinkedList<IChainIntercept>();

  /**
   * The priority constants run consecutively from 96 (DELAY_INTERCEPTER) to 105
   * (NOTIFICATIONARRIVED_INTERCEPT); a lower value runs earlier, so the 96 to 99 slots come before
   * the built-in transfer interceptor at 100.
   */
  public interface IChainIntercept {
    static int DELAY_INTERCEPTER = 96;
    static int LOCK_INTERCEPT = DELAY_INTERCEPTER + 1;
    static int FACK_INTERCEPT = LOCK_INTERCEPT + 1;
    static int TEMPLATE_INTERCEPT = FACK_INTERCEPT + 1;
    static int TRANSFER_INTERCEPT = TEMPLATE_INTERCEPT + 1;
    static int TOKEN_INTERCEPT = TRANSFER_INTERCEPT + 1;
    static int BINDACCOUNT_INTERCEPT = TOKEN_INTERCEPT + 1;
    static int UNBINDACCOUNT_INTERCEPT = BINDACCOUNT_INTERCEPT + 1;
    static int NOTIFICATIONCLICK_INTERCEPT = UNBINDACCOUNT_INTERCEPT + 1;
    static int NOTIFICATIONARRIVED_INTERCEPT = NOTIFICATIONCLICK_INTERCEPT + 1;

    //返回true表示已处理并停止分发，返回false则直接继续
    public boolean intercept(Intent intent, Context ctx);

    public int getPriority();
  }

  /**
   * Added in ascending priority order, 100 through 105, without sorting, so the list is already in
   * dispatch order until add is first called.
   */
  private YYPushMsgDispacher() {
    list.add(new TransferIntercept());
    list.add(new TokenIntercept());
    list.add(new BindAccountIntercept());
    list.add(new UnBindAccountIntercept());
    list.add(new NotificationClickIntercept());
    list.add(new NotificationArrivedIntercept());
  }

  public static YYPushMsgDispacher getInstance() {
    return Holder.dispacher;
  }

  /**
   * The class loader creates the instance once, on the first getInstance call.
   */
  private static class Holder {
    public static YYPushMsgDispacher dispacher = new YYPushMsgDispacher();
  }

  private void sortIntercept() {
    Collections.sort(list, new Comparator<IChainIntercept>() {
      public int compare(IChainIntercept object1, IChainIntercept object2) {
        // Ascending by priority; Collections.sort is stable, so interceptors of equal priority
        // keep their current relative order.
        return object1.getPriority() - object2.getPriority();
      }
    });
  }

  /**
   * Keeps at most one interceptor per concrete class: an earlier instance of the same class is
   * removed, the new one is appended and the whole list is re-sorted. Failures are logged, not
   * rethrown.
   */
  public void add(IChainIntercept interceptor) {
    try {
      for (IChainIntercept intercept : list) {
        if (intercept.getClass().equals(interceptor.getClass())) {
          list.remove(intercept);
          // Leaving the loop right after remove avoids the ConcurrentModificationException the
          // for-each iterator would throw on its next step.
          break;
        }
      }
      if (!list.contains(interceptor)) {
        list.add(interceptor);
      }
      sortIntercept();
      PushLog.inst().log(
          "YYPushMsgDispacher,IChainIntercept(),list=" + list);
    } catch (Throwable e) {
      PushLog.inst().log(
          "YYPushMsgDispacher,addFirst(),erro=" + e);
    }
  }

  public void onPushMessageReceived(long msgid, long pushid, byte[] payloadDataType,
      String channelType, Context ctx, Map<String, String> msgData) {
    PushLog.inst().log(
        "YYPushMsgDispacher,onPushMessageReceived,msgBody=" + new String(payloadDataType));
    // The callback is looked up on each call, so whichever callback is currently registered
    // receives the message.
    final IPushCallback pushCallback = YYPushCallBackManager.getInstance().getPushCallback();
    ITemplateManager mngr = YYPushCallBackManager.getInstance().getTemplateManager();
    // When inner display is enabled and a template manager exists, the notification is shown here
    // and the app gets onNotificationArrived with type 1 instead of the raw message; otherwise the
    // message and msgData go to onPushMessageReceived.
    if (AppInfo.instance().getOptConfig().optInnerOnShow && mngr != null) {
      NotifyInfo info = new NotifyInfo(pushid, msgid, channelType, new String(payloadDataType));
      mngr.showDefaultNotification(ctx, info);
      ApmReportTools.reportPushShow(channelType);
      pushCallback.onNotificationArrived(msgid, payloadDataType, channelType, ctx, 1);
    } else {
      pushCallback.onPushMessageReceived(msgid, payloadDataType, channelType, ctx, msgData);
    }
    // Both branches report the arrival to RegisterManager, with the numeric ids converted to
    // decimal strings.
    RegisterManager.getInstance()
        .onMsgArrived(String.valueOf(pushid), String.valueOf(msgid), channelType);
  }

  public void onTokenReceived(String tokenType, byte[] token, boolean needRegister, Context ctx) {
    PushLog.inst()
        .log("YYPushMsgDispacher,onTokenReceived,type=" + tokenType + ",token=" + new String(token));
    final IPushCallback pushCallback = YYPushCallBackManager.getInstance().getPushCallback();
    pushCallback.onTokenReceived(tokenType, token, needRegister, ctx);
  }

  public void onAppBindRes(int res, String account, Context applicationContext) {
    PushLog.inst().log("YYPushMsgDispacher,onAppBindRes,account=" + account);
    final IPushCallback pushCallback = YYPushCallBackManager.getInstance().getPushCallback();
    pushCallback.onAppBindRes(res, account, applicationContext);
  }

  public void onAppUnbindRes(int res, String account, Context applicationContext) {
    PushLog.inst().log("YYPushMsgDispacher,onAppUnbindRes,account=" + account);
    final IPushCallback pushCallback = YYPushCallBackManager.getInstance().getPushCallback();
    pushCallback.onAppUnbindRes(res, account, applicationContext);
  }

  /**
   * Reports the click to ApmReportTools, passes the click type from the intent to the app, then
   * records the click with RegisterManager.
   */
  public void onNotificationClicked(long msgid, long pushid, byte[] payloadDataType,
      String channelType, Context applicationContext, int type) {
    PushLog.inst()
        .log("YYPushMsgDispacher,onNotificationClicked,msgID=" + msgid + ",pushId=" + pushid);
    final IPushCallback pushCallback = YYPushCallBackManager.getInstance().getPushCallback();
    Log.i(TAG, "onNotificationClicked,pushId=" + pushid);
    ApmReportTools.reportPushClick(channelType);
    pushCallback.onNotificationClicked(msgid, payloadDataType, channelType, applicationContext, type);
    RegisterManager.getInstance()
        .onMsgClick(String.valueOf(pushid), String.valueOf(msgid), channelType);
  }

  public void onNotificationArrived(long msgid, long pushid, byte[] payloadDataType,
      String channelType, Context applicationContext, int type) {
    PushLog.inst()
        .log("YYPushMsgDispacher,onNotificationArrived,payload=" + new String(payloadDataType));
    final IPushCallback pushCallback = YYPushCallBackManager.getInstance().getPushCallback();
    Log.i(TAG, "onNotificationArrived,pushId=" + pushid);
    ApmReportTools.reportPushShow(channelType);
    pushCallback.onNotificationArrived(msgid, payloadDataType, channelType, applicationContext, type);
    // Unlike onPushMessageReceived, this path records both arrival and show with RegisterManager
    // for the same message.
    RegisterManager.getInstance()
        .onMsgArrived(String.valueOf(pushid), String.valueOf(msgid), channelType);
    RegisterManager.getInstance()
        .onMsgShow(String.valueOf(pushid), String.valueOf(msgid), channelType);
  }

  /**
   * 消息透传处理
   */
  class TransferIntercept implements IChainIntercept {
    public static final String TAG = "TransferIntercept";

    @Override
    public boolean intercept(Intent intent, Context ctx) {
      // Both payload and ChannelType are required; a missing MsgID or PushID becomes 0, and a
      // missing MsgData passes null to the callback.
      if (intent.hasExtra("payload")
          && intent.hasExtra("ChannelType")) {
        PushLog.inst().log(TAG + ".intercept intent contens payload.");
        onPushMessageReceived(intent.getLongExtra("MsgID", 0),
            intent.getLongExtra("PushID", 0),
            intent.getByteArrayExtra("payload"),
            intent.getStringExtra("ChannelType"),
            ctx, (Map<String, String>) intent.getSerializableExtra("MsgData"));
        return true;
      }
      return false;
    }

    @Override
    public int getPriority() {
      return IChainIntercept.TRANSFER_INTERCEPT;
    }
  }

  /**
   * token分发拦截处理
   */
  class TokenIntercept implements IChainIntercept {
    public static final String TAG = "TokenIntercept";

    @Override public boolean intercept(Intent intent, Context ctx) {
      // Consumed only when token_key_v1 and RealTokenType are both present.
      if (intent.hasExtra("token_key_v1")) {
        byte[] token = intent.getByteArrayExtra("token_key_v1");
        String tokenStr = new String(token);
        String type =
            intent.getStringExtra("RealTokenType");
        // Returning false leaves the intent unconsumed, so dispatch keeps offering it to later
        // interceptors.
        if (type == null) {
          PushLog.inst().log(TAG + ".onReceive invalid token or push type or token type");
          return false;
        }
        PushLog.inst()
            .log(TAG + ".onReceive intent contains token, token=" + tokenStr + ", tokentype = "
                + type);
        // needRegister is false only for the one token type compared here; every other token type
        // is passed on with needRegister true.
        boolean needRegister = !type.equals("yypush");
        onTokenReceived(type, token, needRegister, ctx);
        return true;
      }
      return false;
    }

    @Override public int getPriority() {
      return IChainIntercept.TOKEN_INTERCEPT;
    }
  }

  /**
   * bindAccount拦截处理
   */
  class BindAccountIntercept implements IChainIntercept {
    public static final String TAG = "BindAccountIntercept";

    @Override
    public boolean intercept(Intent intent, Context ctx) {
      if (intent.hasExtra("RegPushAppRes")) {
        PushLog.inst().log(TAG + ".onReceive intent contains reg push app res.");
        // Because hasExtra has already matched, the -1 default comes back only if the extra holds
        // something other than an int.
        int res = intent.getIntExtra("RegPushAppRes", -1);
        String account = intent.getStringExtra("account");
        onAppBindRes(res, account, ctx);
        return true;
      }
      return false;
    }

    @Override
    public int getPriority() {
      return IChainIntercept.BINDACCOUNT_INTERCEPT;
    }
  }

  class UnBindAccountIntercept implements IChainIntercept {
    public static final String TAG = "UnBindAccountIntercept";

    @Override public boolean intercept(Intent intent, Context ctx) {
      if (intent.hasExtra("UnregPushAppRes")) {
        PushLog.inst().log(TAG + ".onReceive intent contains unreg push app res.");
        int res = intent.getIntExtra("UnregPushAppRes", -1);
        String account =
            intent.getStringExtra("account");
        onAppUnbindRes(res, account, ctx);
        return true;
      }
      return false;
    }

    @Override public int getPriority() {
      return IChainIntercept.UNBINDACCOUNT_INTERCEPT;
    }
  }

  class NotificationClickIntercept implements IChainIntercept {
    public static final String TAG = "NotificationClickInterc";

    @Override
    public boolean intercept(Intent intent, Context ctx) {
      if (intent != null) {
        String broadcastType = intent.getStringExtra("PushBroadcastType");
        // Matched by the value of PushBroadcastType, not by a dedicated extra key; absent ids and
        // click type all default to 0.
        if (broadcastType != null && broadcastType
            .equals("NotificationClicked")) {
          long msgID = intent.getLongExtra("MsgID", 0);
          long pushID = intent.getLongExtra("PushID", 0);
          byte[] payload = intent.getByteArrayExtra("NotificationPayload");
          String channelType =
              intent.getStringExtra("ChannelType");
          int type = intent.getIntExtra("YY_EFOX_TYPE", 0);
          PushLog.inst()
              .log(TAG + ".onReceive notification is clicked=" + msgID);

          onNotificationClicked(msgID, pushID, payload, channelType, ctx, type);
          return true;
        }
      }
      return false;
    }

    @Override public int getPriority() {
      return IChainIntercept.NOTIFICATIONCLICK_INTERCEPT;
    }
  }

  class NotificationArrivedIntercept implements IChainIntercept {
    public static final String TAG = "NotificationArrivedInte";

    @Override
    public boolean intercept(Intent intent, Context ctx) {
      if (intent != null) {
        String broadcastType = intent.getStringExtra("PushBroadcastType");
        if (broadcastType != null && broadcastType
            .equals("NotificationArrived")) {
          long msgID = intent.getLongExtra("MsgID", 0);
          long pushID = intent.getLongExtra("PushID", 0);
          byte[] payload = intent.getByteArrayExtra("NotificationPayload");
          String channelType =
              intent.getStringExtra("ChannelType");
          PushLog.inst()
              .log(TAG + ".onReceive notification is arrived=" + msgID);

          // The arrival type passed here is always 0.
          onNotificationArrived(msgID, pushID, payload, channelType, ctx, 0);
        }
      }
      // Returns false even after handling, so dispatch continues past this interceptor to any
      // later ones.
      return false;
    }

    @Override public int getPriority() {
      return IChainIntercept.NOTIFICATIONARRIVED_INTERCEPT;
    }
  }

  /**
   * Offers the intent to each interceptor in list order and returns at the first true result. Any
   * Throwable from an interceptor or a callback is logged and ends the pass, so later interceptors
   * never see that intent.
   */
  public final void dispatch(Context ctx, Intent intent) {
    try {
      for (IChainIntercept intercept : list) {
        boolean result = intercept.intercept(intent, ctx);
        PushLog.inst().log("YYPushMsgDispacher,dispatch(),"
            + intercept.getClass().getName()
            + ",result = "
            + result);
        if (result) {
          return;
        }
      }
    } catch (Throwable e) {
      PushLog.inst().log("YYPushMsgDispacher,dispatch,erro=" + e);
    }
  }
}
