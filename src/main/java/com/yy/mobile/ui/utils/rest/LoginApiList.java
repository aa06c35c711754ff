/*
 * Supplies two navigation entries under the "Login" authority, one for the "Login" path and one
 * for "Register", so a RestHandler can register them through getList. Each entry reads its
 * INavParam when it runs and posts its work to that Activity's UI thread.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;

import java.util.ArrayList;
import java.util.List;

public class LoginApiList implements IRestApiList {

	public static final String AUTHORITY = "Login";

	public static final String LOGIN_PATH = "Login";
	public static final String REGISTER_PATH = "Register";

	/**
	 * Builds a new login entry on each call, so each getList call returns new entry objects.
	 */
	private IRestApi goLogin() {
		return new NavRestApi() {
			@Override
			public ApiMathCode getMatchCode() {
				return ApiMathCode.Login;
			}

			@Override
			public void run() {
				final INavParam param = getParam();
				final Object popLogin = param.custom;
				// param.context must be non-null here; the Runnable captures param and popLogin as
				// finals.
				param.context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only a custom value that is Boolean.TRUE takes the dialog route. A null
						// or false value, or a non-Boolean value such as a String, opens the plain
						// login screen instead. Both routes call NavigationUtils.toLogin with the
						// same flags and differ only in the source tag.
						if (popLogin != null && popLogin instanceof Boolean && ((Boolean) popLogin).booleanValue()) {
							LoginApiList.this.showLoginDialog(param.context);
						} else {
							NavigationUtils.toLogin(param.context, false, false, "LoginApiList_goLogin_run");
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
				return LOGIN_PATH;
			}
		};
	}

	private IRestApi goRegister() {
		return new NavRestApi() {
			@Override
			public ApiMathCode getMatchCode() {
				return ApiMathCode.Register;
			}

			@Override
			public void run() {
				final INavParam param = getParam();
				param.context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						NavigationUtils.toRegister(param.context);
					}
				});
			}

			@Override
			public String getAuthority() {
				return AUTHORITY;
			}

			@Override
			public String getPath() {
				return REGISTER_PATH;
			}
		};
	}

	@Override
	public List<IRestApi> getList() {
		List<IRestApi> list = new ArrayList<IRestApi>();
		list.add(goLogin());
		list.add(goRegister());
		return list;
	}

	public void showLoginDialog(Activity context) {
		NavigationUtils.toLogin(context, false, false, "LoginApiList_showLoginDialog");
	}
}
