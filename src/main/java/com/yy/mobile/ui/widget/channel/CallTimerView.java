/*
 * Counts elapsed call time on a java.util.Timer thread and shows it in this TextView as HH:MM:SS.
 * startTimer splits a total second count into the hour, minute and second fields and schedules
 * MyTask once per second. Each tick advances the fields, formats them into the shared stringBuffer
 * and posts the string to the handler, which calls the OnSecondListener and sets the text.
 * stopTimer cancels the Timer and drops it and the task, so the next startTimer builds new ones.
 */
package com.yy.mobile.ui.widget.channel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvato.common.utils.SafeHandler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用于显示通话时长
 */
public class CallTimerView extends TextView{

    public MyTask myTask;
    public Timer timer;
    public OnSecondListener mOnSecondListener;

    public int hour;
    public int minute;
    public int second;
    public boolean isRunning = false;

    public StringBuffer stringBuffer;

    /**
     * Message code 0 carries the formatted time in obj and any other code is ignored; the listener
     * is called before the text changes.
     */
    public Handler handler = new SafeHandler(this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (mOnSecondListener != null) {
                    mOnSecondListener.onSecond();
                }
                String phone = (String) msg.obj;
                CallTimerView.this.setText(phone);
            }
        }
    });

    public CallTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        stringBuffer = new StringBuffer();
    }

    /**
     * 开启定时器
     * @param hour 时长
     * @param listener 回调
     */
    public void startTimer(long hour, OnSecondListener listener) {
        // Despite its name, the argument is a total number of seconds: 7384 splits into hour 2,
        // minute 3, second 4.
        mOnSecondListener = listener;
        this.hour = (int) hour / 3600;
        this.minute = (int) (hour % 3600 / 60);
        this.second = (int) hour % 3600 % 60;
        // Reused while set; stopTimer clears both because a cancelled Timer cannot schedule again
        // and a TimerTask can be scheduled only once.
        if (timer == null) {
            timer = new Timer();
        }
        if (myTask == null) {
            myTask = new MyTask();
        }
        // On a fresh start the first tick runs at once and adds a second before formatting.
        // Starting from 3725 it shows "01:02:06". A running task keeps going with the new values.
        if (!isRunning) {
            timer.schedule(myTask,0,1000);
        }
        isRunning = true;
    }

    public long getHour() {
        return hour;
    }

    /**
     * Returns only the seconds component, 0 to 59, not the total elapsed seconds.
     */
    public long getSecond() {
        return second;
    }

    public void stopTimer() {
        // When not running only the flag is cleared; the counters and the shown text keep their
        // values.
        if (isRunning) {
            timer.cancel();
            timer.purge();
            timer = null;
            myTask = null;
            System.gc();
        }
        isRunning = false;
    }

    private class MyTask extends TimerTask {

        /**
         * Runs on the timer thread, so it only formats and posts; the handler sets the text.
         */
        @Override
        public void run() {

            stringBuffer.delete(0,stringBuffer.length());

            // Carries at 60: from 00:59:59 a tick gives 01:00:00. Hours have no cap, so 100 or
            // more prints with three digits.
            second ++;
            if (second > 59) {
                second = 0;
                minute ++;
            }
            if (minute > 59) {
                minute = 0;
                hour ++;
            }

            // Values below 10 get a leading zero, so 7 prints as 07.
            if (hour < 10) {
                stringBuffer.append(0).append(hour);
            } else {
                stringBuffer.append(hour);
            }

            stringBuffer.append(":");

            if (minute < 10) {
                stringBuffer.append(0).append(minute);
            } else {
                stringBuffer.append(minute);
            }
            stringBuffer.append(":");

            if (second < 10) {
                stringBuffer.append(0).append(second);
            } else {
                stringBuffer.append(second);
            }

            Message message = handler.obtainMessage();
            message.what = 0;
            // toString copies the buffer, so clearing it on the next tick does not change a
            // message already sent.
            message.obj = stringBuffer.toString();
            handler.sendMessage(message);
        }
    }

    /**
     * 没秒钟触发接口回调
     */
    public interface OnSecondListener {
        void onSecond();
    }
}
