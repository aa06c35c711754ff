/*
 * Supplies one navigation route for the "call" authority, which starts a call to the user whose id
 * is in the URI path. The route's run parses the id on the calling thread before switching to the
 * UI thread. There it compares the id with the signed-in user's id from CoreManager's auth core.
 * It then either opens the call entrance or hands the id to a StartCallAssistant.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.call.StartCallAssistant;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;
import com.yy.mobile.util.StringUtils;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

public class InviteCallApiList implements IRestApiList {

	private static final String AUTHORITY = "call"; 
	
	@Override
	public List<IRestApi> getList() {

		List<IRestApi> list = new ArrayList<IRestApi>();
		list.add(inviteCall());
		return list;
	}
	
	private IRestApi inviteCall() {
		
		return new NavRestApi() {
			
			@Override
			public String getAuthority() {
				
				return AUTHORITY;
			}
			
			@Override
			public String getPath() {

				// Any first segment is accepted and only the second, numeric segment is used: for
				// the path abc/42 the segments are abc and 42, so uid is 42.
				return "*/#";
			}
			
			@Override
			public ApiMathCode getMatchCode() {
				
				return ApiMathCode.InviteCall;
			}
			
			@Override
			public void run() {
				
				final INavParam param = getParam();
				final Activity context = param.context;
				final Uri   uri     = param.uri;
				// uid is parsed here, before the UI-thread task, and kept final so that task can
				// read it.
				final long  uid    = StringUtils.safeParseLong(uri.getPathSegments().get(1));
				
				param.context.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						

						//呼叫自己时进入通话入口页
						if(uid == CoreManager.getAuthCore().getUserId()){
							
							NavigationUtils.toCallEntrance(context, false);
						}
						else {
							
							// The cast requires the navigation context to be a BaseActivity; any
							// other Activity type throws ClassCastException here.
							final StartCallAssistant assit = new StartCallAssistant(uid, (BaseActivity) param.context);
							assit.doCallPhone();
						}
					}
				});
			}
		};
	}
}
