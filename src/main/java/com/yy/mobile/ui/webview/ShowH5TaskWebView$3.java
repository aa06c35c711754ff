package com.yy.mobile.ui.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import app.web.error.WebError;
import app.core.CoreManager;

import com.yy.mobile.ui.aop.AppUseTrackHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShowH5TaskWebView$3 extends DnsWebViewClient {

	public static JoinPoint.StaticPart ajc$tjp_0;

	public final ShowH5TaskWebView owner;

	static {
		ajc$preClinit();
	}

	public ShowH5TaskWebView$3(ShowH5TaskWebView owner) {
		this.owner = owner;
	}

	/**
	 * Builds the static join point describing onPageStarted, which the AppUseTrackHook advice
	 * receives.
	 */
	public static void ajc$preClinit() {
		Factory factory = new Factory("ShowH5TaskWebView.java", ShowH5TaskWebView$3.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageStarted",
				"com.yy.mobile.ui.webview.ShowH5TaskWebView$3", "android.webkit.WebView:java.lang.String:android.graphics.Bitmap", "view:url:favicon", "", "void"), 314);
	}

	/**
	 * This is the real onPageStarted body. It runs inside the AppUseTrackHook advice below.
	 */
	public static final void onPageStarted_aroundBody0(ShowH5TaskWebView$3 client, WebView view, String url, Bitmap favicon, JoinPoint joinPoint) {
		client.super$onPageStarted(view, url, favicon);

		MLog.info(ShowH5TaskWebView.TAG, "onPageStarted:" + url);
		if (client.owner.mWebDismissListener != null) {
			client.owner.mWebDismissListener.onLoadStart();
		}
	}

	/**
	 * The advice logs the url and then runs the body. Any Throwable from the body or the listener
	 * is printed and swallowed, so page loading continues.
	 */
	public static final void onPageStarted_aroundBody1$advice(ShowH5TaskWebView$3 client, WebView view, String url, Bitmap favicon, JoinPoint thisJoinPoint,
	                                                   AppUseTrackHook ajc$aspectInstance, WebView adviceView, String originUrl, Bitmap adviceFavicon, ProceedingJoinPoint proceedingJoinPoint) {

		MLog.info("AppUseTrack", "onWebViewUrlLoaded %s, url is: %s ", adviceView.getClass().getSimpleName(), originUrl);
		try {
			onPageStarted_aroundBody0(client, view, url, favicon, proceedingJoinPoint);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		// WebView calls this for failed loads too, so the listener may get onLoadFinish(false,
		// ...) and then onLoadFinish(true, null).
		super.onPageFinished(webView, url);
		MLog.info(ShowH5TaskWebView.TAG, "onPageFinished:" + url);
		if (owner.mWebDismissListener != null) {
			owner.mWebDismissListener.onLoadFinish(true, null);
		}
	}



	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { view, url, favicon });
		onPageStarted_aroundBody1$advice(this, view, url, favicon, joinPoint, AppUseTrackHook.aspectOf(), view, url, favicon, (ProceedingJoinPoint) joinPoint);
	}

	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		// Every certificate error cancels the request, and the listener is not told about it.
		sslErrorHandler.cancel();
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		if (owner.mWebDismissListener != null) {
			WebError webError = null;
			if (error != null) {
				webError = new WebError(error.getErrorCode(), error.getDescription());
			}
			owner.mWebDismissListener.onLoadFinish(false, webError);
		}
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
		if (owner.mWebDismissListener != null) {
			WebError webError = null;
			// Only statuses above 400 carry details. A 400, or a null response, still reports
			// failure but with a null WebError.
			if (errorResponse != null && errorResponse.getStatusCode() > 400) {
				webError = new WebError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
			}
			owner.mWebDismissListener.onLoadFinish(false, webError);

		}
	}

	@Override
	public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
		// 渲染进程退出时自行处理，避免应用崩溃
		CoreManager.getMetricsReportCore().reportCommonLog("onRenderProcessGone", "", 0);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			MLog.info(ShowH5TaskWebView.TAG, "onRenderProcessGone:" + detail.didCrash());
		}
		// Returning true keeps the app process alive after the render process dies. This WebView
		// instance can no longer render.
		return true;
	}

	private void super$onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
}
