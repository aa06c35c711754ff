/*
 * Holds one push channel's token with its upload flag and a timestamp, and converts it to and from
 * JSON array text for saving. toJson writes an array of one object, while fromJson reads any
 * number of objects, so a single saved token and a saved list share one format.
 */
package com.yy.pushsvc.services.report.token;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TokenInfo {
    public String type;
    public String token;
    public boolean hasUploaded;
    public long timeMills;

    /**
     * Wraps the object in a one-element array so that fromJson yields a list of one; a null type
     * or token becomes the text "null" through string concatenation, and any JSON error returns an
     * empty string.
     */
    public String toJson(){
        String ret = "";
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject json = new JSONObject();
            jsonArray.put(json);
            json.putOpt("type", type+"");
            json.put("token", token+"");
            json.put("hasUploaded", hasUploaded);
            json.put("timeMills", timeMills);
            ret = jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Never returns null: unparseable or null input gives an empty list, non-object elements are
     * skipped, and missing fields default to empty text, false and 0.
     */
    public static List<TokenInfo> fromJson(String saveJson) {
        List<TokenInfo> tokenInfos = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(saveJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                TokenInfo tokenInfo = new TokenInfo();
                tokenInfo.setType(json.optString("type", ""));
                tokenInfo.setToken(json.optString("token", ""));
                tokenInfo.setHasUploaded(json.optBoolean("hasUploaded", false));
                tokenInfo.setTimeMills(json.optLong("timeMills", 0l));
                tokenInfos.add(tokenInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tokenInfos;
    }

    /**
     * Two instances match only by token text; type, upload flag and time are ignored, and an
     * instance with an empty or null token equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TokenInfo.class != o.getClass()) return false;

        TokenInfo info = (TokenInfo) o;
        if (TextUtils.isEmpty(this.token) || TextUtils.isEmpty(info.token)) {
            return false;
        }

        return this.token.equals(info.token);
    }

    public long getTimeMills() {
        return timeMills;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public boolean isHasUploaded() {
        return hasUploaded;
    }

    public void setHasUploaded(boolean hasUploaded) {
        this.hasUploaded = hasUploaded;
    }

    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
