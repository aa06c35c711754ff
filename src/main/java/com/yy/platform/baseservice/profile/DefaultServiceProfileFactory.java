/*
 * Supplies default service profiles: no channel profile, and a log profile whose logger, logcat
 * flag and log path are null or false. A separate logger class writes lines to logcat at info
 * level under the core's tag, only while enabled.
 */
package com.yy.platform.baseservice.profile;

import android.content.Context;
import android.util.Log;

import com.yy.platform.baseservice.YYServiceCore;

/**
 * 默认ProfileFactory
 *
 */
public class DefaultServiceProfileFactory implements ServiceProfileFactory {

    /**
     * Static, so each new factory replaces the context stored by any earlier one.
     */
    private static Context context;
    public static String basePath = "/yyservicesdk/";

    public DefaultServiceProfileFactory(Context context) {
        DefaultServiceProfileFactory.context = context;
    }

    @Override
    public ChannelProfile channelProfile() {
        return null;
    }

    @Override
    public LogProfile logProfile() {
        return new NullLogProfile();
    }

    public static class NullLogProfile implements LogProfile {

        @Override
        public ILog getLog() {
            return null;
        }

        @Override
        public boolean isLogCat() {
            return false;
        }

        @Override
        public String logPath() {
            return null;
        }
    }


    public static final class LogcatLog implements LogProfile.ILog {
        /**
         * Defaults to true; the one-argument constructor lets a caller create a muted logger whose
         * outputLog does nothing.
         */
        private boolean enabled = true;

        public LogcatLog() {
            this.enabled = true;
        }

        public LogcatLog(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void outputLog(String l) {
            if (enabled)
                Log.i(YYServiceCore.TAG, l);
        }
    }
}
