/*
 * Keeps the main thread running after selected crashes by calling Looper.loop() inside a retry
 * loop posted to the main looper. When the loop throws, the throwable is logged. If its message
 * mentions a broadcast delivery or the startForegroundService text, it is swallowed and the loop
 * restarts; anything else, including a null message, is rethrown.
 */
package com.yy.mobile.crash;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.util.log.MLog;

public class LooperCrashCatcher {

  public static final String TAG = "LooperCrashCatcher";
  public static final String SERVICE_CRASH = "Context.startForegroundService() did not then call Service.startForeground()";
  public static volatile boolean isStart = false;

  /**
   * Synchronized and guarded by isStart, so repeated calls post the runnable only once.
   */
  public synchronized static void start() {
    if (isStart) {
      return;
    }
    isStart = true;
    startCatchLooper();
  }

  public static void startCatchLooper() {
    new Handler(Looper.getMainLooper())
            .post(new Runnable() {
              @Override
              public void run() {
                // stop() only takes effect here, after the current Looper.loop() call has thrown.
                while (true) {
                  if (!isStart) {
                    return;
                  }
                  try {
                    Looper.loop();
                  } catch (Throwable e) {
                    if (e.getMessage() != null) {
                      MLog.error(TAG, "loop crash:", e);
                      if (!e.getMessage().contains("deliver broadcast") && !e.getMessage().contains(SERVICE_CRASH)) {
                        throw e;
                      }
                    } else {
                      throw e;
                    }
                  }
                }
              }
            });
  }

  public synchronized static void stop() {
    isStart = false;
  }
}
