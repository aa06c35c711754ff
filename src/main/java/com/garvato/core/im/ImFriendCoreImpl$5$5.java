/*
 * Applies a batch of buddy channel entries to friend records after onBuddyChannelList posts this
 * task to BackgroundTaskRunner with a 100 ms delay. Each entry's uid selects an ImFriendInfo
 * through the core, and that record's channel id and sign are overwritten. The updated friends
 * then go to IImFriendClient observers as one list.
 */
package com.garvato.core.im;

import com.im.data.model.BuddyChannelInfo;

import java.util.ArrayList;
import java.util.List;

import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.IImFriendClient;
class ImFriendCoreImpl$5$5 implements Runnable {
    final ImFriendCoreImpl$5 handler;
    /**
     * Holds the raw list of BuddyChannelInfo by the reference the constructor received. Each
     * element is cast on every access.
     */
    final ArrayList buddyChannelList;

    ImFriendCoreImpl$5$5(ImFriendCoreImpl$5 handler, ArrayList arrayList) {
        this.handler = handler;
        this.buddyChannelList = arrayList;
    }

    @Override
    public void run() {
        List<ImFriendInfo> friendInfoUpdataList = new ArrayList();
        for (int i = 0; i < this.buddyChannelList.size(); i++) {
            ImFriendInfo friend = this.handler.core.getFriendInfo(((BuddyChannelInfo) this.buddyChannelList.get(i)).uid);
            // Channel ids 0 and -1 both set channelvalueid to 0. Any other id, for example 5, is
            // first passed through ImFriendCoreImpl.access$4900.
            if (((BuddyChannelInfo) this.buddyChannelList.get(i)).channelId == 0) {
                friend.channelvalueid = 0;
            } else if (((BuddyChannelInfo) this.buddyChannelList.get(i)).channelId == -1) {
                friend.channelvalueid = 0;
            } else {
                friend.channelvalueid = ImFriendCoreImpl.access$4900(((BuddyChannelInfo) this.buddyChannelList.get(i)).channelId);
            }
            // A null sign becomes an empty string, so observers never receive a null channelsign
            // from this path.
            if (((BuddyChannelInfo) this.buddyChannelList.get(i)).channelSign != null) {
                friend.channelsign = ((BuddyChannelInfo) this.buddyChannelList.get(i)).channelSign;
            } else {
                friend.channelsign = "";
            }
            friendInfoUpdataList.add(friend);
        }
        // onRequestFriendList is sent before requestFriendStatusChangeChannelInfo, and both
        // receive the same list instance.
        this.handler.core.notifyClients(IImFriendClient.class, "onRequestFriendList", friendInfoUpdataList, null);
        this.handler.core.notifyClients(IImFriendClient.class, "requestFriendStatusChangeChannelInfo", friendInfoUpdataList);
    }
}
