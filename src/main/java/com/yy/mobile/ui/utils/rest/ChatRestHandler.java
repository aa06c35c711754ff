/*
 * Supplies a single navigation route for the "chat" authority. getList wraps the route from
 * gotoChatRoom in a new list. When the route runs, it takes the activity and URI from getParam and
 * switches to the UI thread. There it reads the room id from the URI path and opens the chat room
 * screen.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatRestHandler implements IRestApiList {

	private static final String AUTHORITY = "chat";
	
	@Override
	public List<IRestApi> getList() {

		List<IRestApi> list = new ArrayList<IRestApi>();
		list.add(gotoChatRoom());
		return list;
	}

	private IRestApi gotoChatRoom() {

		return new NavRestApi() {
			
			@Override
			public String getAuthority() {
				
				return AUTHORITY;
			}
			
			@Override
			public String getPath() {
				
				// The id comes from the second path segment: for the path room/123 the segments
				// are room and 123, so get(1) yields 123.
				return "room/#";
			}
			
			@Override
			public ApiMathCode getMatchCode() {

				return ApiMathCode.Chat;
			}
			
			@Override
			public void run() {
				
				final INavParam param = getParam();
				final Activity act    = param.context;
				final Uri uri         = param.uri;
				
				act.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						
						// Parsing happens inside the UI-thread task, and the same number is passed
						// as both id arguments.
						long id = StringUtils.safeParseLong(uri.getPathSegments().get(1));
						NavigationUtils.toChatRoomActivity(act, id, id, null);
					}
				});
			}
		};
	}
}
