/*
 * Handles taps on a fake push notification view. onClick passes the tap to ClickEventHook with an
 * AjcClosure1 closure, through which onClick_aroundBody0 runs. Depending on jumpType, that body
 * takes the payload, push id, message id and channel either from the Intent's skiplink JSON or
 * from a NotificationEntity. It then reports the click, broadcasts it to the app's own package,
 * and finishes a hosting NotificationActivity.
 */
package com.yy.pushsvc.facknotification;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.pushsvc.CommonHelper;
import com.yy.pushsvc.PushMgr;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.util.AppPackageUtil;
import com.yy.pushsvc.util.PushLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class ScreenClickListener implements View.OnClickListener {

	public static final int jump_act = 1;
	public static final int jump_broadcast = 2;
	/**
	 * Any jumpType other than 1 or 2 takes the entity branch of onClick_aroundBody0, not only this
	 * value.
	 */
	public static final int jump_YYPushMsgDispacher = 3;
	private static final String TAG = "ScreenClickListener";
	private static JoinPoint.StaticPart ajc$tjp_0;
	private int jumpType;
	private Context context;
	private NotificationEntity entity;

	private Intent in;

	static {
		ajc$preClinit();
	}

	/**
	 * Maps true to jump_act and false to jump_broadcast and leaves entity null, so data can only
	 * come from the skiplink extra.
	 */
	public ScreenClickListener(Context context, boolean jumpType, Intent in) {
		this.context = context;
		this.jumpType = jumpType ? jump_act : jump_broadcast;
		this.in = in;
	}

	/**
	 * Leaves in null, so with jump_act or jump_broadcast every value falls back to empty.
	 */
	public ScreenClickListener(Context context, int jumpType,
			NotificationEntity entity) {
		this.context = context;
		this.jumpType = jumpType;
		this.entity = entity;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ScreenClickListener.java", ScreenClickListener.class);
		// Static join point for onClick's execution, built once at class init so each click only
		// creates its per-call JoinPoint.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.yy.pushsvc.facknotification.ScreenClickListener", "android.view.View", "v",
						"", "void"), 51);
	}

	// 点击先经 ClickEventHook 过滤，通过后再执行 onClick_aroundBody0
	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		ClickEventHook hook = ClickEventHook.aspectOf();
		Object[] state = {this, v, joinPoint};
		// The state order (listener, view, join point) must match the casts in AjcClosure1.run.
		hook.clickFilterHook(v, new ScreenClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}

	static final void onClick_aroundBody0(ScreenClickListener listener, View v, JoinPoint joinPoint) {
		try {
			// channelType stays "upush" for the entity branch and when skiplink is absent, while a
			// skiplink without channelType yields "yypush".
			String payload, pushId, channelType = "upush";
			long msgId;
			if (listener.jumpType == jump_act) {
				if (listener.in != null && listener.in.hasExtra("skiplink")) {
					// Malformed JSON throws into the catch, so nothing is reported or broadcast
					// and the activity stays open; skiplink {"msgId":5} gives payload "", pushId
					// "", msgId 5, channelType "yypush".
					JSONObject jb = new JSONObject(listener.in.getStringExtra("skiplink"));
					payload = jb.optString("payload", "");
					pushId = jb.optString("pushId");
					msgId = jb.optLong("msgId", 0);
					channelType = jb.optString("channelType", "yypush");
				} else {
					payload = "";
					pushId = "";
					msgId = 0;
				}

			} else if (listener.jumpType == jump_broadcast) {
				if (listener.in != null && listener.in.hasExtra("skiplink")) {
					JSONObject jb = new JSONObject(listener.in.getStringExtra("skiplink"));
					payload = jb.optString("payload", "");
					pushId = jb.optString("pushId");
					msgId = jb.optLong("msgId", 0);
					channelType = jb.optString("channelType", "yypush");
				} else {
					payload = "";
					pushId = "";
					msgId = 0;
				}
			} else {
				if (listener.entity == null) {
					payload = "";
					pushId = "";
					msgId = 0;
				} else {
					payload = listener.entity.payload;
					msgId = listener.entity.msgId;
					pushId = listener.entity.pushId;
				}
			}
			listener.reportClick(msgId, pushId, channelType);
			PushLog.inst().log(TAG + "," + "onClick(),payload=" + payload + ",msgId=" + msgId + ",pushID=" + pushId);
			// The payload goes out as bytes in the platform default charset, not as a string.
			listener.sendBroad(msgId, payload.getBytes(), channelType, listener.context);
			if (listener.context instanceof NotificationActivity) {
				NotificationActivity act = (NotificationActivity) listener.context;
				if (act != null && !act.isFinishing()) {
					act.finish();

				}
			}
		} catch (Throwable t) {
			PushLog.inst().log(TAG + "," + "onClick(),erro=" + t.toString());
		}
	}

	private void reportClick(long msgId, String pushId, String channelType) {
		Property property = new Property();
		property.putString("msgid", String.valueOf(msgId));
		// A null pushId from the entity is reported as the text "null".
		property.putString("pushid", String.valueOf(pushId));
		PushReporter.getInstance().reportNotificationEventToWellato(
				PushMgr.getInstace().getAccount(), "PushFackNotificationClicked", channelType, property);
	}

	private void sendBroad(long msgID, byte[] payload, String channelType,
			Context context) {
		String appKey = AppPackageUtil.getAppKey(context.getApplicationContext());
		// The action comes from the app key, and setPackage below limits delivery to this app's
		// own package.
		Intent i = new Intent(CommonHelper.getAppKeyStringByAppID(appKey));
		// 告诉接收者这是假通知的点击广播
		i.putExtra("PushBroadcastType", "ClickedFakeNotification");
		i.putExtra("payload", payload);
		i.putExtra("MsgID", msgID);
		i.putExtra("ChannelType", channelType);
		i.setPackage(context.getApplicationContext().getPackageName());
		context.sendBroadcast(i);
	}
}
