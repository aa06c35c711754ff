/*
 * Static helpers that collect gift recipients. getRevenueUsers lists the users on mic, leaving out
 * the signed-in user; it reads the template mic list in amuse play mode and the channel mic core's
 * list otherwise. preloadGiftUser reads up to three stored recipient uids from CommonPref and
 * requests their channel user data in one call. getEmptyUser builds a ChannelUserInfo with userId
 * 0, which GiftUserAdapter draws as a grey, centred name without icons.
 */
package com.yy.mobile.ui.gift;

import android.text.TextUtils;

import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.revenue.RevenueUserInfo;
import com.garvato.business.template.ITemplateCore;

import java.util.ArrayList;
import java.util.List;

public class GiftUserManager {

    public static ChannelUserInfo getEmptyUser () {
        ChannelUserInfo channelUserInfo = new ChannelUserInfo();
        channelUserInfo.userId = 0;
        return channelUserInfo;
    }

    public static List<RevenueUserInfo> getRevenueUsers() {
        List<RevenueUserInfo> list = new ArrayList<>();
        // The play type picks the source of the mic list.
        if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
            List<YypTemplateMic.Mic> users= CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicListWithoutEmpty();
            for (YypTemplateMic.Mic user : users) {
                // The signed-in user is left out, so nobody is offered as their own recipient.
                if (user.getUid() != CoreManager.getAuthCore().getUserId()) {
                    list.add(new RevenueUserInfo(user.getUid(), user.getUserName()));
                }
            }
        } else {
            List<ChannelUserInfo> users = CoreManager.getCore(IChannelMicCore.class)
                    .getMicUserList();
            for (ChannelUserInfo user : users) {
                if (user.userId != CoreManager.getAuthCore().getUserId()) {
                    // An empty or null name becomes "". The branch above passes getUserName
                    // through unchanged.
                    list.add(new RevenueUserInfo(user.userId, TextUtils.isEmpty(user.name) ? "" : user.name));
                }
            }
        }

        return list;
    }

    public static void preloadGiftUser() {
        // Each uid defaults to -1 when none has been stored under its GiftKey.
        long amuseMicUid = CommonPref.instance().getLong(ChannelGiftDialog.getGiftKey(ChannelGiftDialog.GiftKey.KEY_AMUSE), -1);
        long micQueueMicUid = CommonPref.instance().getLong(ChannelGiftDialog.getGiftKey(ChannelGiftDialog.GiftKey.KEY_MICQUENE), -1);
        long interactiveMicUid = CommonPref.instance().getLong(ChannelGiftDialog.getGiftKey(ChannelGiftDialog.GiftKey.KEY_AMUSE_INTERACTIVE), -1);
        List<Long> list = new ArrayList<>();
        // Only positive uids are kept, and each later uid is skipped if it equals an earlier one.
        // For example, amuse 5, queue 5 and interactive 7 give [5, 7].
        if (amuseMicUid > 0) {
            list.add(amuseMicUid);
        }
        if (micQueueMicUid != amuseMicUid && micQueueMicUid > 0) {
            list.add(micQueueMicUid);
        }
        if (interactiveMicUid != amuseMicUid && interactiveMicUid != micQueueMicUid && interactiveMicUid > 0) {
            list.add(interactiveMicUid);
        }
        // No request is made when no uid was stored.
        if (!FP.empty(list)) {
            // Sends a fresh copy of the list, tagged "preloadGiftUser".
            CoreManager.getSydeDexCore().reqChannelUsers(new ArrayList<>(list), "preloadGiftUser");
        }
    }
}
