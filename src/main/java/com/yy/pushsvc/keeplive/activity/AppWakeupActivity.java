/*
 * Turns a notification click carried in intent extras into a NotificationDispatcher call, then
 * closes itself. onCreate, onNewIntent and onResume each run handleClickAction, which reads the
 * channel name and payload bytes, dispatches them with the application context, and finishes the
 * activity on every path.
 */
package com.yy.pushsvc.keeplive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.yy.pushsvc.impl.NotificationDispatcher;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

/**
 * Invisible activity that dispatches a clicked notification and finishes itself.
 * Its lifecycle callbacks are wrapped by the ActivityLifeHook aspect at build time.
 */
public class AppWakeupActivity extends Activity {
    /**
     * Extra keys a launching intent must use: the channel extra picks the dispatch route and the
     * params extra carries the payload bytes.
     */
    public static final String KEY_CHANNEL = "KEY_FROM_CHANNEL";
    public static final String KEY_PARMAS = "KEY_CLICK_PARMAS";
    private static final String TAG = "AppWakeupActivity";

    private void handleClickAction() {
        PushLog.inst().log("AppWakeupActivity- handleClickAction: ");
        try {
            Intent intent = getIntent();
            String channelType = intent.getStringExtra(KEY_CHANNEL);
            byte[] notificationByte = intent.getByteArrayExtra(KEY_PARMAS);
            // A missing or empty channel skips dispatch, but the finally block still finishes the
            // activity.
            if (StringUtil.isNullOrEmpty(channelType)) {
                return;
            }
            // The bytes are decoded with the platform default charset; a missing payload makes new
            // String throw, and the catch below only logs it.
            NotificationDispatcher.getInstance().dispatcherNotification(AppWakeupActivity.this.getApplicationContext(), "ClickedNotificationMsgID", channelType, new String(notificationByte));
        } catch (Throwable e) {
            PushLog.inst().log(TAG + "- handleClickAction: " + Log.getStackTraceString(e));
        } finally {
            // Placed in finally so the early return and any exception also close the activity; on
            // the UI thread runOnUiThread runs finish at once.
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    AppWakeupActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the window so handling the click shows no UI.
        setVisible(false);
        handleClickAction();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleClickAction();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        handleClickAction();
    }

    @Override
    protected final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onStop() {
        super.onStop();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
    }
}
