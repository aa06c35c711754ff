/*
 * Shows the page named by the ORDINAL_URL intent extra in a WebView. The title bar shows loading
 * text until the page reports its title, and its back button closes the screen. onCreate and
 * onDestroy pack a join point and a closure and pass them to ActivityLifeHook. The real work is in
 * onCreateBody and onDestroyBody, which reach the superclass through superOnCreate and
 * superOnDestroy because a static method cannot call super. Throwables from the hook leave through
 * rethrow without being wrapped.
 */
package com.yy.mobile.ui.im.chat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.web.BaseWebViewClient;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebViewOridinalActivity extends BaseActivity {

	private static final String TAG = "WebViewOridinalActivity";
	public static final String ORDINAL_URL = "ordinal_url";
	private static JoinPoint.StaticPart onCreatePoint;
	private static JoinPoint.StaticPart onDestroyPoint;
	private SimpleTitleBar mTitleBar;
	private WebView mWebView;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("WebViewOridinalActivity.java", WebViewOridinalActivity.class);
		onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.im.chat.WebViewOridinalActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 31);
		onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.chat.WebViewOridinalActivity", "", "", "", "void"), 101);
	}

	// body of onCreate, run through ActivityLifeHook
	static final void onCreateBody(WebViewOridinalActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
		// super must run first. The title bar is set up before the WebView because the chrome
		// client writes to mTitleBar, and both come before loadUrl. With no extra, the WebView
		// stays blank.
		activity.superOnCreate(savedInstanceState);
		activity.setContentView(R.layout.activity_ordinal_webview);
		activity.initTitleBar();
		activity.initWebView();
		String url = activity.getIntent().getStringExtra(ORDINAL_URL);
		if (url != null) {
			activity.mWebView.loadUrl(url);
		}
	}

	// body of onDestroy, run through ActivityLifeHook
	static final void onDestroyBody(WebViewOridinalActivity activity, JoinPoint joinPoint) {
		activity.superOnDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			Object[] state = new Object[] { this, savedInstanceState, joinPoint };
			// The hook receives the closure, and onCreateBody runs when that closure runs.
			hook.onCreateAspect(this, new OnCreateClosure(state).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private void initTitleBar() {
		mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
		mTitleBar.setTitlte(getString(R.string.loading));

		mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
	}

	private void initWebView() {
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				mTitleBar.setTitlte(title);
			}
		});

		mWebView.setWebViewClient(new BaseWebViewClient() {
			@Override
			public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					MLog.info(TAG, "onRenderProcessGone:" + detail.didCrash());
					cleanWebView(mWebView);
					mWebView = null;
				}
				return true;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				mWebView.loadUrl(url);
				return true;
			}
		});
		mWebView.getSettings().setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Pages loaded over HTTPS may not pull in HTTP content.
			mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		mWebView.requestFocus(View.FOCUS_DOWN);
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	}

	@Override
	public void checkIfNeedReLogin() {
		// do nothing here
	}

	@Override
	protected void onDestroy() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onDestroyPoint, this, this);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			Object[] state = new Object[] { this, joinPoint };
			hook.onDestroyAspect(this, new OnDestroyClosure(state).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, and the cast is erased, so any
		// Throwable, checked or not, is thrown as is. The RuntimeException return type only lets
		// callers write throw rethrow(...).
		throw (T) thrown;
	}

	/**
	 * These private bridges give the static bodies access to BaseActivity's lifecycle methods.
	 */
	private void superOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void superOnDestroy() {
		super.onDestroy();
	}
}
