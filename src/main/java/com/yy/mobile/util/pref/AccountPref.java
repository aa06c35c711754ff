/*
 * Keeps per-user preferences in a SharedPreferences file named after the user id, reached through
 * one cached instance that is rebuilt whenever a different uid is requested. It also records which
 * channel sids have already shown the notice popup, as one comma-separated string; the setter uses
 * the checker to avoid duplicates before appending.
 */
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;

/**
 * Account Pref The Account relative Pref, stored per user id.
 * AccountPref.instance(uid).get("key");
 */
public class AccountPref extends YSharedPref {

    public static AccountPref mInstance = null;
    public final long mUid;
    public static final String CHANNEL_NOTE_SHOW_ONCE_SID = "CHANNEL_NOTE_SHOW_ONCE_SID";

    public AccountPref(SharedPreferences preferences, long uid) {
        super(preferences);
        mUid = uid;
    }

    public synchronized static AccountPref instance(long uid) {
        // Only one user's instance is cached, so asking for another uid replaces it; a caller
        // still holding the old reference keeps writing to the old user's file.
        if (mInstance == null || mInstance.mUid != uid) {
            Context context = BasicConfig.getInstance().getAppContext();
            SharedPreferences pref =context.getSharedPreferences(String.valueOf(uid), Context.MODE_PRIVATE);
            mInstance = new AccountPref(pref, uid);
        }
        return mInstance;
    }

    public long getUid() {
        return mUid;
    }


    /**
     * get whether the channel notice popup has been shown once for this sid.
     * */
    public boolean isChannelNoticePopShowOnce(String sid){
        String showOnceList = getString(CHANNEL_NOTE_SHOW_ONCE_SID);
        if(!TextUtils.isEmpty(showOnceList)){
            String[] sidList = showOnceList.split(",");
            if(sidList !=null && sidList.length>0){
                for(String str :sidList){
                    // Compares whole entries rather than substrings, so sid "12" does not match a
                    // stored "112,5", and empty entries from stray commas are skipped.
                    if(!TextUtils.isEmpty(str)&&str.equals(sid)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * set the channel notice popup has been shown once for this sid.
     * */
    public void setChannelNoticePopShowOnce(String sid){
        if(TextUtils.isEmpty(sid)){
            return;
        }
        String showOnceList = getString(CHANNEL_NOTE_SHOW_ONCE_SID);
        StringBuilder builder = new StringBuilder();
        if(TextUtils.isEmpty(showOnceList)){
            builder.append(sid);
        } else {
            // Keeps the list free of duplicates: with "3,7" stored, adding "7" leaves it
            // unchanged, while adding "9" stores "3,7,9".
            if (isChannelNoticePopShowOnce(sid)) {
                return;
            }
            builder.append(showOnceList).append(",").append(sid);
        }
        put(CHANNEL_NOTE_SHOW_ONCE_SID, builder.toString());
    }
}
