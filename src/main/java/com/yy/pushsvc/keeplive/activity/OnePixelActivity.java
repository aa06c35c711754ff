/*
 * Shows a 1x1 window at the top-left corner while the screen is off or locked, and closes once the
 * device is in use. On each restart or resume it checks power and keyguard state. If the screen is
 * on and unlocked it finishes at once. If the screen is on but locked, it registers a listener
 * with PushScreenChangedReceiver that finishes on user-present. onDestroy removes that listener
 * and reports, on a pool thread, how many seconds the activity lived.
 */
package com.yy.pushsvc.keeplive.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.yy.pushsvc.receiver.PushScreenChangedReceiver;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.PushThreadPool;

/**
 * 1x1 pixel activity that keeps the process alive and finishes once the screen is on and unlocked.
 * Its lifecycle callbacks are wrapped by the ActivityLifeHook aspect at build time.
 */
public class OnePixelActivity extends Activity {
    private static final String TAG = "OnePixelActivity";
    /**
     * Static, so it is shared by all instances; each onCreate overwrites it, and onDestroy
     * measures from the latest creation.
     */
    private static long startTime;
    /**
     * Created lazily the first time the screen is found on but locked, and reused after that;
     * stays null if that never happens.
     */
    private PushScreenChangedReceiver.ScreenStateListener screenStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        PushLog.inst().log(TAG + ".onCreate time:" + startTime);
        // TYPE_PHONE below Android O, TYPE_APPLICATION_OVERLAY from O on, the overlay type apps
        // use there.
        int type = WindowManager.LayoutParams.TYPE_PHONE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        Window window = getWindow();
        // Gravity and x = y = 0 pin the window to the top-left corner, and width = height = 1
        // makes it one pixel.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.height = 1;
        layoutParams.width = 1;
        layoutParams.type = type;
        // Assignment replaces all existing flags; FLAG_NOT_TOUCH_MODAL lets touches outside the
        // pixel reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener, which is still null if the screen was never found locked.
        PushScreenChangedReceiver.delScreenStateListener(screenStateListener);
        long endTime = System.currentTimeMillis();
        // Integer division gives whole seconds, for example 90500 ms becomes 90.
        long keeplive = (endTime-startTime)/1000;
        PushLog.inst().log(TAG + ".onDestroy time:" + endTime + ", keeplive:" + keeplive);
        // The report runs on the push thread pool rather than on the UI thread.
        PushThreadPool.getPool().execute(new Runnable() {
            @Override
            public void run() {
                PushReporter.getInstance().newReportAliveToWellato(PushReporter.PUSH_SERVICE_ID, "OnePixelActivity", keeplive);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Checked on restart and on resume so a return to the foreground with the screen unlocked
        // closes the activity.
        checkScreenOn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkScreenOn();
    }

    private void checkScreenOn() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if ((powerManager != null) && powerManager.isScreenOn()) {
            KeyguardManager keyguardManager = (KeyguardManager) getBaseContext().getSystemService(Context.KEYGUARD_SERVICE);
            // Screen on and no keyguard means the user is on the device, so the pixel window is no
            // longer needed.
            if (!keyguardManager.inKeyguardRestrictedInputMode()) {
                finish();
            } else {
                if (screenStateListener == null) {
                    screenStateListener = new PushScreenChangedReceiver.ScreenStateListener() {
                        @Override
                        public void onScreenOn() {
                        }

                        @Override
                        public void onScreenOff() {
                        }

                        @Override
                        public void onUserPresent() {
                            // Closes the activity once the user unlocks; the screen on and off
                            // events are ignored.
                            finish();
                        }
                    };
                }
                PushScreenChangedReceiver.addScreenStateListener(screenStateListener);
            }
        }
    }
}
