/*
 * Handles a tap on a pushed notification and never stays open. onCreate reads the "skiplink" JSON
 * extra, cancels the notification whose id it carries, and hands a click-report callback to
 * NotificationDispatcher under an event name picked from the "layout" extra. Every path through
 * onCreate ends in finish(), including the catch. onStart finishes again only if that has not
 * already happened.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.yy.pushsvc.CommonHelper;
import com.yy.pushsvc.impl.NotificationDispatcher;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

// Lifecycle callbacks are advised by ActivityLifeHook through AspectJ weaving.
public class TemplateClickActivity extends Activity {

  private static final String TAG = "TemplateClickActivity:";

  @Override
  protected void onStart() {
    super.onStart();

    // The isFinishing check skips a second finish() when onCreate has already requested one.
    if (!isFinishing()) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      CommonHelper.getVersion();
      // PushLog and PushReporter are initialised with the application context here, before any log
      // or report call below uses them.
      PushLog.inst().init(this.getApplicationContext());
      PushLog.inst().log("TemplateClickActivity:.onCreate:TemplateClickActivity");
      PushReporter.getInstance().init(this.getApplicationContext());
      Intent intent = getIntent();
      // When the "layout" extra is absent this becomes "", which routes the click to the
      // "ClickedNotificationMsgID" event further down.
      String from = intent.hasExtra("layout") ? intent.getStringExtra("layout") : "";
      String templateData;
      if (intent.hasExtra("skiplink")) {
        // The notification is cancelled before the JSON is parsed again for reporting. If
        // "skiplink" is malformed, removeNotification swallows its own error, but the parse on the
        // next lines throws into the outer catch.
        removeNotification(intent);
        templateData = intent.getStringExtra("skiplink");
        PushLog.inst().log("TemplateClickActivity:templateData=" + templateData);
        JSONObject js = new JSONObject(templateData);

        // Missing keys fall back to defaults: msgId 0, pushId "", channelType "yypush" and payload
        // "".
        final long msgId = js.optLong("msgId", 0);
        final String pushId = js.optString("pushId");
        final String channelType = js.optString("channelType", "yypush");
        final String payLoad = js.optString("payload", "");

        // The report always tags the click with the channel "Mi", whatever channelType held. Only
        // msgId, pushId and payload come from the JSON.
        NotificationDispatcher.Dispater dispater = new NotificationDispatcher.Dispater(){

          @Override
          public void dispater() {
            Map<String, String> map = new HashMap<String, String>();
            map.put(CommonHelper.ChannelTypeKey, "Mi");
            map.put(CommonHelper.PushIdKey, pushId);
            map.put("payload", payLoad);
            PushReporter.getInstance().reportClickValue(CommonHelper.MI_CLICKED, msgId, "Mi", null, map);
          }
        };

        // Both null and "" count as empty. No "layout" extra sends "ClickedNotificationMsgID",
        // while "layout"="x" sends "PushMsgClick". Either way the parsed channelType is passed
        // along.
        if (StringUtil.isNullOrEmpty(from)) {
          NotificationDispatcher.getInstance().dispatcherNotification(getBaseContext(), "ClickedNotificationMsgID",
              channelType, dispater);
        } else {
          NotificationDispatcher.getInstance().dispatcherNotification(getBaseContext(), "PushMsgClick",
              channelType, dispater);
        }
      }

      finish();
    } catch (Throwable e) {
      finish();
      PushLog.inst().log("TemplateClickActivity:.onCreate, exception:" + e);
      e.printStackTrace();
    }
  }

  /**
   * Cancels the notification whose id is read with getInt("notificationId"). If that key is
   * missing or not numeric, a JSONException is caught and printed, and nothing is cancelled.
   */
  private void removeNotification(Intent intent) {
    if (intent != null && intent.hasExtra("skiplink")) {
      String templateData = intent.getStringExtra("skiplink");
      Log.i(TAG, templateData);
      try {
        final int msgID;
        JSONObject js = new JSONObject(templateData);
        msgID = js.getInt("notificationId");
        NotificationManager nManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.cancel(msgID);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
