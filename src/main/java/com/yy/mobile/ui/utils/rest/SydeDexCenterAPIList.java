/*
 * Supplies two navigation routes under authority sydedex that open a channel or room. One handles
 * channel/top/sub paths, and the other handles channel paths with an extra segment before the two
 * ids. Both parse the ids inside runOnUiThread, report the channel entry with the top id and then
 * navigate. Their run bodies are identical; only the match code and path pattern differ.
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
 * 进房间的API
 */
public class SydeDexCenterAPIList implements IRestApiList {
    public static final String SYDEDEX_CENTER = "sydedex";

    @Override
    public List<IRestApi> getList() {
        List<IRestApi> list = new ArrayList<>();
        list.add(gotoSydeDexChannel());
        list.add(gotoSydeDexChannelByType());
        return list;
    }

    /**
     * Picks the ids by segment count. With three segments, for example channel/100/200, topid is
     * 100 and subid is 200; any other count reads indices 2 and 3.
     */
    public IRestApi gotoSydeDexChannel() {
        return new NavRestApi() {

            @Override
            public ApiMathCode getMatchCode() {
                return ApiMathCode.SydeDexChannel;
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
                        long topid;
                        long subid;
                        // The else branch lets the same body serve four-segment paths, where the
                        // ids come after an extra segment.
                        if (pathSegments.size() == 3) {
                            String sub = pathSegments.get(1);
                            String users = pathSegments.get(2);
                            topid = StringUtils.safeParseLong(sub);
                            subid = StringUtils.safeParseLong(users);
                        } else {
                            String sub = pathSegments.get(2);
                            String users = pathSegments.get(3);
                            topid = StringUtils.safeParseLong(sub);
                            subid = StringUtils.safeParseLong(users);
                        }
                        
                        // Unlike the channel route in ChannelApiList, there is no zero check, so
                        // the report and the navigation run even when a segment does not parse to
                        // a non-zero id.
                        CoreManager.getCore(IWellatoStatisticCore.class).reportEnterChannelFromOther(String.valueOf(topid));
                        NavigationUtils.toChannelOrRoom(act, topid, subid);
                    }
                });
            }

            @Override
            public String getAuthority() {
                return SYDEDEX_CENTER;
            }

            @Override
            public String getPath() {
                return "channel/#/#";
            }
        };
    }

    /**
     * For channel/5/100/200 the size is four, so the segment after channel (5 here) is skipped,
     * giving topid 100 and subid 200. That segment is never read.
     */
    public IRestApi gotoSydeDexChannelByType() {
        return new NavRestApi() {

            @Override
            public ApiMathCode getMatchCode() {
                return ApiMathCode.SydeDexChannelByType;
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
                        long topid;
                        long subid;
                        // The four-segment path this route declares goes to the else branch; the
                        // three-segment branch is the same as in gotoSydeDexChannel.
                        if (pathSegments.size() == 3) {
                            String sub = pathSegments.get(1);
                            String users = pathSegments.get(2);
                            topid = StringUtils.safeParseLong(sub);
                            subid = StringUtils.safeParseLong(users);
                        } else {
                            String sub = pathSegments.get(2);
                            String users = pathSegments.get(3);
                            topid = StringUtils.safeParseLong(sub);
                            subid = StringUtils.safeParseLong(users);
                        }
                        CoreManager.getCore(IWellatoStatisticCore.class).reportEnterChannelFromOther(String.valueOf(topid));
                        NavigationUtils.toChannelOrRoom(act, topid, subid);
                    }
                });
            }

            @Override
            public String getAuthority() {
                return SYDEDEX_CENTER;
            }

            @Override
            public String getPath() {
                return "channel/#/#/#";
            }
        };
    }
}
