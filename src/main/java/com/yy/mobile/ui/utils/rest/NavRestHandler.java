/*
 * Routes a navigation string to a screen by trying several routes in turn. It first tries an
 * ARouter path built from the string, then a route chosen by prefix, and finally the REST entries
 * registered from the ApiList classes. handleNavString is the entry point, and navigate picks the
 * fallback by prefix. handle wraps the Activity, the parsed Uri and the custom object into an
 * INavParam for the inherited RestHandler dispatch. Routing callbacks re-enter navigate or handle
 * with the original arguments, so one string may be tried by more than one route.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.router.IBizProvider;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

public class NavRestHandler extends RestHandler implements INavHandler {

	public static final String TAG = "NavRestHandler";
	public static NavRestHandler mInstance;

	/**
	 * Lazily creates the shared instance; synchronized so that concurrent first calls through this
	 * method build only one.
	 */
	public static synchronized NavRestHandler getInstance() {
		if (mInstance == null) {
			mInstance = new NavRestHandler();
		}
		return mInstance;
	}

	/**
	 * Each list's entries go into the matcher and the runnable table here, so a new ApiList takes
	 * effect only if it is added to this constructor.
	 */
	public NavRestHandler() {
		addMatchList(new LoginApiList());
		addMatchList(new ChannelApiList());
		addMatchList(new WebCtrlApiList());
		addMatchList(new UserInfoApiList());
		addMatchList(new CommonApiList());
		addMatchList(new SydeDexCenterAPIList());
		addMatchList(new GvJumpApiList());
		addMatchList(new ChatRestHandler());
		addMatchList(new InviteCallApiList());
	}

	private String getPath(String url) {
		String pathString = url.replace("yygamevoice:/", "");
		int startSlash = pathString.lastIndexOf("/");
		if (startSlash != -1) {
			return pathString.substring(0, startSlash);
		}
		return pathString;
	}

	private String getTargetUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		int startSlash = url.lastIndexOf("/");
		if (startSlash != -1 && url.length() > startSlash + 1) {
			return url.substring(startSlash + 1);
		}
		return url;
	}

	/**
	 * For an empty string param.uri stays null, and handleUriString then logs and returns without
	 * running anything. An unmatched string is only logged through the caught
	 * RestAPINotSupportException.
	 */
	private void handle(Activity activity, String uriString, Object custom) {
		INavParam param = new INavParam();
		param.context = activity;
		param.custom = custom;
		if (!FP.empty(uriString)) {
			param.uri = Uri.parse(uriString);
		}
		try {
			handleUriString(uriString, param);
		} catch (RestAPINotSupportException e) {
			MLog.error(TAG, " RestAPINotSupportException occurs, e = " + e);
		}
	}

	private void handleRoutDynamicPage(Activity activity, String uriString, Object custom) {
		MLog.info(TAG, "uri = %s", uriString);
		// The tab comes from the last segment. ".../DynamicMessage/1" gives tab 1, and ".../5"
		// keeps 0 because values above 1 are ignored. A non-numeric segment also leaves 0, after
		// the parse exception.
		int index = uriString.lastIndexOf("/");
		String s = uriString.substring(index + 1);
		int curTab = 0;
		try {
			int old = Integer.parseInt(s);
			if (old <= 1) {
				curTab = old;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Opens the home route with no context. Whether that route is found or lost, the original
		// string is then also passed to the REST handlers.
		ARouter.getInstance().build("/GVJump/Jump/home/main").withInt("TARGET_TAB_KEY", 1).withInt("TARGET_CHILD_TAB_KEY", curTab).navigation(null, new NavigationCallback() {
			@Override
			public void onFound(Postcard postcard) {
				NavRestHandler.this.handle(activity, uriString, custom);
			}

			@Override
			public void onLost(Postcard postcard) {
				NavRestHandler.this.handle(activity, uriString, custom);
			}

			@Override
			public void onArrival(Postcard postcard) {

			}

			@Override
			public void onInterrupt(Postcard postcard) {

			}
		});
	}

	private void navigate(Activity activity, String uriString, Object custom) {
		if (uriString.startsWith("yygamevoice://GVJump")) {
			Router.go(uriString.replace("yygamevoice:/", ""), new Router.RouterNavCallBack() {
				@Override
				public void onLost() {
					NavRestHandler.this.handle(activity, uriString, custom);
				}
			});
		} else if (uriString.startsWith("yygamevoice://DynamicMessage")) {
			handleRoutDynamicPage(activity, uriString, custom);
		} else if (uriString.startsWith("http://") || uriString.startsWith("https://")) {
			NavigationUtils.toJSSupportedWebView(activity, uriString);
		} else {
			handle(activity, uriString, custom);
		}
	}

	@Override
	public void handleNavString(Activity activity, final String uriString) {
		handleNavString(activity, uriString, null);
	}

	@Override
	public void handleNavString(final Activity activity, final String uriString, final Object custom) {
		//无效的链接
		if (uriString == null) {
			return;
		}
		MLog.info(TAG, "uri = " + uriString);
		String path = getPath(uriString);
		Postcard postcard;
		// If build throws, or returns a null postcard, the string goes down the prefix fallbacks
		// in navigate instead.
		try {
			postcard = ARouter.getInstance().build(path);
		} catch (Exception e) {
			MLog.error(TAG, "err happen", e);
			navigate(activity, uriString, custom);
			return;
		}

		if (postcard == null) {
			navigate(activity, uriString, custom);
		} else {
			// The last segment of the string is attached as the "routerInternalUrl" extra before
			// navigating with the Activity.
			postcard.withString("routerInternalUrl", getTargetUrl(uriString)).navigation(activity, new NavCallback() {
				@Override
				public void onArrival(Postcard postcard) {
					MLog.info(TAG, "onArrival:" + uriString);
				}

				@Override
				public void onFound(Postcard postcard) {
					MLog.info(TAG, "onFound:" + uriString);
					// For a provider-type route, the postcard is passed to the IBizProvider's
					// handle method.
					Object object = postcard.getProvider();
					if (object instanceof IBizProvider) {
						((IBizProvider) object).handle(postcard);
					}
				}

				@Override
				public void onLost(Postcard postcard) {
					MLog.info(TAG, "onLost:" + uriString);
					// On a lost route the path is built once more and navigated without a context.
					// A returned IBizProvider still handles the postcard; anything else drops to
					// navigate.
					Object object = ARouter.getInstance().build(postcard.getPath()).navigation();
					if (object instanceof IBizProvider) {
						((IBizProvider) object).handle(postcard);
					} else {
						NavRestHandler.this.navigate(activity, uriString, custom);
					}
				}
			});
		}
	}

}
