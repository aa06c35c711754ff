package com.yy.mobile.richtext;

import com.yy.mobile.router.url.ImUrlMapping;

/**
 * A group ticket: a message holding the app's link into a group chat.
 */
public final class YGroupTicketFilter {
    private static final String GROUP_LINK = "yygamevoice:/" + ImUrlMapping.IM + "/group_msg";

    private YGroupTicketFilter() {
    }

    public static boolean isYGroupTicketMessage(String msg) {
        return msg != null && msg.contains(GROUP_LINK);
    }
}
