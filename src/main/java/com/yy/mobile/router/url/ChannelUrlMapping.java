/*
 * Router path constants for channel screens, built on one shared prefix.
 */
package com.yy.mobile.router.url;

public class ChannelUrlMapping {

    public static final String CHANNEL = "/GVJump/Jump/channel";

    public static final String PATH_CREATE_CHANNEL = CHANNEL + "/create_channel";
}
