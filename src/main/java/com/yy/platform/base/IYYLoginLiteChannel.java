package com.yy.platform.base;

import androidx.annotation.MainThread;

import app.platform.login.channel.request.ChannelRequest;

public interface IYYLoginLiteChannel {
    void destroy();

    long getAlignmentServerTS();

    ChannelType getChannelType();

    long getServerTimeStampDiff();

    void init();

    boolean isChangeChannel(int i);

    @MainThread
    long send(ChannelRequest request, Callback callback);
}
