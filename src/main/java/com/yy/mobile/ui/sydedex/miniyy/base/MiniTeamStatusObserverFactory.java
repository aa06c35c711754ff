/*
 * Hands out one MiniItemTeamStatusObserver per invite-team view holder and starts its status
 * subscription. subcribeStatus validates its input. obtainClient then scans a shared synchronized
 * list of weak references for an observer already attached to that holder, updating it if found or
 * creating and recording a new one. The chosen observer then subscribes.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MiniTeamStatusObserverFactory {
    private static final String TAG = MiniTeamStatusObserverFactory.class.getSimpleName();
    /**
     * Only weak references are stored; entries whose observer has been collected are skipped
     * during the scan.
     */
    private static List<WeakReference<MiniItemTeamStatusObserver>> statusClients = Collections.synchronizedList(new LinkedList<WeakReference<MiniItemTeamStatusObserver>>());

    public static void subcribeStatus(MiniChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder, String countersign, long timestamp) {
        // An empty countersign or a null holder throws IllegalArgumentException instead of
        // subscribing.
        if (StringUtils.isEmpty(countersign) || itemViewHolder == null) {
            throw new IllegalArgumentException("countersign or viewHolder is null.");
        }
        MLog.debug(TAG, "subcribeStatusChange countersign:%s ts:%d", countersign, timestamp);
        MiniItemTeamStatusObserver client = obtainClient(itemViewHolder, countersign, timestamp);
        if (client != null) {
            client.subcribeStatusChange();
        }
    }

    private static MiniItemTeamStatusObserver obtainClient(MiniChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder, String countersign, long timestamp) {
        MiniItemTeamStatusObserver client = null;
        Iterator<WeakReference<MiniItemTeamStatusObserver>> iterator = statusClients.iterator();
        while (iterator.hasNext()) {
            MiniItemTeamStatusObserver lient = iterator.next().get();
            if (lient != null) {
                if (lient.attachedViewHolder(itemViewHolder)) {
                    client = lient;
                    break;
                }
            }
        }
        // Reuse keeps one observer per live holder; for example, a recycled holder rebound to
        // another message has its countersign and timestamp replaced instead of gaining a second
        // observer.
        if (client == null) {
            client = new MiniItemTeamStatusObserver(itemViewHolder, countersign, timestamp);
            statusClients.add(new WeakReference<MiniItemTeamStatusObserver>(client));
        } else {
            client.update(timestamp, countersign);
        }
        return client;
    }
}
