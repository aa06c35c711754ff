package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;
import com.yy.mobile.ui.webview.AttachWebDialogUtil;
import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.List;

public class WebCtrlApiList implements IRestApiList {

	public static final String AUTHORITY = "Web";

	private IRestApi gotoWeb() {
		return new NavRestApi() {
			@Override
			public ApiMathCode getMatchCode() {
				return ApiMathCode.GoWebInNewWindow;
			}

			@Override
			public void run() {
				final INavParam param = getParam();
				final Activity act = param.context;
				final Uri uri = param.uri;
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Segments are [Features, type, Url, encoded url]. For
						// ".../Features/200/Url/..." the type is 200, and the fourth segment is
						// run through Uri.decode.
						List<String> list = uri.getPathSegments();
						int type = Integer.parseInt(list.get(1));
						String url = list.get(3)+"";
                        if (!FP.empty(url)) {
                            url = Uri.decode(url);
                        }
						// Type 100 opens via toUrl, 200 attaches a web view to the channel, and
						// 150 pops one over the current screen. Types 200 and 150 need a
						// FragmentActivity; any other type, or a plain Activity, falls back to the
						// JS-supported web view.
						if (type == 100) {
							NavigationUtils.toUrl(act, url);
						} else if (type == 200 && act instanceof FragmentActivity) {
							AttachWebDialogUtil.attachWebViewToChannel((FragmentActivity) act, url, true);
						}else if (type == 150 && act instanceof FragmentActivity) {
							AttachWebDialogUtil.attachPopWebViewToCurrentActivity((FragmentActivity) act, url, true);
						} else {
							NavigationUtils.toJSSupportedWebView(act, url);
						}
					}
				});
			}

			@Override
			public String getAuthority() {
				return AUTHORITY;
			}

			@Override
			public String getPath() {
				return "Features/#/Url/*";
			}
		};
	}

	public IRestApi gotoPopWeb() {
		return new NavRestApi() {
			@Override
			public ApiMathCode getMatchCode() {
				return ApiMathCode.PopWeb;
			}

			@Override
			public void run() {
				final INavParam param = getParam();
				final Activity act = param.context;
				final Uri uri = param.uri;
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The number in "Popup/#" is never read; only the url segment at index 3
						// is used. A non-FragmentActivity gets the JS-supported web view instead.
						List<String> list = uri.getPathSegments();
						String url = list.get(3)+"";
                        if (!FP.empty(url)) {
                            url = Uri.decode(url);
                        }
						if (act instanceof FragmentActivity) {
							AttachWebDialogUtil.attachPopWebViewToCurrentActivity((FragmentActivity) act, url, true);
						}else {
							NavigationUtils.toJSSupportedWebView(act, url);
						}

					}
				});
			}

			@Override
			public String getAuthority() {
				return AUTHORITY;
			}

			@Override
			public String getPath() {
				return "Popup/#/Url/*";
			}
		};
	}


	@Override
	public List<IRestApi> getList() {
		List<IRestApi> list = new ArrayList<IRestApi>();
		list.add(gotoWeb());
		list.add(gotoPopWeb());
		return list;
	}

}
