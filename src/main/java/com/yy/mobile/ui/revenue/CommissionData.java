/*
 * Builds a request body for commission calls from fixed client fields, the requested function
 * name, and the current user's id, passport and web token. The user fields are read from
 * CoreManager's login info when the object is constructed, not when it is serialised, and toString
 * renders the public fields as JSON.
 */
package com.yy.mobile.ui.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import app.core.CoreManager;

@DontProguardClass
public class CommissionData {

    public final String version = "1.0";
    public final String platform = "android";
    public final String appVersion = "6.15.2";
    public final String appId = "YOUR_APP_ID";
    public final String udbAppId = "YOUR_UDB_APP_ID";
    public final String function;

    public String yyUid = String.valueOf(CoreManager.getLoginInfo().getUserId());
    public String yyPassport = CoreManager.getLoginInfo().getPassport();
    public String ticket = CoreManager.getLoginInfo().getWebToken();

    public CommissionData(String function){
        this.function = function;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }

}
