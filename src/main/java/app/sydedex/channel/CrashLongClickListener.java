/*
 * Long-press handler that deliberately crashes the UI thread so the app's uncaught-exception
 * handling can be exercised.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.crash.exception.TestException;
import com.yy.mobile.util.log.MLog;

public class CrashLongClickListener implements View.OnLongClickListener {

	public final TestActivity activity;

	public CrashLongClickListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		// Logs which default handler is installed, so the log shows what should receive the
		// exception thrown next.
		MLog.info("ExceptionCatch", "\u4e3b\u7ebf\u7a0b\u5f00\u59cb\u5236\u4f5c\u4e2a\u5d29\u6e83 crash handle:%s", Thread.getDefaultUncaughtExceptionHandler());
		throw new TestException("\u4eba\u4e3a\u5236\u9020\u5954\u6e83bug\uff0c\u7528\u6237\u6d4b\u8bd5\u62e6\u622aTimeoutManager.java:1");
	}
}
