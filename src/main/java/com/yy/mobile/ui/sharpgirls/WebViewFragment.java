/*
 * Hosts a pull-to-refresh WebView inside a support-library fragment, configures it from the
 * fragment arguments ("load_url", "is_tran", "webview_feature") and wires JavaScript interfaces, a
 * bridge WebViewClient and a chrome client that reports to an AppearanceCallback. Pages load
 * through setUrl and loadUrl, which record currentUrl; the WebViewClient callbacks then update
 * currentUrl, the error flag and the progress, refresh and network-error views. Results from
 * picker or clipping activities come back through onActivityResult, are turned into JSON (image
 * URIs or base64 thumbnails) on TaskExecutor and delivered on the main thread by loading a
 * javascript: URL that calls window.unifiedResultToWeb. currentUrl, two flags and a web cache
 * bundle are saved in onSaveInstanceState and rebuilt in onActivityCreated, while login and logout
 * are pushed to the page through window.YYApiCore.invokeWebMethod.
 */
package com.yy.mobile.ui.sharpgirls;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.ChannelJumper;
import com.yy.mobile.ui.utils.js.bridge.BridgeHandler;
import com.yy.mobile.ui.utils.js.bridge.WVJSBridgeClient;
import com.yy.mobile.ui.utils.js.callback.JsInvokeCallback;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.ActivityApiModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.BasicApiModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.ExtendedApiModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.UiModule;
import com.yy.mobile.util.CryptoUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.javascript.JavaScriptInterface;
import com.yy.mobile.util.javascript.api.callback.JsCallback;
import com.yy.mobile.util.log.Logger2;
import com.garvato.common.core.CoreError;
import com.garvato.business.Env;
import com.garvato.core.auth.IAuthCore;
import com.ixnofen.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 封装WebView的Fragment.
 *
 */
public class WebViewFragment extends BaseFragment
{
	/**
	 * 保存WebView。
	 */
	private WebView webView;
	/**
	 * AppearanceCallback.
	 */
	private AppearanceCallback appearanceCallback;
	/**
	 * Pull-to-refresh container; the WebView used throughout is its refreshable view, taken in
	 * onCreateView.
	 */
	private PullToRefreshWebView pullToRefresh;

	private String currentUrl;

	/**
	 * onResume looks up the entry under key "1" and invokes it with an eventId payload.
	 */
	private Map<String, JsCallback> jsCallbacks;

	/**
	 * Handed to UiModule when setupWebView builds the JavaScript interface, so setIJsSupportWebApi
	 * has to be called before that to take effect.
	 */
	private IJsSupportWebApi jsApiCallback;

	final String clientLoadUrlPrefix = "objc://clientLoadUrl/";

	/**
	 * Starts as an empty Bundle so reads in onCreateView and onResume still work when no arguments
	 * were set; onCreate swaps in getArguments() when present.
	 */
	private Bundle arguments = new Bundle();

	/**
	 * Default flags are JavaScript plus normal caching; replaced wholesale by the
	 * "webview_feature" argument or setWebViewFeature.
	 */
	private WebViewFeatures webFeatures = new WebViewFeatures();

	/**
	 * Holds cached client URIs under "android_client_uris_cache"; written by cacheClientUris,
	 * saved as "web_cache" and read back in onActivityCreated.
	 */
	private Bundle webCacheBundle;
	/**
	 * Loading overlay found in onCreateView; stays null before that, so the show and hide helpers
	 * check it.
	 */
	private View progressView = null;

	private boolean pinkColorBg = false;

	/**
	 * Created once per fragment in setupWebView and reused by later setups; released in
	 * onDestroyView.
	 */
	private JavaScriptInterface jsInterface = null;

	private BridgeWebViewClient bridgeClient;
	private WVJSBridgeClient.BridgeWebChromeClient chromeClient;

	/**
	 * Set by onReceivedError and cleared by loadUrl; onPageFinished reads it to choose between
	 * error handling and marking the load as successful.
	 */
	private boolean errorOccurred = false;
	/**
	 * True from onCreateView until onDestroyView; getWebView returns null outside that window.
	 */
	private boolean webViewAttached;

	/**
	 * Set once a page finishes without error; an offline pull-to-refresh shows the network error
	 * view only while this is still false.
	 */
	private boolean loadSucceeded = false;

