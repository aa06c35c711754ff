/*
 * Long-click listener that logs the current default uncaught exception handler, then starts a new
 * thread whose ThrowCrashRunnable throws a TestException away from the calling thread.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.util.log.MLog;

public class CrashHandlerLongClick implements View.OnLongClickListener {

    public final TestActivity activity;

    public CrashHandlerLongClick(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        MLog.info("ExceptionCatch", "子线程开始制作个崩溃 crash handle:%s", Thread.getDefaultUncaughtExceptionHandler());
        new Thread(new ThrowCrashRunnable(this)).start();
        // Returning true consumes the long press.
        return true;
    }

}
