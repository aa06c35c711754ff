// Stand-in for the login HTTP server: the HTTP channel answers every request with a failure.
package com.yy.platform.http;

import android.os.SystemClock;

import app.login.channel.LoginChannelManager;
import app.login.channel.LoginStatus;
import app.login.request.Request2;

import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IYYLoginLiteChannel;
import com.yy.platform.base.error.HttpError;

import java.util.Collections;

/**
 * Sets up the login SDK's HTTP channel. The login HTTP server cannot be reached here, so this
 * channel is a stand-in: it registers with LoginChannelManager and answers every request with
 * a failure, never a login.
 */
public class InitHttp {

    public static void initByOkHttp(HttpChannelConfig config) {
        LoginChannelManager.registerChannel(new HttpChannel(config));
    }

    static final class HttpChannel implements IYYLoginLiteChannel {
        private static final String TAG = "LoginHttpChannel";
        private final HttpChannelConfig config;

        HttpChannel(HttpChannelConfig config) {
            this.config = config;
        }

        @Override
        public void destroy() {
        }

        @Override
        public long getAlignmentServerTS() {
            return System.currentTimeMillis();
        }

        @Override
        public ChannelType getChannelType() {
            return ChannelType.HTTP;
        }

        @Override
        public long getServerTimeStampDiff() {
            return 0;
        }

        @Override
        public void init() {
        }

        @Override
        public boolean isChangeChannel(int code) {
            return false;
        }

        @Override
        public long send(Request2 request, Callback callback) {
            long now = SystemClock.elapsedRealtime();
            if (config.log != null) {
                config.log.e(TAG, "no login http server for " + config.baseUrl);
            }
            callback.onFail(ChannelType.HTTP, null, new HttpError(),
                    Collections.singletonList(LoginStatus.failure(ChannelType.HTTP, -1, "no login http server", now, now)));
            return -1;
        }
    }
}
