/*
 * Acts as the top-level view of the mini window: it inflates its layout, sends one-argument
 * addView calls into the inner container, and closes the window on outside touches, the back key
 * and the Home or recent-apps key. While attached to a window it is registered with CoreManager
 * and holds a receiver for ACTION_CLOSE_SYSTEM_DIALOGS; detaching undoes both. Closing goes
 * through dismiss, which lets the manager drop non-chat pages and then has the controller remove
 * the menu. The manager is set from outside through setManager, and both paths that use it skip it
 * while it is null.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;

/**
 * 主界面，也是顶级View,管理类进行初始化
 */
public class MiniYYViewRootImpl extends RelativeLayout {

    public MiniYYViewManager mViewManager;

    public HomeWatcherReceiver mReceiver;

    public ViewGroup mRootLayout;

    public MiniYYViewRootImpl(Context context, WindowManager windowManager) {
        super(context);
        init(context, windowManager);
    }

    public MiniYYViewRootImpl(Context context, AttributeSet attrs, WindowManager windowManager) {
        super(context, attrs);
        init(context, windowManager);
    }

    public MiniYYViewRootImpl(Context context, AttributeSet attrs, int defStyleAttr, WindowManager windowManager) {
        super(context, attrs, defStyleAttr);
        init(context, windowManager);
    }

    private void dismiss() {
        if (mViewManager != null) {
            mViewManager.removeNotChatFragment();
        }

        MiniYYViewController.getInstance().removeMenu();
    }

    private void init(Context context, WindowManager windowManager) {
        View.inflate(context, R.layout.layout_mini_yy_view, this);
        mRootLayout = (ViewGroup) findViewById(R.id.container);
        // Asks this root and other ancestors of the container not to intercept the container's
        // touch events.
        mRootLayout.requestDisallowInterceptTouchEvent(true);

    }

    private void registerHomeReceiver() {
        // The receiver is created once and reused across attach and detach; a failed registration
        // is logged, not thrown.
        if (mReceiver == null) {
            mReceiver = new HomeWatcherReceiver();
        }
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        try {
            getContext().registerReceiver(mReceiver, intentFilter);
        } catch (Exception e) {
            MLog.warn("MiniYYViewRootImpl", "registerHomeReceiver error...");
        }

        CoreManager.addClient(this);
    }

    private void unregisterHomeReceiver() {
        if (mReceiver != null) {
            try {
                // unregisterReceiver throws when the receiver is not registered, for example after
                // a failed registration; that case is only logged.
                getContext().unregisterReceiver(mReceiver);
            } catch (Exception e) {
                MLog.debug("MiniYYViewRootImpl", "unregisterHomeReceiver error...");
            }
        }
    }

    /**
     * 优先使用管理类进行View管理
     */
    @Override
    public void addView(View child) {
        // Only this one-argument form is redirected into the container; overloads that take
        // LayoutParams, such as the one initBaseView uses, still add to this layout itself.
        mRootLayout.addView(child);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key-down only: a sub-channel list, voice-ball setting or music page
        // is popped to the page beneath, any other page closes the window; the event is consumed
        // even without a manager.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mViewManager != null) {
                if (mViewManager.getTop() instanceof SubChannelListMiniFragment
                        || mViewManager.getTop() instanceof VoiceBallSettingFragment
                        || mViewManager.getTop() instanceof MiniPlayMusicFragment) {
                    mViewManager.popBackStack();
                } else {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // CoreManager callbacks such as onHomeClick and the close-dialogs broadcast are received
        // only while attached.
        CoreManager.addClient(this);
        registerHomeReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        CoreManager.removeClient(this);
        unregisterHomeReceiver();
    }

    /**
     * Called through CoreManager for ISydeDexClient events while this view is registered, and
     * closes the window the same way the Home key does.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onHomeClick() {
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches no child consumes, those on the root's empty area, close the window, and each
        // such event is consumed.
        dismiss();
        return true;
    }

    public void setManager(MiniYYViewManager viewManager) {
        mViewManager = viewManager;
    }


    /**
     * Closes the mini window's menus when the user leaves with the Home or recent-apps key (the
     * system then broadcasts ACTION_CLOSE_SYSTEM_DIALOGS with that reason).
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or another action is ignored, and other reasons leave the window open.
            if (intent == null || !Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                return;
            }
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) || SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                MLog.info("MiniYYViewRootImpl", "home watcher: " + reason + ", dismiss");
                dismiss();
            }
        }
    }
}
