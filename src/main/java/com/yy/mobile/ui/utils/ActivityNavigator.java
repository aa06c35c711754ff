package com.yy.mobile.ui.utils;

import android.content.Context;
import android.content.Intent;

import com.garvato.business.sociaty.vo.SociatyTeam;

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

    /** A team's page: the team's room (its top channel). */
    public static void toSociatyTeamDetail(Context context, SociatyTeam team, int from) {
        NavigationUtils.toSydeDexChannel(context, team.teamTopSid);
    }

    public static void toLogin(Context context) {
        NavigationUtils.toLogin(context, false);
    }
}
