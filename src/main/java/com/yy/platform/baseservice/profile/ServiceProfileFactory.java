package com.yy.platform.baseservice.profile;

/**
 * Gives the base service SDK its channel settings and its log settings.
 */
public interface ServiceProfileFactory {
    ChannelProfile channelProfile();

    LogProfile logProfile();
}
