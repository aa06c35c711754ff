package com.yy.mobile.ui.utils.rest;

import android.app.Activity;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoApiList implements IRestApiList {

	public static final String AUTHORITY = "UserInfo";

	@Override
	public List<IRestApi> getList() {
		List<IRestApi> list = new ArrayList<IRestApi>();
		list.add(gotoUserInfo());
		return list;
	}

	public IRestApi gotoUserInfo() {
		return new NavRestApi() {
			@Override
			public ApiMathCode getMatchCode() {
				return ApiMathCode.UserInfo;
			}

			@Override
			public void run() {
				final INavParam param = getParam();
				final Activity context = param.context;
				long uidParam = StringUtils.safeParseLong(param.uri.getPathSegments().get(1));
                // Copied to a final local so the UI Runnable can capture it.
                final long uid = uidParam;
				param.context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (uid == 0) {
							UserInfoApiList.this.showLoginDialog(context);
						} else {
							NavigationUtils.toUserInfo(context, uid);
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
				return "UserInfoPage/*";
			}
		};
	}

	public void showLoginDialog(Activity context) {
		NavigationUtils.toLogin(context, false, false, "UserInfoApiList_showLoginDialog");
	}

}
