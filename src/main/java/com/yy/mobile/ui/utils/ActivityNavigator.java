package com.yy.mobile.ui.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the guild (sociaty) screens' destinations.
 */
public class ActivityNavigator {

    /** The guild home: the main screen, which holds the guild list. */
    public static void toSociatyHome(Context context) {
        NavigationUtils.toMain(context);
    }

    /** A guild's page (its info screen), where the user enters the guild or applies to join it. */
    public static void toSociatyGroup(Context context, long groupId, long folderId, boolean isCreate) {
        context.startActivity(new Intent().setClassName(context, "com.yy.mobile.ui.sociaty.SociatyInfoActivity")
                .putExtra("key_groupid", groupId).putExtra("isCreate_key", isCreate));
    }

    /** The guild's member list, whose menu invites friends into the guild. */
    public static void toInviteMember(Context context, long groupId) {
        context.startActivity(new Intent().setClassName(context, "com.yy.mobile.ui.sociaty.SociatyCustomMemberListActivity")
                .putExtra("key_groupid", groupId));
    }

    public static void toLogin(Context context) {
        NavigationUtils.toLogin(context, false);
    }
}
