/*
 * Turns a Jump URI into an explicit Activity launch. The path carries a vendor id, an Activity
 * class name and a JSON object of parameters, and only vendor id 0 leads to a launch. The JSON
 * members become Intent extras: booleans, ints, longs and floats are rebuilt as their wrapper
 * types, and other values are passed as text. The Intent is started on the UI thread, and
 * exceptions inside that posted work are logged rather than rethrown.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.NavRestApi;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GvJumpApiList implements IRestApiList {
    public static final String AUTHORITY = "GVJump";

    public static final String[] URL_ARR = new String[] {
    };

    @Override
    public List<IRestApi> getList() {
        List<IRestApi> list = new ArrayList<>();
        list.add(gotoActivity());
        return list;
    }

    private IRestApi gotoActivity() {
        return new NavRestApi() {
            @Override
            public ApiMathCode getMatchCode() {
                return ApiMathCode.Jump;
            }

            @Override
            public void run() {
                INavParam param = getParam();
                final Activity act = param.context;
                final Uri uri = param.uri;

                List<String> pathSegments = uri.getPathSegments();
                final String vendorId = pathSegments.get(1);
                final String name = pathSegments.get(2);
                final String params = pathSegments.get(3);
                // Any vendor id other than exactly "0" is ignored, and nothing is posted.
                if("0".equals(vendorId)) {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Intent intent = new Intent();

                                // The package is fixed and the class name comes straight from the
                                // URI, so the segment must be a fully qualified class name.
                                intent.setComponent(new ComponentName("com.duowan.sydedex", name));
                                Map<String, Object> paramMaps = new HashMap();
                                // Malformed JSON makes the JSONObject constructor throw. The
                                // exception is logged here and the map stays empty, so the
                                // Activity starts with no extras.
                                if(!TextUtils.isEmpty(params)) {
                                    try {
                                        JSONObject jsonObj = new JSONObject(params);
                                        Iterator<String> keys = jsonObj.keys();
                                        while(keys.hasNext()) {
                                            String key = keys.next();
                                            Object value = jsonObj.opt(key);
                                            paramMaps.put(key, value);
                                        }
                                    } catch (Exception e) {
                                        MLog.error("GvJump", "exception", e);
                                    }
                                }
                                if(!FP.empty(paramMaps)) {
                                    Iterator maps = paramMaps.entrySet().iterator();

                                    // Null values are skipped. Apart from yyweburl, each value is
                                    // tested in order, so a string "true" or "false" becomes a
                                    // Boolean before the numeric checks run. A value that matches
                                    // none of the types, such as a nested object, is stored as its
                                    // toString text.
                                    while(maps.hasNext()) {
                                        Map.Entry entry = (Map.Entry)maps.next();
                                        Object objValue = entry.getValue();
                                        if(objValue == null) {
                                            continue;
                                        }
                                        String value = objValue.toString();
                                        if("yyweburl".equals(entry.getKey())) {
                                            int safeParseLong = StringUtils.safeParseInt(objValue.toString());
                                            if(URL_ARR.length > safeParseLong) {
                                                intent.putExtra("yyweburl", URL_ARR[safeParseLong]);
                                            }
                                        } else if(isBoolean(value) || objValue instanceof Boolean) {
                                            intent.putExtra((String)entry.getKey(), new Boolean(value));
                                        } else if(objValue instanceof Integer) {
                                            intent.putExtra((String)entry.getKey(), new Integer(value));
                                        } else if(objValue instanceof Long) {
                                            intent.putExtra((String)entry.getKey(), new Long(value));
                                        } else if(objValue instanceof Float) {
                                            intent.putExtra((String)entry.getKey(), new Float(value));
                                        } else {
                                            intent.putExtra((String)entry.getKey(), value);
                                        }
                                    }
                                }
                                // Starting fails with an exception when the class cannot be
                                // resolved; the outer catch only logs it.
                                act.startActivity(intent);
                            } catch (Exception e) {
                                MLog.error("GvJump", "exception", e);
                            }
                        }
                    });
                }   
            }

            @Override
            public String getAuthority() {
                return AUTHORITY;
            }

            @Override
            public String getPath() {
                return "Jump/#/*/*";
            }
        };
    }

    /**
     * True only for the exact lowercase strings true and false; "TRUE" or " true" do not count.
     */
    private boolean isBoolean(@NonNull String value) {
        return ("true".equals(value)?true:"false".equals(value));
    }
}
