/*
 * Supplies two navigation routes that open a channel or room from a URI. getList builds new
 * instances of both routes on each call, and each route reports its match code, authority and path
 * pattern. Each run reads the Activity and URI from getParam, parses the channel ids from the path
 * segments and navigates on the UI thread. The two authorities differ only in case: channel and
 * Channel.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.net.Uri;

import app.core.CoreManager;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.util.ArrayList;
import java.util.List;

/**
 * 进房间的api
 */
public class ChannelApiList implements IRestApiList {
    /**
     * Authority for the two-id route; the sub-channel route uses the capitalized AUTHORITY
     * declared further down.
     */
    public static final String AUTHORITY2 = "channel";

    @Override
    public List<IRestApi> getList() {
        List<IRestApi> list = new ArrayList<>();
        list.add(gotoChannel2());
        list.add(gotoSubChannel());
        return list;
    }

    /**
     * Handles paths made of two numbers. A path /123/456 gives topSid 123 and subSid 456, and a
     * missing second segment leaves subSid at 0.
     */
    private IRestApi gotoChannel2() {
        return new NavRestApi() {

            @Override
            public ApiMathCode getMatchCode() {
                return ApiMathCode.JoinChannel2;
            }

            @Override
            public void run() {
                INavParam param = getParam();
                final Activity act = param.context;

                final List<String> pathSegments = param.uri.getPathSegments();
                // The ids are parsed before the work is posted to the UI thread. Only a non-zero
                // top id triggers the entry report and the navigation, so a URI with no path
                // segments does nothing.
                final long topSid = pathSegments.size() > 0 ? StringUtils.safeParseLong(pathSegments.get(0)) : 0;
                final long subSid = pathSegments.size() > 1 ? StringUtils.safeParseLong(pathSegments.get(1)) : 0;

                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (topSid != 0) {
                            CoreManager.getCore(IWellatoStatisticCore.class).reportEnterChannelFromOther(String.valueOf(topSid));
                            NavigationUtils.toChannelOrRoom(act, topSid, subSid);
                        }
                    }
                });
            }

            @Override
            public String getAuthority() {
                return AUTHORITY2;
            }

            @Override
            public String getPath() {
                return "#/#";
            }
        };
    }

    public static final String AUTHORITY = "Channel";

    /**
     * Expects the path Live/top/sub, so segment 0 is the literal Live and the ids sit at indices 1
     * and 2. Unlike gotoChannel2, it sends no entry report and does not skip a zero top id. The
     * segments must be numeric, because Long.valueOf throws NumberFormatException inside the
     * posted Runnable for anything else.
     */
    private IRestApi gotoSubChannel() {
        return new NavRestApi() {
            @Override
            public ApiMathCode getMatchCode() {
                return ApiMathCode.JoinSubChannel;
            }

            @Override
            public void run() {
                INavParam param = getParam();
                final Activity act = param.context;
                final Uri uri = param.uri;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<String> pathSegments = uri.getPathSegments();
                        String sub = pathSegments.get(1);
                        String users = pathSegments.get(2);
                        long topid = Long.valueOf(sub);
                        long subid = Long.valueOf(users);
                        NavigationUtils.toChannelOrRoom(act, topid, subid);
                    }
                });
            }

            @Override
            public String getAuthority() {
                return AUTHORITY;
            }

            @Override
            public String getPath() {
                return "Live/#/#";
            }
        };
    }
}
