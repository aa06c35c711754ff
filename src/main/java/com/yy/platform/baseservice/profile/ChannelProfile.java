package com.yy.platform.baseservice.profile;

/**
 * Channel settings of the base service SDK; a factory that gives none leaves the defaults.
 */
public interface ChannelProfile {
}
