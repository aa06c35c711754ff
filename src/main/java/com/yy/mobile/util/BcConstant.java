package com.yy.mobile.util;

/**
 * Broadcast digit groups (a group type and a group id) that the app subscribes to on the service
 * channel while it is logged in: type 7 with a top channel's sid or with the fixed ids 111111 (on
 * connecting) and 600002 (in a voice room), type 2 with a sub-channel's sid. The values are the
 * numbers the names carry.
 */
public final class BcConstant {

    public static final long GROUP_TYPE_7 = 7L;
    public static final long NEW_GROUP_TYPE_2 = 2L;
    public static final long GROUP_ID_111111 = 111111L;
    public static final long GROUP_ID_600002 = 600002L;

    private BcConstant() {
    }

    public static long getGROUP_TYPE_7() {
        return GROUP_TYPE_7;
    }

    public static long getNEW_GROUP_TYPE_2() {
        return NEW_GROUP_TYPE_2;
    }

    public static long getGROUP_ID_111111() {
        return GROUP_ID_111111;
    }

    public static long getGROUP_ID_600002() {
        return GROUP_ID_600002;
    }
}
