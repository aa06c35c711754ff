/*
 * Builds the view that NotificationActivity shows for a NotificationEntity. When PushNotModleUtil
 * maps the entity's pushModel to an empty module id, a default layout with icon, title and
 * description is inflated and given a click listener. Otherwise YYPushCustomViewUtil builds a
 * custom view from the payload, with MyViewClickListener handling clicks. Both click paths tag the
 * Intent with notification_type 3, broadcast it, report it through reportClick and finish the
 * activity.
 */
package com.yy.pushsvc.facknotification;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.fack.R;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.template.NoficationBar;
import com.yy.pushsvc.template.OnViewClickListener;
import com.yy.pushsvc.template.PushNotModleUtil;
import com.yy.pushsvc.template.TemplateManager;
import com.yy.pushsvc.template.ViewEntity;
import com.yy.pushsvc.template.YYPushCustomViewUtil;

import org.json.JSONObject;

public class ViewBuilder {
	public static final String TAG = "FackViewBuilder";

	/**
	 * Click handler for the custom-view path; it needs the activity both to send the broadcast and
	 * to close the screen.
	 */
	class MyViewClickListener implements OnViewClickListener {
		public NotificationActivity act;

		public MyViewClickListener(NotificationActivity act) {
			this.act = act;
		}

		@Override
		public void onViewClick(Intent intent) {
			intent.putExtra("notification_type", 3);
			act.sendBroadcast(intent);
			reportClick(intent);

			act.finishAct();
		}
	}

	final void reportClick(Intent it) {
		try {

			if (null != it) {
				// A missing msgId extra is reported as "0", and a missing pushId becomes the
				// string "null" through String.valueOf.
				long msgId = it.getLongExtra("msgId", 0);
				String pushId = it.getStringExtra("pushId");
				String channelType = it.getStringExtra("channelType");
				Property extralProps = new Property();
				extralProps.putString("msgid", String.valueOf(msgId));
				extralProps.putString("pushid", String.valueOf(pushId));
				PushReporter.getInstance().reportNotificationEventToWellato(
						"PushFackNotificationClicked", channelType,
						extralProps);
			}

		} catch (Throwable e) {
			PushLog.inst().log(TAG + ",reportClick,erro=" + e);
		}
	}

	public View getNotificationView(NotificationEntity entity,
			LinearLayout cn_notification_main, NotificationActivity context) {
		View v = null;
		YYPushCustomViewUtil customViewUtil = new YYPushCustomViewUtil();

		try {
			// The payload is parsed first even on the default path, so invalid JSON aborts both
			// branches; the error is logged and null is returned.
			JSONObject payload = new JSONObject(entity.payload);

			////////////////////////////////////////////////
			//是否为富媒体消息：moduleId为空时走默认通知样式，否则走富媒体方式
			///////////////////////////////////////////////
			String moduleId = PushNotModleUtil.getInstance().getFromData(
					entity.pushModel + "");

			if (TextUtils.isEmpty(moduleId)) {
				String title = entity.title;
				String desc = entity.desc;
				v = LayoutInflater.from(context).inflate(
						R.layout.view_notification_default,
						cn_notification_main, false);
				ImageView iv_left = (ImageView) v.findViewById(R.id.iv_head);
				iv_left.setImageResource(TemplateManager.getInstance()
						.getConfig().getSmallIconResourceId());
				TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
				tv_title.setText(title);
				TextView tv_content = (TextView) v
						.findViewById(R.id.tv_content);
				tv_content.setText(desc);
				// On a dark notification bar the text is forced to white so that it stays
				// readable.
				if (new NoficationBar().isDarkNotificationBar(context)) {
					tv_title.setTextColor(Color.WHITE);
					tv_content.setTextColor(Color.WHITE);
				}

				defaultClick(v, entity, context);
			} else {
				customViewUtil.init(entity.pushId, entity.msgId,
						entity.channelType, entity.notificationId, payload,
						context, false, moduleId,
						TemplateManager.getInstance().getConfig().getImgFailCallback());
				ViewEntity ve = customViewUtil.parsePushCustomContent(false,
						cn_notification_main, new MyViewClickListener(context));
				// v stays null when parsing yields no entity or no view, and images are handled
				// only when a view exists.
				if (ve != null && ve.mView != null) {
					v = ve.mView;
				}

				if (v != null) {
					customViewUtil.handlePushImages(null,entity.notificationId);
				}
			}

		} catch (Throwable e) {
			PushLog.inst().log(TAG + ",showNotification()," + "erro=" + e.toString());
		}

		return v;
	}

	private void defaultClick(final View v,
			final NotificationEntity entity, final NotificationActivity context) {
		// Any null argument leaves the view without a click listener.
		if (v != null && context != null && entity != null) {
			v.setOnClickListener(new ViewBuilder$1(this, entity, context));
		}
	}
}
