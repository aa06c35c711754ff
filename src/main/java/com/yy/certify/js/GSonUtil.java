/*
 * Holds one shared Gson built from a GsonBuilder with the LONG date style, and exposes it along
 * with a toJson shortcut.
 */
package com.yy.certify.js;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;

public class GSonUtil {
    public static GsonBuilder gsonBuilder;
    public static Gson gson;

    static {
        gsonBuilder = new GsonBuilder();
        gson = new Gson();

        //配置时间格式
        gsonBuilder.setDateFormat(DateFormat.LONG);
        // This replaces the plain Gson made above, so all callers get the instance with the date
        // format.
        gson = gsonBuilder.create();
    }

    public static Gson getGSon() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
