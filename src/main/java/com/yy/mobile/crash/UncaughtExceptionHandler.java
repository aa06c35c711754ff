/*
 * Installs itself as the process-wide default uncaught-exception handler and, for each crash,
 * decides whether to swallow it or forward it to the handler that was default before it. The
 * decision comes from the builder's interceptor chain. On interception, the active crash strategy
 * reports the crash; a filter read through ExceptionCatch can swap that strategy first. A restart
 * may then be requested, and on the main thread the message loop is re-entered.
 * isSetUncaughtHandle records whether this handler believes it is installed, and startCatch and
 * stopCatch toggle it together with the strategy's start and stop hooks.
 */
package com.yy.mobile.crash;

import android.os.Looper;
import android.text.TextUtils;

import com.yy.mobile.crash.intercept.RealInterceptor;
import com.yy.mobile.crash.model.FilterBean;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.util.concurrent.atomic.AtomicBoolean;

/** UncaughtExceptionHandler Thread中产生的异常会被该类所拦截. */
public final class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

	public final ExceptionCatchBuilder mExceptionCatchBuilder;
	public final Thread.UncaughtExceptionHandler mOriginalHandler;
	public static final String TAG = "ExceptionCatch";
	public AtomicBoolean isSetUncaughtHandle = new AtomicBoolean(false);
	//拦截处理策略
	public CrashStrategyProxy mCrashStrategyProxy;
	public IRestartAppListener mIRestartAppListener;

	public UncaughtExceptionHandler(ExceptionCatchBuilder builder) {
		mExceptionCatchBuilder = builder;
		// Captured before setUncaughtHandleSelf replaces it, so this is the handler every
		// non-intercepted crash is handed to.
		mOriginalHandler = Thread.getDefaultUncaughtExceptionHandler();
		// With a null builder both the proxy and the listener stay null, and intercept() always
		// returns false.
		if (mExceptionCatchBuilder != null) {
			mCrashStrategyProxy = new CrashStrategyProxy(mExceptionCatchBuilder.getContext(), mExceptionCatchBuilder.getCatchConfig());
			mIRestartAppListener = mExceptionCatchBuilder.getIRestartAppListener();
		}
		MLog.info(TAG, "original uncaught exception handle class:" + mOriginalHandler.getClass());
		setUncaughtHandleSelf();
	}

	/**
	 * Switches strategy only when the filter names one other than the active one. The old
	 * strategy's finish hook runs before the swap so it can undo its changes. An unknown name
	 * falls back to SydeDexCrashStrategy.
	 */
	private void checkCrashStrategy() {
		final FilterBean filter = ExceptionCatch.getFilterLocal();
		MLog.info(TAG, "checkCrashStrategy :%s", JsonParser.toJson(filter));
		// The name must equal the active strategy's simple class name exactly; an empty name or a
		// null filter leaves the strategy unchanged.
		if (filter != null && !TextUtils.isEmpty(filter.getUploadLogStrategy())
				&& !filter.getUploadLogStrategy().equals(mCrashStrategyProxy.getCrashStrategy().getClass().getSimpleName())) {
			switch (filter.getUploadLogStrategy()) {
				case "YYCrashHandleStrategy":
					if (mCrashStrategyProxy != null) {
						mCrashStrategyProxy.finishUncaughtException(null, null, this);
					}
					mCrashStrategyProxy.setCrashStrategy(
							new YYCrashHandleStrategy(mExceptionCatchBuilder.getContext()));
					MLog.info(TAG, "checkCrashStrategy YYCrashHandleStrategy");
					break;
				case "SydeDexCrashStrategy":
				default:
					if (mCrashStrategyProxy != null) {
						mCrashStrategyProxy.finishUncaughtException(null, null, this);
					}
					mCrashStrategyProxy.setCrashStrategy(
							new SydeDexCrashStrategy(mExceptionCatchBuilder.getContext()));
					MLog.info(TAG, "checkCrashStrategy SydeDexCrashStrategy");
					break;
			}
		}
	}

	private void checkIfNeedRestartApp() {
		final FilterBean filter = ExceptionCatch.getFilterLocal();
		MLog.info(TAG, "checkIfNeedRestartApp :%s", JsonParser.toJson(filter));
		// The filter takes precedence: when it asks for a restart, the listener gets the filter
		// and the config is never consulted. A filter that does not ask for a restart falls
		// through to the config flag.
		if (filter != null) {
			if (filter.isRestartApp()) {
				MLog.info(TAG, "checkIfNeedRestartApp restartApp by filter");
				if(mIRestartAppListener!=null) {
					mIRestartAppListener.onRestartApp(filter);
				}
				return;
			}
		}
		if(mExceptionCatchBuilder!=null){
			if (mExceptionCatchBuilder.getCatchConfig()!=null&&mExceptionCatchBuilder.getCatchConfig().isRestartApp()){
				MLog.info(TAG, "checkIfNeedRestartApp restartApp");
				if(mIRestartAppListener!=null) {
					mIRestartAppListener.onRestartApp(mExceptionCatchBuilder.getCatchConfig());
				}
			}
		}
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		MLog.error(TAG, "uncaughtException err:", e);
		// When the flag says this handler is no longer installed, the crash is reported as not
		// intercepted and passed on without running interceptors.
		if (!isRealIntercept()) {
			//没有安装处理handle,不拦截,执行日志上传操作
			reportUnInterceptExceptionLog(t, e);
			//不拦截的时候，回调指定不需要处理的数据
			finishUncaughtException(t, e,false);
			mOriginalHandler.uncaughtException(t, e);
			return;
		} else {
			preUncaughtException(t, e);
		}
		// Cleared before the interceptors run, so the strategy and restart checks below read only
		// what is set from here on.
		ExceptionCatch.clearFilterLocal();
		boolean isIntercept = intercept(t, e);
		if (isIntercept) {
			// Order matters: the strategy is switched before reporting so the filter's strategy
			// does the report, and finish runs last because it resets the strategy and clears the
			// filter.
			checkCrashStrategy();
			MLog.info(TAG, "start intercept");
			reportInterceptExceptionLog(t, e);
			checkIfNeedRestartApp();
			finishUncaughtException(t, e,true);
		} else {
			reportUnInterceptExceptionLog(t, e);
			finishUncaughtException(t, e,false);
			MLog.info(TAG, "call default handler :%s", mOriginalHandler);
			mOriginalHandler.uncaughtException(t, e);
			return;
		}
		try {
			// Only on the main thread: re-entering Looper.loop() keeps it processing messages. A
			// throwable escaping that loop is fed back into this method, so each later main-thread
			// crash goes through the same decision.
			if (Looper.getMainLooper() == Looper.myLooper()) {
				Looper.loop();
			}
		} catch (Throwable error) {
			MLog.info(TAG, "loop err:%s", error);
			uncaughtException(Thread.currentThread(), error);
		}
	}

	/**
	 * 是否需要拦截
	 */
	public boolean intercept(Thread t, Throwable e) {
		if (mExceptionCatchBuilder == null) {
			return false;
		}
		try {
			// Any Exception from building or running the chain counts as not intercepted, so the
			// crash falls back to the original handler.
			RealInterceptor interceptor = new RealInterceptor(0, null, mExceptionCatchBuilder.getInterceptors(), t, e);
			if (interceptor.intercept(interceptor)) {
				MLog.info(TAG, "intercept true");
				return true;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			MLog.info(TAG, "intercept err:%s", exception);
		}
		return false;
	}

	/**
	 * 拦截前 进行消息处理
	 */
	private void preUncaughtException(Thread t, Throwable e) {
		MLog.info(TAG, "preUncaughtException.");
		if (mCrashStrategyProxy != null) {
			mCrashStrategyProxy.preUncaughtException(t, e, this);
		}
	}

	/**
	 * 拦截的异常 执行日志上传处理
	 */
	private void reportInterceptExceptionLog(Thread t, Throwable e) {
		MLog.info(TAG, "reportInterceptExceptionLog.");
		if (mCrashStrategyProxy != null) {
			mCrashStrategyProxy.reportInterceptExceptionLog(t, e, this);
		}
	}
	/**
	 * 上报非拦截的异常日志
	 */
	private void reportUnInterceptExceptionLog(Thread t, Throwable e) {
		MLog.info(TAG, "reportUnInterceptExceptionLog.");
		if (mCrashStrategyProxy != null) {
			mCrashStrategyProxy.reportUnInterceptExceptionLog(t, e, this);
		}
	}

	/**
	 * With isRealIntercept true, the handler is reinstalled only if the flag is false; it does not
	 * check whether another handler has since replaced it as default.
	 */
	public void finishUncaughtException(Thread t, Throwable e, boolean isRealIntercept) {
		if (isRealIntercept) {
			setUncaughtHandleSelf();
		}
		if (mCrashStrategyProxy != null) {
			mCrashStrategyProxy.finishUncaughtException(t, e, this);
		}
		mCrashStrategyProxy.resetCrashStrategy();
		ExceptionCatch.clearFilterLocal();
	}

	public Thread.UncaughtExceptionHandler getOriginalHandler() {
		return mOriginalHandler;
	}

	/**
	 * Reports the flag only, not whether Thread.getDefaultUncaughtExceptionHandler() really is
	 * this object.
	 */
	public boolean isRealIntercept() {
		MLog.info(TAG, "isRealIntercept handle class:%s,isSetUncaughtHandle:", Thread.getDefaultUncaughtExceptionHandler().getClass().getName(), isSetUncaughtHandle.get());
		return isSetUncaughtHandle.get();
	}

	/**
	 * Clears the flag, so until startCatch runs again every crash reaching this handler goes
	 * straight to the original handler.
	 */
	public void resetOriginalUncaughtHandler() {
		isSetUncaughtHandle.set(false);
		Thread.setDefaultUncaughtExceptionHandler(mOriginalHandler);
		MLog.info(TAG, "resetOriginalUncaughtHandler Thread.getDefaultUncaughtExceptionHandler() class:" + mOriginalHandler.getClass());
	}

	public void setUncaughtHandleSelf() {
		if (isSetUncaughtHandle.get()) {
			MLog.info(TAG, "already setUncaughtHandleSelf.");
		} else {
			Thread.setDefaultUncaughtExceptionHandler(this);
			isSetUncaughtHandle.set(true);
			MLog.info(TAG, "setUncaughtHandleSelf.");
		}
	}

	public void startCatch(){
		setUncaughtHandleSelf();
		if (mCrashStrategyProxy != null) {
			mCrashStrategyProxy.onStartCatch(this);
		}
	}

	/**
	 * The original handler is restored only if this one thinks it is installed; the strategy's
	 * stop hook runs either way.
	 */
	public void stopCatch(){
		if (isRealIntercept()) {
			resetOriginalUncaughtHandler();
		}
		if (mCrashStrategyProxy != null) {
			mCrashStrategyProxy.onStopCatch(this);
		}
	}
}
