/*
 * Runnable that shows one fixed toast message each time it runs; it keeps the test activity it was
 * built with.
 */
package app.sydedex.channel;

import com.test.TestActivity;

import app.util2.ToastUtil;

public class DumpCompleteRunnable implements Runnable {

	public final TestActivity activity;

	public DumpCompleteRunnable(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ToastUtil.show("dump\u5b8c\u6210");
	}
}
