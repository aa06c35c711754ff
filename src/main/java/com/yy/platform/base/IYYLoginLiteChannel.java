/*
 * Contract for a login transport. init and destroy bracket its life, and send is meant to be
 * called on the main thread and returns a long.
 */
package com.yy.platform.base;

import androidx.annotation.MainThread;

import app.login.request.Request2;

public interface IYYLoginLiteChannel {
    void destroy();

    long getAlignmentServerTS();

    ChannelType getChannelType();

    long getServerTimeStampDiff();

    void init();

    boolean isChangeChannel(int i);

    @MainThread
    long send(Request2 request, Callback callback);
}
