/*
 * Process-wide event dispatcher handed to native code. callback(Bundle) sends log events
 * (event_type 1) to MRLog and forwards every other bundle to each registered Handler as a Message.
 * MediaNative instances add and remove their Handlers through the single instance from
 * getInstance.
 */
package com.zalsaza.mediarecord2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalsaza.mrlog.MRLog;

import java.util.ArrayList;

public class EventHandler {
    /**
     * Registered handlers in dispatch order; addHandler keeps the list free of duplicates.
     */
    private ArrayList<Handler> mEventHandler = new ArrayList<Handler>();
    private static EventHandler mInstance = null;

    EventHandler() {
    }

    public static EventHandler getInstance() {
        if (mInstance == null)
            mInstance = new EventHandler();
        return mInstance;
    }

    public void addHandler(Handler handler) {
        if (!mEventHandler.contains(handler))
            mEventHandler.add(handler);
    }

    public void removeHandler(Handler handler) {
        mEventHandler.remove(handler);
    }

    public void callback(Bundle bundle) {

        // 日志事件写入 MRLog，其余事件分发给所有 Handler
        if (bundle.getInt("event_type") == 1) {
            int log_level = bundle.getInt("log_level");
            String log_content = bundle.getString("log_content");
            // Levels other than 4, 5 and 6 are dropped, and log events never reach the handlers.
            if (log_level == 4) {
                MRLog.info(this, log_content);
            } else if (log_level == 5) {
                MRLog.warn(this, log_content);
            } else if (log_level == 6) {
                MRLog.error(this, log_content);
            }
            return;
        }

        for (int i = 0; i < mEventHandler.size(); i++) {

            // Each handler gets its own Message, since one Message can be queued only once.
            Message msg = Message.obtain();
            msg.setData(bundle);
            mEventHandler.get(i).sendMessage(msg);
        }
    }
}
