/*
 * Supplies two navigation routes under authority Common: one opens the feedback screen, and the
 * other opens a main tab whose number is read from the URI. Each run takes the Activity and URI
 * from getParam and does its navigation inside runOnUiThread.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;

import app.common.ParseUtils;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class CommonApiList implements IRestApiList {
    public static final String AUTHORITY = "Common";

    @Override
    public List<IRestApi> getList() {
        List<IRestApi> list = new ArrayList<>();
        list.add(gotoFeedBack());
        list.add(gotoMainTab());
        return list;
    }

    /**
     * Ignores the URI; only the Activity from the parameters is used, and null is passed as the
     * second argument to toFeedBack.
     */
    public IRestApi gotoFeedBack() {
        return new NavRestApi() {

            @Override
            public ApiMathCode getMatchCode() {
                return ApiMathCode.FeedBack;
            }

            @Override
            public void run() {
                INavParam param = getParam();
                final Activity act = param.context;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NavigationUtils.toFeedBack(param.context, null);
                        MLog.info(this, "xyz toFeedBack");
                    }
                });
            }

            @Override
            public String getAuthority() {
                return AUTHORITY;
            }

            @Override
            public String getPath() {
                return "FeedBack";
            }
        };
    }

    public IRestApi gotoMainTab() {
        return new NavRestApi() {

            @Override
            public ApiMathCode getMatchCode() {
                return ApiMathCode.MainTab;
            }

            @Override
            public void run() {
                INavParam param = getParam();
                final Activity act = param.context;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Starts at 0, which is kept when the URI lacks MainTab/ or parsing fails.
                        // For a URI ending in MainTab/3/extra, the split gives "3/extra", whose
                        // first part is "3", so tabId becomes 3.
                        int tabId = 0;
                        try{
                            String[] pathSegments = param.uri.toString().split("MainTab/");
                            if(pathSegments.length > 1){
                                tabId = ParseUtils.parseIntOrZero(pathSegments[1].split("/")[0]);
                            }
                        }catch (Exception e){
                            MLog.info("gotoMainTab", "error " + e);
                        }

                        NavigationUtils.toMainTab(param.context, tabId);
                    }
                });
            }

            @Override
            public String getAuthority() {
                return AUTHORITY;
            }

            @Override
            public String getPath() {
                return "MainTab/*";
            }
        };
    }
}
