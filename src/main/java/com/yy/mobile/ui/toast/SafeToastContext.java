/*
 * Wraps a Toast's context so that the window manager it reaches is a wrapper whose add, remove and
 * update calls catch every Throwable instead of letting it escape. The constructor keeps the
 * application context of the given base together with the Toast. getApplicationContext hands out a
 * fresh ApplicationContextWrapper, whose getSystemService returns a fresh WindowManagerWrapper for
 * WINDOW_SERVICE and defers for every other name. When addView fails with BadTokenException, the
 * stored Toast is passed to badTokenListener if one is set. That listener field is shared with the
 * inner classes and can be replaced at any time.
 */
package com.yy.mobile.ui.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

/**
 * 防止toast bug，给WindowManager的调用增加各种try-catch语句
 * <p>
 * {@link android.app.Activity#getApplicationContext()}
 */
public final class SafeToastContext extends ContextWrapper {
    /**
     * 保留原有Toast对象，捕获到BadTokenException时传给监听
     */
    @NonNull
    public android.widget.Toast toast;

    public SafeToastContext(@NonNull Context base, @NonNull android.widget.Toast toast) {
        // Only the application context of base is kept, so base itself is not referenced by this
        // wrapper afterwards.
        super(base.getApplicationContext());
        this.toast = toast;
    }

    @Override
    public Context getApplicationContext() {
        // A new wrapper is built on each call, so every caller that reaches the window service
        // this way gets a WindowManagerWrapper rather than the raw manager.
        return new ApplicationContextWrapper(getBaseContext().getApplicationContext());
    }

    /**
     * 当外部捕获到错误信息时，传出监听
     * <p>
     * 监听传出来的时候，已经知道该消息是跟BadTokenException相关的
     */
    @Nullable
    public BadTokenListener badTokenListener;

    public void setBadTokenListener(@NonNull BadTokenListener badTokenListener) {
        this.badTokenListener = badTokenListener;
    }

    private final class ApplicationContextWrapper extends ContextWrapper {

        private ApplicationContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(@NonNull String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                // Each lookup creates a new wrapper around the real manager fetched from the base
                // context.
                return new WindowManagerWrapper((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    private final class WindowManagerWrapper implements WindowManager {

        public static final String TAG = "WindowManagerWrapper";

        @NonNull
        public final WindowManager base;

        private WindowManagerWrapper(WindowManager base) {
            this.base = base;
        }

        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            // Every Throwable is caught, so a failed add never reaches the caller. A
            // BadTokenException also notifies the listener with the stored Toast. Removal of the
            // view is then attempted, and that removal is itself guarded.
            try {
                Log.d(TAG, "WindowManager's addView(view, params) has been hooked.");
                base.addView(view, params);
            } catch (Throwable t) {
                Log.i(TAG, String.valueOf(t.getMessage()));

                // 只有BadTokenException才通知BadTokenListener
                boolean badTokenException = false;
                if (t instanceof WindowManager.BadTokenException) {
                    badTokenException = true;
                    if (badTokenListener != null) {
                        badTokenListener.onBadTokenCaught(toast);
                    }
                }

                if (view != null) {
                    try {
                        base.removeViewImmediate(view);
                    } catch (Throwable throwable) {
                        MLog.info(TAG, "t:" + throwable);
                    }
                }

                // Logs only in debuggable builds, and only when the failure was not a
                // BadTokenException.
                if (BasicConfig.getInstance().isDebuggable() && !badTokenException) {
                    MLog.info(TAG, "问题解决了");
                }
            }

        }

        /** Abstract in the platform's full WindowManager (hidden in the public SDK); delegates to base. */
        @Override
        public android.graphics.Region getCurrentImeTouchRegion() {
            return base.getCurrentImeTouchRegion();
        }

        @Override
        public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
            base.requestAppKeyboardShortcuts(receiver, deviceId);
        }

        @Override
        public Display getDefaultDisplay() {
            return base.getDefaultDisplay();
        }

        @Override
        public void removeView(View view) {
            // Any Throwable from the real manager is swallowed, so removing a view that was never
            // attached returns normally, for example after a failed addView.
            try {
                base.removeView(view);
            } catch (Throwable e) {
                Log.d("", "");
            }

        }

        @Override
        public void removeViewImmediate(View view) {
            try {
                base.removeViewImmediate(view);
            } catch (Throwable e) {
                Log.d("", "");
            }

        }

        @Override
        public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
            // Layout updates for a view that is not attached fail silently here instead of
            // throwing.
            try {
                base.updateViewLayout(view, params);
            } catch (Throwable e) {
                Log.d("", "");
            }
        }
    }
}
