/*
 * Runs posted runnables one at a time, in order, on its own background-priority HandlerThread.
 */
package com.yy.mobile.util.asynctask;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.yy.mobile.util.SafeDispatchHandler;

/**
 *
 * 用于异步处理的handler,一般用于接收后台数据
 */
public final class AsyncTask {
	private HandlerThread mThread;
	private Looper mTaskLooper;
	private SafeDispatchHandler mTaskHandler;
	
	public AsyncTask() {
		this("AsyncTask");
	}

	public AsyncTask(String name) {
		mThread = new HandlerThread(name, Process.THREAD_PRIORITY_BACKGROUND);
		mThread.start();
		mTaskLooper = mThread.getLooper();
		mTaskHandler = new SafeDispatchHandler(mTaskLooper);
	}
	
	public void execute(Runnable runnable) {
		// Drops queued posts of this same Runnable first, so repeated calls leave one pending run.
		mTaskHandler.removeCallbacks(runnable);
		mTaskHandler.post(runnable);
	}
}