	/**
	 * Read in onCreateView when setting the pull mode, so setEnablePullRefresh must run before the
	 * view is created; saved under "WEB_VIEW_PULL".
	 */
	private boolean pullRefreshEnabled = true;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Keeps the creation arguments so every later read of arguments sees the Bundle given to
		// newInstance.
		Logger2.debug("webClient", "WebViewFragment onCreate", "");
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			arguments = args;
		}
	}


	/**
	 * Only affects the mode applied in onCreateView and on restore; calling it after the view
	 * exists changes nothing on screen.
	 */
	public void setEnablePullRefresh(boolean enablePullRefresh){
		pullRefreshEnabled = enablePullRefresh;
	}

	/**
	 * Stores the URL under "load_url" and transparency under "is_tran"; with no "webview_feature"
	 * key the default JavaScript plus cache flags apply.
	 */
	public static WebViewFragment newInstance(String url,  boolean isTran){
		WebViewFragment fragment = new WebViewFragment();
		Bundle bundle = new Bundle();
		bundle.putString("load_url", url);
		bundle.putBoolean("is_tran", isTran);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static WebViewFragment newInstance(String url) {
		return newInstance(url,false);
	}

	/**
	 * Uses the Bundle as given; callers supply keys such as "load_url", "is_tran",
	 * "webview_feature", "load_sharpGirls" and "load_position".
	 */
	public static WebViewFragment newInstance(Bundle bundle) {
		WebViewFragment fragment = new WebViewFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Shows a URL in an overlay container with a translucent dark background, added to the
	 * activity content on first use and found by id afterwards. Nothing happens unless the
	 * container is GONE. A fragment already registered under the dialog tag is reattached when
	 * neither added nor being removed, and the url argument is not used for it; otherwise a new
	 * transparent, JavaScript-only fragment is created. commitAllowingStateLoss lets this run even
	 * after the activity saved its state.
	 */
	public static void attachWebDialogToActivity(FragmentActivity activity, String url) {
		View rootView = activity.findViewById(R.id.dialog_webview_fragment);
		if (rootView == null) {
			rootView = new LinearLayout(activity);
			rootView.setId(R.id.dialog_webview_fragment);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			rootView.setBackgroundColor(Color.parseColor("#80000000"));
			activity.addContentView(rootView, params);
			// Starts hidden so the visibility check below treats a new container the same as a
			// previously dismissed one.
			rootView.setVisibility(View.GONE);
		}
		if(rootView.getVisibility() == View.GONE){
			rootView.setVisibility(View.VISIBLE);
			FragmentManager fm = activity.getSupportFragmentManager();
			Fragment tmpFrag = fm.findFragmentByTag(WEB_DIALOG_FRAGMENT_NAME);
			if (tmpFrag != null) {
				// If the tagged fragment is already added, only the container visibility changes.
				if (!tmpFrag.isAdded() && !tmpFrag.isRemoving()) {
					WebViewFragment webViewDialogFragment = (WebViewFragment) tmpFrag;
					webViewDialogFragment.setEnablePullRefresh(false);
					fm.beginTransaction()
							.replace(R.id.dialog_webview_fragment, webViewDialogFragment, WEB_DIALOG_FRAGMENT_NAME)
							.commitAllowingStateLoss();
				}
			} else {
				Bundle args = new Bundle();
				// Replaces all feature flags with JavaScript alone, so FEATURE_AS_USUAL is off and
				// applyCacheMode chooses LOAD_NO_CACHE for this dialog.
				args.putInt("webview_feature",
						WebViewFragment.WebViewFeatures.FEATURE_JAVASCRIPT);
				args.putBoolean("is_tran", true);
				args.putString("load_url", url);

				WebViewFragment webViewDialogFragment = WebViewFragment.newInstance(args);
				webViewDialogFragment.setEnablePullRefresh(false);
				fm.beginTransaction()
						.replace(R.id.dialog_webview_fragment, webViewDialogFragment, WEB_DIALOG_FRAGMENT_NAME)
						.commitAllowingStateLoss();
			}

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflates the layout, destroys any WebView left from an earlier view, takes the new
		// WebView from the pull-to-refresh view and applies transparency, debugging, feature flags
		// and cookies. Bridge client and WebView setup run here only on a fresh start; on restore
		// they run in onActivityCreated together with loading the saved URL. No page is loaded
		// here; loading happens in onResume or on restore.
		View v = inflater.inflate(com.duowan.sydedex.R.layout.fragment_web, container, false);
		Logger2.debug("webClient", "WebViewFragment onCreateView", "");

		if (webView != null) {
			webView.destroy();
		}
		pullToRefresh = (PullToRefreshWebView) v.findViewById(com.duowan.sydedex.R.id.ptr_webview);
		pullToRefresh.setOnRefreshListener(refreshListener);
		if(!pullRefreshEnabled){
			pullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
		}
		webView = pullToRefresh.getRefreshableView();

		// A transparent colour plus alpha 0 on the background drawable lets the host view show
		// through, as the dialog overlay relies on.
		if (arguments.getBoolean("is_tran")) {
			webView.setBackgroundColor(Color.TRANSPARENT);
			if( webView.getBackground() == null){
				Logger2.verbose(this,"shobal getBackground=null","");
			}else{
				webView.getBackground().setAlpha(0);
			}
		}

		// Remote content debugging follows the environment setting; the static call applies to
		// every WebView in the app.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
		{
			if( Env.getInstance().getWebSetting() == Env.WebSetting.Debug )
			{
				WebView.setWebContentsDebuggingEnabled(true);
			}
			else
			{
				WebView.setWebContentsDebuggingEnabled(false);
			}
		}

		webViewAttached = true;

		progressView = v.findViewById(com.duowan.sydedex.R.id.progress);
		String url = arguments.getString("load_url");
		Logger2.info("webClient", "WebViewFragment onCreateView url = %s", url);

		// Flags are overwritten only when the key exists; otherwise JavaScript plus normal caching
		// stay on.
		if (arguments.containsKey("webview_feature")) {
			webFeatures.setFeatures(arguments.getInt("webview_feature"));
		}

		// From Lollipop a WebView rejects third-party cookies by default, so they are allowed
		// explicitly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true);
		}

		// On restore these two steps are deferred to onActivityCreated, which also reloads the
		// saved URL.
		if (savedInstanceState == null) {
			initBridgeClient(url);
			setupWebView();
		}

		return v;
	}

	/**
	 * Installed from onPageFinished; pull-to-refresh clears it before reloading, so downloads are
	 * handled only once a page has finished.
	 */
	public void setWebViewDownLoadListener(){
		if(null != webView){
		   webView.setDownloadListener(new FileDownloadListener());
		}
	}

    @Override
    public android.view.animation.Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // A null result lets the fragment use its default transition; the base AppearanceCallback
        // returns null.
        return appearanceCallback == null ? null : appearanceCallback.createAnimation(transit, enter, nextAnim);
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Shows the loading state first. With saved state it marks restoringCache so the next
		// picker result is cached, restores the cache bundle and URL, rebuilds the bridge and
		// WebView setup and reloads the URL with refresh forced. The URL is loaded when non-empty,
		// or below API 11 even when empty, in which case setUrl shows a toast. Finally the
		// appearance callback learns that the root view exists.
		showLoading();

		String url = null;
		if (savedInstanceState != null) {
			restoringCache = true;
			webCacheBundle = savedInstanceState.getBundle("web_cache");
			url = savedInstanceState.getString("current_url");
			currentUrl = url;
			Logger2.info(this, "xuwakao, WebViewFragment savedInstanceState not null, this = " + this + ", url = " + url + ", activity = " + getActivity());
			initBridgeClient(url);

			setupWebView();
			if(Build.VERSION.SDK_INT < 11 || !ParseUtils.isEmpty(url)){
				setUrl(url, true);
			}

			// Restored after loading; the pull mode is set here because onCreateView read
			// pullRefreshEnabled before it was restored.
			pinkColorBg = savedInstanceState.getBoolean("PINK_COLOR_BG", false);
			pullRefreshEnabled = savedInstanceState.getBoolean("WEB_VIEW_PULL", true);
			if(!pullRefreshEnabled){
				pullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
			}
		}

		if (appearanceCallback != null) {
			appearanceCallback.onActivityViewReady(getView());
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Keys must match those read in onActivityCreated; web_cache is written only when a cache
		// exists.
		outState.putString("current_url", currentUrl);
		outState.putBoolean("PINK_COLOR_BG", pinkColorBg);
		outState.putBoolean("WEB_VIEW_PULL", pullRefreshEnabled);

		if (webCacheBundle != null) {
			outState.putBundle("web_cache", webCacheBundle);
		}

		Logger2.verbose(this, "xuwakao, onSaveInstanceState = " + currentUrl + ", this = " + this);
	}

	@Override
	public View.OnClickListener getLoadListener(){

		// Reloads the current URL with refresh forced, so a retry loads it even though it equals
		// currentUrl.
		return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // refresh
                showLoading();
                setUrl(getCurrentUrl(),true);
            }
        };
	}

	@Override
	public void onDestroy() {
		// Removes the WebView from its parent before destroying it, then releases and destroys the
		// bridge handler and destroys the bridge client.
		if (webView != null) {
			ViewGroup parent = (ViewGroup) webView.getParent();
			if (parent != null) {
				parent.removeView(webView);
			}
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
		if (bridge != null) {
			bridge.release();
			bridge.destroy();
			bridge = null;
		}
		if(bridgeClient != null) {
			bridgeClient.destroy();
		}
		if (webView != null) {
			WVJSBridgeClient.removeJavascriptInterface(webView, "YYClient");
		}

	}

	@TargetApi(11)
	@Override
	public void onResume() {

		if (null != webView) {
			// Fires callback "1" with the text '{"eventId":1}', single quotes included, so the
			// receiver gets a quoted JavaScript string literal.
			if(!ParseUtils.isEmpty(jsCallbacks) && jsCallbacks.containsKey("1")) {
				JsCallback callback = jsCallbacks.get("1");
				if(callback != null){
					Logger2.info(this,"[invokeCallback].eventId=1");
					String json = String.format("'{\"eventId\":%d}'",Integer.valueOf("1"));
					callback.invoke(json);
				}
			}

			// WebView.onResume is public from API 11, hence the version guard.
			if(Build.VERSION.SDK_INT >= 11) {
				Logger2.debug("hsj", "WebViewFragment onResume");
				webView.onResume();
			}
			super.onResume();

			// Prefers the URL last recorded over the creation URL; since setUrl(url, false) skips
			// a URL equal to currentUrl, returning to the same page does not reload it.
			String url = (getCurrentUrl() != null) ? getCurrentUrl() : arguments
					.getString("load_url");
			 // For "load_sharpGirls" fragments only the one with "load_position" 0 loads on
			 // resume; others wait for an explicit setUrl.
			 if (arguments.getBoolean("load_sharpGirls")) {

	            if (arguments.getInt("load_position") == 0) {
	                setUrl(url, false);
	            }
	        }else{
				   Logger2.info("xuwakao", "WebViewFragment setUrl");
				   setUrl(url, false);
			   }

		}
	}



	@TargetApi(11)
	@Override
	public void onPause() {

		// Pauses WebView processing from API 11 on, mirroring onResume.
		if (null != webView) {
			super.onPause();
			if(Build.VERSION.SDK_INT >= 11) {
				Logger2.debug("hsj", "WebViewFragment onPause");
				webView.onPause();
			}
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		// Releases the JavaScript interface and marks the view detached, so getWebView returns
		// null from here on.
		releaseJsInterface();
		webViewAttached = false;
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Routes results: 2001 hands the chosen file URI, or null on cancel or missing data, to
		// the upload callback kept by openFileChooser. Codes 6101 to 6899 go to
		// handlePictureTaker; every other code, 2001 included, goes to returnBase64ToWeb, which
		// sends nothing for codes other than 2010, 3010 and 3011.
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 2001) {
			Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
			Logger2.info(this, "xuwakao, requestCode = " + requestCode + ", result = " + result);
			if(appearanceCallback != null && appearanceCallback.getUploadCallback() != null){
				appearanceCallback.getUploadCallback().onReceiveValue(result);
			}

		}

        // Bounds are exclusive: 6100 and 6900 themselves take the base64 path.
        if (requestCode > 6100 && requestCode < 6900) {
			handlePictureTaker(requestCode, resultCode, data);
		} else {
			returnBase64ToWeb(requestCode,resultCode,data);
		}
    }

	private static final String WEB_DIALOG_FRAGMENT_NAME  = "web_dialog_fragment";

	private void handlePictureTaker(final int requestCode,
			int resultCode, final Intent data)
	{
		// Sends picked or clipped image paths to the page. On cancel or missing data it answers at
		// once with type 0, code 2 and an empty data array. Otherwise 6101 and 6103 read a string
		// array extra, 6102 a single string, and other codes an empty array. Example: 6102 with
		// one path gives type 2, code 1 and the JSON from UriJsonHelper; an empty array gives code
		// 2 and "[]".
		if (webView == null) {
			return;
		}
		if (resultCode == Activity.RESULT_CANCELED || data == null) {
            String json = "[]";
            final String jsCall = String.format(
                    "javascript:try{window.unifiedResultToWeb('%s','{\"code\":%s,\"message\":\"%s\",\"data\":%s}');}catch(e){if(console)console.log(e)}",
                    Integer.valueOf(0), Integer.valueOf(2), "", json);

            Logger2.info(this, "[handlePictureTaker].[cancel]");
            webView.loadUrl(jsCall);
			return;
		}
		final String[] uris;
		final int type;
		switch (requestCode) {
		case 6101:
			uris = data.getStringArrayExtra("portrait_clip_key");
			type = 1;
			break;
		case 6102:
			uris = new String[] { data.getStringExtra("portrait_clip_key") };
			type = 2;
			break;
		case 6103:
			uris = data.getStringArrayExtra("portrait_clip_key");
			type = 3;
			break;
		default:
			uris = new String[0];
			type = 0;
			break;
		}
		// JSON building and the cache write run off the main thread; the result is posted to
		// mainHandler, and webView is checked again there because onDestroy may have nulled it
		// meanwhile.
		TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String json = "[]";
                int code = 2;
                if (!ParseUtils.isEmpty(uris)) {
                    code = 1;
                    json = UriJsonHelper.toJson(uris);
                }

                // Only the first result after a state restore is cached, since cacheClientUris
                // clears the flag.
                if (restoringCache) {
                    cacheClientUris(uris, type);
                }

                if (mainHandler != null) {
                    final int code2 = code;
                    final String json2 = json;

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                final String jsCall = String.format(
                                        "javascript:try{window.unifiedResultToWeb('%s','{\"code\":%s,\"message\":\"%s\",\"data\":%s}');}catch(e){if(console)console.log(e)}",
                                        Integer.valueOf(type), Integer.valueOf(code2), "", json2);
                                Logger2.info(this, "[handlePictureTaker].type=" + type + ",len=" + jsCall.length());
                                webView.loadUrl(jsCall);
                            }
                        }
                    });
                }
            }
        }, 0L);
	}

	private void cacheClientUris(String[] uris, int type) {
		// Clears the flag before anything else, so even empty input ends caching for this restore.
		// Stores {"type":t,"uris":[{"uri":...}]} and replaces any earlier entry; JSON errors are
		// logged and leave the bundle unchanged. Example: uris {"a","b"}, type 3 gives
		// {"type":3,"uris":[{"uri":"a"},{"uri":"b"}]}.
		restoringCache = false;
		if (webCacheBundle == null) {
			webCacheBundle = new Bundle();
		}
		try {
			if (!ParseUtils.isEmpty(uris)) {
				JSONObject ret = new JSONObject();
				ret.put("type", type);
				JSONArray imgs = new JSONArray();
				for (int i = 0; i < uris.length; i ++) {
					JSONObject img = new JSONObject();
					img.put("uri", uris[i]);
					imgs.put(img);
				}
				ret.put("uris", imgs);
				webCacheBundle.putString("android_client_uris_cache", ret.toString());
			}
		} catch (Throwable t) {
			Logger2.error(this, "[SetClientCache].t=" + t);
		}
	}

	/**
	 * Set true only on restore in onActivityCreated and cleared by cacheClientUris.
	 */
	private boolean restoringCache = false;
	private void returnBase64ToWeb(final int requestCode,int resultCode, final Intent data) {
		// Needs RESULT_OK and data. Code 2010 reads an array extra and becomes type 3; 3010 and
		// 3011 read a single string and become types 4 and 5. Thumbnails are built on
		// TaskExecutor, and the page receives window.unifiedResultToWeb(type, JSON.parse('[...]'))
		// on the main thread.
		if (data == null || resultCode != Activity.RESULT_OK) {
			return;
		}
		TaskExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String base64 = null;
				int type = 0;
				switch (requestCode) {
					case 2010:
						String[] uris = data.getStringArrayExtra("portrait_clip_key");
						base64 = buildThumbnailJson(uris);
						type = 3;
						if (restoringCache) {
							cacheClientUris(uris, 3);
						}
						break;
					case 3010:
						String[] uri = new String[]{data.getStringExtra("portrait_clip_key")};
						base64 = buildThumbnailJson(uri);
						type = 4;
						if (restoringCache) {
							cacheClientUris(uri, 4);
						}
						break;
					case 3011:
						String[] uri1 = new String[]{data.getStringExtra("portrait_clip_key")};
						base64 = buildThumbnailJson(uri1);
						type = 5;
						if (restoringCache) {
							cacheClientUris(uri1, 5);
						}
						break;
					default:
						break;
				}
				if (mainHandler != null) {
					final String base641 = base64;
					final int type2 = type;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							// buildThumbnailJson returns null when no image converted, so a failed
							// decode sends nothing.
							if(!ParseUtils.isEmpty(base641) && webView != null) {
								if (type2 != 0) {
									final String jsCall = String.format("javascript:try{window.unifiedResultToWeb('%s',JSON.parse('%s'));}catch(e){if(console)console.log(e)}",
											   Integer.valueOf(type2),base641);
									Logger2.info(this, "[base64ImageToWeb].type=" + type2 + ",len=" + jsCall.length());
									webView.loadUrl(jsCall);
								}
							}
						}
					});
				}
			}
		},0L);
	}

	public static JSONObject handleImgThumbnailToBase64(String imgPath)
	{
		// Builds a small PNG thumbnail of a local image as base64 without line breaks and returns
		// {"thumbnail":..., "localFileName": path}. An empty path or any Throwable during decoding
		// or encoding returns null, after closing the stream and recycling the bitmap.
		if( ParseUtils.isEmpty( imgPath ) )
		{
			Logger2.warn( "handleImgThumbnailToBase64", "[ReturnBase64ImgToWeb].imgPath is null" );
			return null;
		}

		JSONObject imgInfo = null;
		ByteArrayOutputStream baos = null;
		Bitmap thumbnail = null;
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true; //只解析图片边沿，获取宽高
			// With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
			// returned.
			thumbnail = BitmapFactory.decodeFile( imgPath, options );
			options.inJustDecodeBounds = false;
			Logger2.info( "handleImgThumbnailToBase64", "[ReturnBase64ImgToWeb].Img origin  w=" + options.outWidth + ",h=" + options.outHeight );
			// 计算缩放比
			int REQUECT_WIDTH = 96;
			int REQUECT_HEIGHT = 96;
			int h = options.outHeight / REQUECT_HEIGHT;
			int w = options.outWidth / REQUECT_WIDTH;
			// Takes the smaller of the two integer ratios so the shorter side is reduced least.
			// Example: 1000 wide by 500 high gives w 10 and h 5, so inSampleSize is 5.
			int scale = w >= h ? h : w;
			// An image under 96 px in either dimension gives 0, so it is decoded at full size.
			options.inSampleSize = (scale > 0) ? scale : 1;
			baos = new ByteArrayOutputStream();
			thumbnail = BitmapFactory.decodeFile( imgPath, options );
			thumbnail.compress( Bitmap.CompressFormat.PNG, 100, baos );
			String base64Img = CryptoUtils.encodeToString( baos.toByteArray(), Base64.NO_WRAP );
			Logger2.info( "handleImgThumbnailToBase64", "[ReturnBase64ImgToWeb].Img now w=" + options.outWidth + ",h=" + options.outHeight + ",inSampleSize=" + options
					.inSampleSize + ",base64Img.size=" + base64Img.length() + ",base64Img=" + base64Img.substring( 0, 50 ) );
			imgInfo = new JSONObject();
			imgInfo.put( "thumbnail", base64Img );
			imgInfo.put( "localFileName", imgPath );
			baos.close();
			thumbnail.recycle();
		}
		catch( Throwable e )
		{
			if( baos != null )
			{
				try
				{
					baos.flush();
					baos.close();
				}
				catch( IOException ie )
				{
					Logger2.error( "handleThumbnailRetToWeb", "[handleThumbnailRetToWeb].IOException=" + ie.getMessage() );
				}
			}
			if( thumbnail != null )
			{
				thumbnail.recycle();
			}
			Logger2.error( "handleThumbnailRetToWeb", "[handleThumbnailRetToWeb].e=" + e + ",imgs=" + imgPath );
			return null;
		}
		return imgInfo;
	}

	private String buildThumbnailJson(String[] imgs) {
		// Converts each path and skips failures; returns the array text, or null when the input is
		// null or empty or no image converted.
		if (imgs != null && imgs.length > 0) {
			JSONArray imgInfos = new JSONArray();
			for (int i = 0; i < imgs.length; i ++) {
				JSONObject imgInfo = handleImgThumbnailToBase64(imgs[i]);
				if (imgInfo != null) {
					imgInfos.put(imgInfo);
				}
			}
			if (imgInfos.length() > 0) {
				Logger2.info("handleThumbnailRetToWeb", "[ReturnBase64ImgToWeb].imgSizes=" +imgInfos.length());
				return imgInfos.toString();
			}
		}
		return null;
	}

	@Override
	public void onLoginFail(CoreError error, IAuthCore.ThirdType thirdType) {
		// Only calls the base handler and logs; the page is not notified of login failure.
		super.onLoginFail(error, thirdType);
		Logger2.info(this,"shobal onLoginFail");
	}


	@Override
	public void onLoginSucceed(long uid)
	{

		// Pushes {"type":"LoginEvent","isSuccess":true,"uid":uid} to the page via
		// window.YYApiCore.invokeWebMethod('onBridgeEvent', ...); the JSON text is inlined as an
		// object literal and the script's try/catch keeps a page without that API from raising an
		// error.
		super.onLoginSucceed(uid);
		if( webView != null )
		{
			try
			{
				JSONObject jsonObj = new JSONObject();
				jsonObj.put( "type", "LoginEvent" );
				jsonObj.put( "isSuccess", true );
				jsonObj.put( "uid", uid );
				String jsBridge = String.format( "javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}",
						"onBridgeEvent", jsonObj );
				webView.loadUrl( jsBridge );
			}
			catch( Exception e )
			{
				Logger2.error( this, "shobal error=" + e.getMessage() );
			}
		}
	}

	@Override
	public void onLogout()
	{
		// Same path as login, with the payload {"type":"LogoutEvent"}.
		super.onLogout();
		if( webView != null )
		{
			try
			{
				JSONObject jsonObj = new JSONObject();
				jsonObj.put( "type", "LogoutEvent" );
				String jsBridge = String.format( "javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}",
						"onBridgeEvent", jsonObj );
				webView.loadUrl( jsBridge );
			}
			catch( Exception e )
			{
				Logger2.error( this, "shobal error=" + e.getMessage() );
			}
		}
	}

	public void setUrl(String url) {
		// Skips the load when the URL equals currentUrl.
		setUrl(url, false);
	}

	public void setUrl(String url, boolean refresh) {
		// Does nothing without a WebView. An empty URL shows a toast and loads nothing; refresh
		// true loads unconditionally; otherwise only a URL different from currentUrl is loaded.
		if (webView == null) {
			return;
		}
		if (ParseUtils.isEmpty(url)) {
			Toast.makeText(getActivity(), getString(com.duowan.sydedex.R.string.yy_web_null_error), Toast.LENGTH_LONG).show();
			Logger2.verbose(this, "xuwakao, setUrl, url is nulll");
		} else if(refresh){
			loadUrl(url);
		} else {
			if (!url.equals(currentUrl)) {
				loadUrl(url);
			}
		}
	}

	private void loadUrl(String url){
		// Records currentUrl before loading and blocks network images until onPageFinished
		// unblocks them. errorOccurred is cleared after the call because WebView loads
		// asynchronously and error callbacks come later.
		Logger2.info(this, "xuwakao, loadUrl, url = " + url);
		if (webView != null) {
			currentUrl = url;
			webView.getSettings().setBlockNetworkImage(true);
			webView.loadUrl(url);
			errorOccurred = false;
		}
	}

	public void setAppearanceCallback(AppearanceCallback appearanceCallback) {
		// Also pushes the callback into an existing chrome client, so it can be changed after
		// setupWebView; before that, setupWebView picks it up.
		this.appearanceCallback = appearanceCallback;
		if(chromeClient != null){
			chromeClient.setAppearanceCallack(this.appearanceCallback);
		}
	}

	public void setWebViewFeature(int feature) {
        // Takes effect only if called before setupWebView runs applyWebViewFeatures.
        webFeatures.setFeatures(feature);
    }

	private void initBridgeClient(String url) {
		// Creates the WebViewClient subclass for the current WebView and URL, and a BridgeHandler
		// whose jsEventCallback lets the page show or hide the loading overlay. Must run after
		// webView is assigned and before setupWebView, which installs bridgeClient.
		Logger2.debug("webClient", "WebViewFragment initBridgeClient url= %s", url);

		bridgeClient = new BridgeWebViewClient(webView, url);
		bridge = new BridgeHandler(this.getActivity(), bridgeClient, jsEventCallback);
		if (null != bridge) {
			bridge.init();
		}
	}
	private void handleShowLoading(JSONObject args) {
		// "show" true opens the overlay with "label" (default empty), "cancelable" (default true)
		// and "timeout" in ms (default 5000); false or absent hides it. Example: {"show":true}
		// shows an empty label, hides on tap and auto-hides after 5000 ms.
		boolean show = args.optBoolean("show", false);
		if (show) {
			final String label = args.optString("label", "");
			final boolean cancelable = args.optBoolean("cancelable", true);
			final int timeout = args.optInt("timeout", 5000);
			showLoadingWithLabel(label, cancelable, timeout);
		} else {
			hideProgressView();
		}
	}

	/**
	 * Bound to the main looper so posts from TaskExecutor threads and bridge callbacks touch views
	 * on the UI thread.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Kept as a single instance so removeCallbacks can cancel a pending auto-hide.
	 */
	private Runnable hideProgressTask = new Runnable() {
		@Override
		public void run() {
			hideProgressView();
		}
	};

	private void showLoadingWithLabel(final String label, final boolean cancelable,
									  final int timeoutMs) {
		if (progressView != null) {
			// Cancels an earlier auto-hide so an old timeout cannot close the new overlay early.
			mainHandler.removeCallbacks(hideProgressTask);
			TextView labelView = (TextView) progressView.findViewById(com.duowan.sydedex.R.id.progress_label);
			labelView.setText(label);
			progressView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cancelable) {
						hideProgressView();
					}
				}
			});
			// A negative timeout keeps the overlay until hidden explicitly; 0 hides it on the next
			// loop pass.
			if (timeoutMs >= 0) {
				mainHandler.postDelayed(hideProgressTask, timeoutMs);
			}
		}
		showProgressView();
	}


	private void showProgressView() {
		if (progressView != null) {
			progressView.setVisibility(View.VISIBLE);
		}
	}

	private void hideProgressView() {
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
	}

	/* js interface invoke callback */
	private JsInvokeCallback jsEventCallback = new JsInvokeCallback() {
		@Override
		public void onInvoke(final JSONObject args) {
			// Reposted to the main thread so handleShowLoading changes views only there, whichever
			// thread calls onInvoke.
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					handleShowLoading(args);
				}
			});
		}
	};

	private void releaseJsInterface()
	{
		if( webView != null && jsInterface != null )
		{
			jsInterface.release();
		}
	}

	private void setupWebView() {
		// Installs the client, applies feature flags, turns zoom controls off, exposes the
		// JavaScript interface with four API modules as "AndroidJSInterfaceV2", enables wide
		// viewport and DOM storage, extends the user agent and installs the chrome client. A
		// DefaultAppearanceCallback is created when none was set.
		webView.setWebViewClient(bridgeClient);
		applyWebViewFeatures();
		webView.getSettings().setBuiltInZoomControls(false);

        if (jsInterface == null) {
            jsInterface = new JavaScriptInterface(webView);
            jsInterface.addApiModule(ActivityApiModule.getInstance(getActivity()));
			jsInterface.addApiModule(new BasicApiModule());
            jsInterface.addApiModule(new UiModule(getActivity(), jsApiCallback));
			jsInterface.addApiModule(new ExtendedApiModule());
        }
        webView.addJavascriptInterface(jsInterface, "AndroidJSInterfaceV2");

		webView.getSettings().setUseWideViewPort(true);

		// 在UA后追加桥接标识
		String userAgent = webView.getSettings().getUserAgentString() + WVJSBridgeClient.getUserAgentSuffix();
		webView.getSettings().setUserAgentString(userAgent);
		webView.getSettings().setDomStorageEnabled(true);

		chromeClient = new WVJSBridgeClient.BridgeWebChromeClient();

		if(appearanceCallback == null){
			appearanceCallback = new DefaultAppearanceCallback(getActivity());
		}
		chromeClient.setAppearanceCallack(appearanceCallback);
		webView.setWebChromeClient(chromeClient);
	}

    public void setIJsSupportWebApi(IJsSupportWebApi iJsSupportWebApi) {
        this.jsApiCallback = iJsSupportWebApi;
    }

	private void applyWebViewFeatures() {
		// JavaScript flag on adds the "YYClient" object and enables scripts, otherwise scripts are
		// disabled. FEATURE_NO_CACHE only logs; the cache mode comes from applyCacheMode, and the
		// form-data and history flags clear those stores.
		if (webView == null) {
			Logger2.warn(this, "warnning: fail apply webview feature, target webview is null.");
			return;
		}
		if (webFeatures.hasFeature( WebViewFeatures.FEATURE_JAVASCRIPT)) {
			Logger2.verbose(this, "applyWebViewFeature: support js true");

			webView.addJavascriptInterface( new YYClientBridge( getActivity() ), "YYClient" );

			webView.getSettings().setJavaScriptEnabled(true);
		} else {
			Logger2.verbose(this, "applyWebViewFeature: support false");

			webView.getSettings().setJavaScriptEnabled(false);
		}

		if (webFeatures.hasFeature(WebViewFeatures.FEATURE_NO_CACHE)) {
			Logger2.verbose(this, "applyWebViewFeature: clear cache");
		}

		applyCacheMode();

		if (webFeatures.hasFeature(WebViewFeatures.FEATURE_NO_FORM_DATA)) {
			Logger2.verbose(this, "applyWebViewFeature: clear from data");
			webView.clearFormData();
		}

		if ( webFeatures.hasFeature(WebViewFeatures.FEATURE_NO_HISTORY) ) {
			Logger2.verbose(this, "applyWebViewFeature: clear history");
			webView.clearHistory();
		}

		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	}

	private void applyCacheMode() {
		// Caching depends on FEATURE_AS_USUAL alone: set gives LOAD_DEFAULT (LOAD_NORMAL before
		// Honeycomb), clear gives LOAD_NO_CACHE. Example: flags 1 or 1|8 both disable the cache.
		if( webFeatures.hasFeature(WebViewFeatures.FEATURE_AS_USUAL) )
		{
			Logger2.verbose( this, "applyWebViewFeature: enable cache" );
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			}
			else
			{
				webView.getSettings().setCacheMode( WebSettings.LOAD_NORMAL );
			}
		}
		else
		{
			Logger2.verbose( this, "applyWebViewFeature: disable cache" );
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		}
	}

	/**
	 * Chrome-side callbacks for the WebView. openFileChooser keeps the ValueCallback and starts a
	 * chooser for any openable type with request code 2001, which onActivityResult answers. The
	 * other hooks are empty; subclasses implement the remaining ChromeCallback methods such as
	 * onReceivedTitle.
	 */
	public abstract static class AppearanceCallback implements WVJSBridgeClient.BridgeWebChromeClient.ChromeCallback {

		private ValueCallback<Uri> uploadCallback;
		private Activity activity;
		public AppearanceCallback(Activity ac) {
			activity = ac;
		}

		@Override
		public void openFileChooser(ValueCallback<Uri> valueCallback) {
			Logger2.info(this, "xuwakao, uploadFile = " + valueCallback);
			this.uploadCallback = valueCallback;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("*/*");
			activity.startActivityForResult(Intent.createChooser(i, activity.getString(com.duowan.sydedex.R.string.str_choose_operation)), 2001);
		}

		public ValueCallback<Uri> getUploadCallback(){
			return this.uploadCallback;
		}

        public android.view.animation.Animation createAnimation(int transit, boolean enter, int nextAnim) {
            return null;
        }

		/**
		 * Called from shouldOverrideUrlLoading with the client-load prefix already removed.
		 */
		public void onUrlOverride(WebView view, String url) {
        }

		public void onPageFinished2(WebView view, String url) {

		}

		public void onReceivedError2(WebView view, int errorCode, String description, String fallingUrl) {

		}

		public void onPageStarted2(WebView view, String url, Bitmap favicon){

		}

		@Override
		public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {

		}

		/**
		 * Called at the end of onActivityCreated with the fragment's root view.
		 */
		public void onActivityViewReady(View view) {
			// do nothing.
		}

		@Override
		public   void onHideCustomView(){
			// do nothing.
		}

		/**
		 * finished host activity which webview attach on.
		 */
		public void finishHostActivity() {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
		}
	}

	/**
	 * Offline: shows the network error only if no page has loaded yet and ends the refresh
	 * animation after 500 ms without reloading. Online: removes the download listener, which
	 * onPageFinished reinstalls, and reloads the current URL with refresh forced.
	 */
	private PullToRefreshBase.OnRefreshListener2<WebView> refreshListener = new PullToRefreshBase.OnRefreshListener2<WebView>() {
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
			if (!isNetworkAvailable()) {
				if(!loadSucceeded){
					showNetworkErr();
				}
				// new Handler() uses the looper of the thread delivering the pull gesture, the UI
				// thread.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						pullToRefresh.onRefreshComplete();
					}
				}, 500);

			} else {
				Logger2.verbose(this, "xuwakao, WebViewClient onPullDownToRefresh url = " + currentUrl + ", this = " + this);
				if (webView != null) {
					webView.setDownloadListener(null);
				}
				setUrl(getCurrentUrl(),true);

			}
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {
		}
	};

	/**
	 * Bit flags with values 1, 8, 16, 32 and 64; the default 17 is JavaScript plus normal caching.
	 */
	public static class WebViewFeatures {
        public static final int FEATURE_JAVASCRIPT = 1;

        public static final int FEATURE_NO_CACHE = 1<<3;
        public static final int FEATURE_NO_FORM_DATA = 1<<5;
        public static final int FEATURE_NO_HISTORY = 1<<6;
        public static final int FEATURE_AS_USUAL = 1<<4;

        private int mFlags = FEATURE_JAVASCRIPT | FEATURE_AS_USUAL;

        public void setFeatures(int featureFlags) {
            mFlags = featureFlags;
        }

        public boolean hasFeature(int featureFlag) {
            // All bits of the argument must be set: for FEATURE_JAVASCRIPT|FEATURE_NO_HISTORY (65)
            // it is true only when both are on.
            return (mFlags & featureFlag) == featureFlag;
        }
    }

	/**
	 * Exposed to the page as "YYClient" when JavaScript is enabled; finishActivity finishes the
	 * host activity, then calls ChannelJumper.backToEntrance with it.
	 */
	class YYClientBridge {
		Activity activity;

		public YYClientBridge( Activity a )
		{
			activity = a;
		}

		@JavascriptInterface
		public void finishActivity()
		{
			Logger2.info( "hjinw", "go back from webview to entrance" );
			activity.finish();
			ChannelJumper.backToEntrance( activity );
		}
	}

	/**
	 * Created in initBridgeClient, released and destroyed in onDestroy, returned by getApiChanel.
	 */
	private BridgeHandler bridge;

	class BridgeWebViewClient extends WVJSBridgeClient {

		/**
		 * Set by onLoadResource and reset at the end of onPageFinished.
		 */
		private boolean hasLoadedResource = false;

		BridgeWebViewClient(WebView webView, String url) {
			super(webView, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(
				WebView view, String arg1) {
			Logger2.verbose( "webClient", "xuwakao, WebViewClient shouldOverrideUrlLoading webView =" + view + ",---url = %s", arg1);

			String url = arg1;
			if (arg1.startsWith(clientLoadUrlPrefix)) {
				url = arg1.substring(clientLoadUrlPrefix.length());
			}

            if (!StringUtils.isEmpty(url) && url.startsWith("http")) {
                currentUrl = url;
            }

            if (appearanceCallback != null) {
                appearanceCallback.onUrlOverride(view, url);
            }

			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onLoadResource(WebView view, final String url) {
			super.onLoadResource(view, url);
			Logger2.info("webClient", "WebViewClient onLoadResource url = %s", url);
			hasLoadedResource = true;
		}


		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Logger2.info("webClient", "WebViewClient onReceivedError failingUrl = " + failingUrl + " errorCode = " + errorCode
					+ " description = " + description, "");

            errorOccurred = true;
            if( "sdklite://backhome".equals(failingUrl))	{
                if( appearanceCallback != null ) {
                    appearanceCallback.finishHostActivity();
                }
            } else if( failingUrl !=null && failingUrl.startsWith("yygamevoice://") ) {
				Logger2.debug("webClient", "yygamevoice failingUrl");
            } else {
                showNetworkErr();
                if( appearanceCallback != null ) {
                    appearanceCallback.onReceivedError2(view, errorCode, description, failingUrl);
                }
            }
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Logger2.info("webClient", "WebViewClient onPageStarted url = " + url+",----WebView="+view,"");
			super.onPageStarted(view, url, favicon);
			if (url != null && !url.contains("file://")) {
				currentUrl = url;
			}
			if (appearanceCallback != null) {
				appearanceCallback.onPageStarted2(view, url, favicon);
			}
		}

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		@Override
		public void onPageFinished(WebView view, String url) {

			Logger2.info("webClient", "WebViewClient onPageFinished url = " + url + ", channel = " + bridge+",----WebView="+view, "" );

            // Skips all work once the fragment is detached. Otherwise it unblocks the images
            // blocked in loadUrl, reinstalls the download listener and hides the status view;
            // after an error it handles the special schemes or shows the network error, and a
            // clean load marks loadSucceeded. It then ends the pull refresh and notifies the
            // appearance callback and pageListener, in that order.
            if (!isAdded()) {
                return ;
            }

            view.getSettings().setBlockNetworkImage(false);

            setWebViewDownLoadListener();
            super.onPageFinished(view, url);
            
            hideStatus();

            if (errorOccurred) {

                if( "sdklite://backhome".equals(url)) {
                    if (appearanceCallback != null) {
                        appearanceCallback.finishHostActivity();
                    }
                } else if (url.startsWith("yygamevoice://")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(intent);
                    } catch (Exception e) {
                    	Logger2.verbose("webClient","yygamevoice intent",e);
                        showNetworkErr();
                    }
                } else {
                    showNetworkErr();
                }
            } else {
                loadSucceeded = true;
			}

            if(null != pullToRefresh) {
				pullToRefresh.onRefreshComplete();
			}

            if(null != appearanceCallback) {
				appearanceCallback.onPageFinished2(view, url);
			}

			if(null != pageListener) {
				pageListener.onPageFinished3(view, url);
			}

			if( hasLoadedResource )
            {
                hasLoadedResource = false;
            }
		}

	}

	private class FileDownloadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength) {
			// Passes the download URL to an ACTION_VIEW intent instead of downloading in-app;
			// skipped when detached, and a missing handler is only logged.
			Logger2.info(this, "url=" + url);
			Logger2.info(this, "userAgent=" + userAgent);
			Logger2.info(this, "contentDisposition=" + contentDisposition);
			Logger2.info(this, "mimetype=" + mimetype);
			Logger2.info(this, "contentLength=" + contentLength);
			Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (getActivity() != null) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2.error(this, "download intent " + e);
                }
            }
		}
	}

	public WebView getWebView() {
		// Returns null outside the view lifetime even though the field still holds the instance
		// until onDestroy.
		if( webViewAttached )
		{
			return webView;
		}
		return null;
	}

	public String getCurrentUrl() {
		return currentUrl;
	}

	public BridgeHandler getApiChanel() {
		// Null before initBridgeClient runs and after onDestroy.
		return bridge;
	}

	/**
	 * Used by setupWebView when no callback was set; ignores titles and inherits the file chooser.
	 */
	public static class DefaultAppearanceCallback extends AppearanceCallback {

		public DefaultAppearanceCallback(Activity ac) {
			super(ac);
		}

        @Override
        public void onReceivedTitle(WebView view, String title) {
			// do nothing.
		}
	};

	public interface PageFinishedListener {
		/**
		 * Called at the end of onPageFinished, after the appearance callback.
		 */
		void onPageFinished3(WebView paramWebView, String paramString);
	}

	/**
	 * Package-private and set directly; left null, no notification is sent.
	 */
	PageFinishedListener pageListener;

}
