package com.yy.mobile.richtext;

import com.yy.mobile.router.url.UrlMapping;

/**
 * A channel ticket: a message holding the app's link into a channel.
 */
public final class ChannelTicketFilter {

    private ChannelTicketFilter() {
    }

    public static boolean isChannelTicketMessage(String msg) {
        return msg != null && msg.contains(UrlMapping.JUMP_CHANNEL);
    }
}
