package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.widget.Toast;

import com.duowan.sydedex.R;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.sociaty.vo.SociatyTeam;
import com.yy.mobile.ui.widget.EditTextActivity;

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

    /** Asks to join a guild with a verification text (SociatyValidateActivity). */
    public static void toSociatyApply(Activity activity, long groupId, String logoUrl) {
        activity.startActivity(new Intent().setClassName(activity, "com.yy.mobile.ui.sociaty.SociatyValidateActivity")
                .putExtra("gid", groupId).putExtra("logoUrl", logoUrl));
    }

    /** The guild's member list, from which friends are invited into the guild. */
    public static void toSociatyInvite(Activity activity, long groupId, long folderId, int from) {
        activity.startActivity(new Intent().setClassName(activity, "com.yy.mobile.ui.sociaty.SociatyCustomMemberListActivity")
                .putExtra("key_groupid", groupId).putExtra("key_folderid", folderId));
    }

    /** Edits the guild's info (ModifySociatyInfoActivity); it answers "ischange". */
    public static void toSociatyEdit(Activity activity, ImGroupInfo groupInfo, String guildAliasId, int requestCode) {
        activity.startActivityForResult(new Intent().setClassName(activity, "com.yy.mobile.ui.sociaty.ModifySociatyInfoActivity")
                .putExtra("group_info", (java.io.Serializable) groupInfo).putExtra("guildAliasId", guildAliasId), requestCode);
    }

    /** The guild's games are edited on its edit screen (ModifySociatyInfoActivity), which answers "ischange". */
    public static void toSociatyGameEdit(Activity activity, long groupId, String groupName, int requestCode) {
        ImGroupInfo groupInfo = new ImGroupInfo();
        groupInfo.groupId = groupId;
        groupInfo.groupName = groupName;
        toSociatyEdit(activity, groupInfo, null, requestCode);
    }

    /** Edits a text (EditTextActivity), which answers it as "value". */
    public static void toEditText(Activity activity, int requestCode, String title, String text, int maxLength) {
        activity.startActivityForResult(new Intent(activity, EditTextActivity.class).putExtra("title", title)
                .putExtra("value", text).putExtra("maxLen", maxLength), requestCode);
    }

    /**
     * Picks games and answers them as "games". No picker in the app answers its caller: the game
     * list the app has (the games library) comes as the business GameNewInfo, which the caller
     * cannot cast to its own, so it says the feature is not open.
     */
    public static void toSelectGames(Activity activity, int requestCode, String title, String[] gameIds, int from) {
        Toast.makeText(activity, R.string.sydedex_unsupported_hint, Toast.LENGTH_SHORT).show();
    }

    public static void toLogin(Context context) {
        NavigationUtils.toLogin(context, false);
    }
}
