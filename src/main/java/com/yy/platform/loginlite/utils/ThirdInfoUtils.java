/*
 * Copies the fields of a login response JSON into a ThirdInfo, and does nothing if either argument
 * is null.
 */
package com.yy.platform.loginlite.utils;

import com.yy.platform.loginlite.ThirdInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdInfoUtils
{
    public static final int ERROR = -1;

    public static void unPack(JSONObject json, ThirdInfo thirdInfo) throws JSONException {
        if(json == null || thirdInfo == null) return;
        // ERROR (-1) is passed as the fallback value when the uid is parsed from its string form.
        thirdInfo.mUid = CodeUtils.parseLongCode(json.getString("uid"), ERROR);
        // Required keys use the get methods, which throw JSONException when a key is missing or
        // has the wrong type, leaving any fields already copied in place. busiParam and ext use
        // optString and become empty strings when absent.
        thirdInfo.mIsNewUser = json.getBoolean("newUser");
        thirdInfo.mCredit = json.getString("loginToken");
        thirdInfo.mChannel = json.getString("channel");
        thirdInfo.mTS = json.getInt("serverTime");
        thirdInfo.mThirdInfo = json.getString("thirdUser");
        thirdInfo.mBizParam = json.optString("busiParam");
        thirdInfo.mExt = json.optString("ext");
    }
}
