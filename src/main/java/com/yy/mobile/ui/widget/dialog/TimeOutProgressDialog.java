/*
 * Shows a progress dialog through DialogManager and closes it automatically if nothing hides it
 * before a timeout. Each show method first calls hideProcessProgress, then shows the dialog and
 * posts one timeout runnable on a handler. The normal runnable also toasts a network error, while
 * the silent one only dismisses. The object registers itself as a lifecycle observer of its
 * context. On ON_DESTROY it drops every pending runnable, closes a showing dialog and unregisters.
 */
package com.yy.mobile.ui.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.LifecycleUtils;
import com.yy.mobile.util.log.MLog;

/**
 * 带有超时的progress对话框.
 */
public class TimeOutProgressDialog implements LifecycleObserver {
    public static final String TAG = "TimeOutProgressDialog";
    /**
     * Bound to the looper of the thread that creates this object, so the timeout runnables run on
     * that thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public Context mContext;
    public long time;
    public DialogManager dialogManager;
    public String msg;

    public TimeOutProgressDialog(Context context, String msg, long timeOutTask) {
        this.mContext = context;
        this.msg = msg;
        this.time = timeOutTask;
        initLifecycleObserver(mContext);
        dialogManager = new DialogManager(mContext);
    }

    /**
     * This constructor leaves msg null and time 0. The no-argument showProcessProgress then passes
     * a null message and times out as soon as the looper gets to it, unless setTime is called
     * first.
     */
    public TimeOutProgressDialog(Context context) {
        this.mContext = context;
        dialogManager = new DialogManager(mContext);
        initLifecycleObserver(mContext);
    }

    private void initLifecycleObserver(Context context) {
        LifecycleUtils.addObserver(context, this);
    }

    public Runnable processProgressTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (dialogManager != null) {
                dialogManager.dismissDialog();
            }
            Toast.makeText(mContext, R.string.network_error, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Removing both runnables keeps a timeout left over from an earlier show from closing a later
     * dialog early.
     */
    public void hideProcessProgress() {
        handler.removeCallbacks(processProgressTimeoutTask);
        handler.removeCallbacks(processTimeoutTaskSilence);
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(processProgressTimeoutTask);
            // Passing null clears every pending callback and message on this handler, including
            // the silent timeout.
            handler.removeCallbacksAndMessages(null);
        }

        if (dialogManager != null && dialogManager.isDialogShowing()) {
            dialogManager.dismissDialog();
        }
        LifecycleUtils.removeObserver(mContext, this);
        MLog.info(TAG, "TimeOutProgressDialog onDestroy");
    }

    public void setTime(long time) {
        this.time = time;
    }


    /**
     * Uses the stored msg and time. For example, with time 10000 the dialog closes with a
     * network-error toast after 10 seconds, unless hideProcessProgress runs first.
     */
    public void showProcessProgress() {
        if (dialogManager != null && mContext != null) {
            hideProcessProgress();
            dialogManager.showProgressDialog(mContext, msg, false, false, null);
            handler.postDelayed(processProgressTimeoutTask, time);
        }
    }

    public void showProcessProgress(String msg, long timeOut) {
        if (dialogManager != null && mContext != null) {
            hideProcessProgress();
            dialogManager.showProgressDialog(mContext, msg, false, false, null);
            handler.postDelayed(processProgressTimeoutTask, timeOut);
        }
    }
    /**
     * 默认使用processProgressTimeoutTask，silenceModel 为true，使用processTimeoutTaskSilence
     */
    public void showProcessProgress(String msg, long timeOut, boolean silenceModel) {
        if (dialogManager != null && mContext != null) {
            hideProcessProgress();
            dialogManager.showProgressDialog(mContext, msg, false, false, null);
            if (silenceModel) {
                handler.postDelayed(processTimeoutTaskSilence, timeOut);
            } else {
                handler.postDelayed(processProgressTimeoutTask, timeOut);
            }
        }
    }

    public Runnable processTimeoutTaskSilence = new Runnable() {
        @Override
        public void run() {
            if (dialogManager != null) {
                dialogManager.dismissDialog();
            }
        }
    };
}
