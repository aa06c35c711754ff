/*
 * Provides one app-wide preferences wrapper backed by the file "CommonPref", created lazily on the
 * first instance() call through the holder-class idiom, which the JVM initializes once and
 * thread-safely.
 */
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

/**
 * CommonPref Base wrapper for app-wide preferences
 * 
 * @link YSharedPref
 */
public class CommonPref extends YSharedPref {
	public static final String COMMONREF_NAME = "CommonPref";

    /* preference static singleton */
    private static class Holder{
    	public static SharedPreferences pref = BasicConfig.getInstance().
                getAppContext().getSharedPreferences(COMMONREF_NAME, Context.MODE_PRIVATE);
    	/**
    	 * Must come after pref, because static initializers run in textual order and would
    	 * otherwise wrap null.
    	 */
    	public static CommonPref sInst = new CommonPref(Holder.pref); 
    }

    public static CommonPref instance() {

        return Holder.sInst;
    }
    
	/* private construction */
    private CommonPref(SharedPreferences preferences) {
        super(preferences);
    }
}
