/*
 * Provides one shared YSharedPref wrapper over the "ChannelRecordPref" preferences file, where the
 * channel record is kept. The file is opened with MODE_MULTI_PROCESS so that reads can pick up
 * writes made by other processes of the app.
 */
package app.channel.keepalive;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.YSharedPref;

public class ChannelRecordPref  extends YSharedPref {

    public final static String KEY_CHANNEL_RECORD = "channel_record";

    public static ChannelRecordPref cachedInstance = null;

    public ChannelRecordPref(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static ChannelRecordPref instance() {
        if (cachedInstance == null) {
            final SharedPreferences prefs = BasicConfig.getInstance()
                    .getAppContext().getSharedPreferences("ChannelRecordPref",
                            Context.MODE_MULTI_PROCESS);
            cachedInstance = new ChannelRecordPref(prefs);
        }
        return cachedInstance;
    }	
	
}
