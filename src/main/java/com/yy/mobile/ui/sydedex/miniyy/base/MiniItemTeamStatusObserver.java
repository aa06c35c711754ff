/*
 * Ties a team-status subscription, keyed by a countersign, to one invite-team view holder and
 * pushes status changes into that holder. The holder is held only through a WeakReference, and
 * each use first checks that the reference still resolves. subcribeStatusChange binds this
 * observer to the holder's senderContainer through ViewAsyncRequestBinder and registers it with
 * SociatyTeamStatusCore. onChanged then forwards matching statuses together with the stored
 * timestamp. update lets a reused observer switch to a new countersign and timestamp.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import com.yy.mobile.ui.utils.ViewAsyncRequestBinder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sociaty.team.SociatyTeamStatusCore;
import com.garvato.business.sociaty.team.TeamStatusObserver;
import app.core.CoreManager;

import java.lang.ref.WeakReference;

public class MiniItemTeamStatusObserver extends TeamStatusObserver {
    private static final String TAG = MiniItemTeamStatusObserver.class.getSimpleName();
    private ViewAsyncRequestBinder<MiniItemTeamStatusObserver> asyncRequestBinder = new ViewAsyncRequestBinder<>();
    /**
     * the view which has bound.
     */
    private WeakReference<MiniChatInviteTeamItem.ChatInviteTeamItemHolder> itemViewHolderRef;

    private String countersign;
    private long timestamp;

    MiniItemTeamStatusObserver(MiniChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder,
            String countersign, long timestamp) {
        MLog.info(TAG, "new ItemTeamStatusObserver ChatInviteTeamItemHolder:%s countersign:%s", itemViewHolder, countersign);
        this.itemViewHolderRef = new WeakReference<MiniChatInviteTeamItem.ChatInviteTeamItemHolder>(itemViewHolder);
        this.countersign = countersign;
        this.timestamp = timestamp;
    }

    /**
     * Overwrites both fields without re-registering; subcribeStatusChange must be called
     * afterwards for the new countersign to be subscribed.
     */
    public void update(long timestamp, String countersign) {
        this.timestamp = timestamp;
        this.countersign = countersign;
    }

    private void bindRequest(View v) {
        asyncRequestBinder.bindRequest(v, this, null);
    }

    /**
     * True only when the still-referenced holder equals the given one; null input or a cleared
     * reference gives false.
     */
    public boolean attachedViewHolder(MiniChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder) {
        if (itemViewHolder == null) {
            return false;
        } else {
            MiniChatInviteTeamItem.ChatInviteTeamItemHolder vh = itemViewHolderRef.get();
            return vh != null && vh.equals(itemViewHolder);
        }
    }

    void subcribeStatusChange() {
        MiniChatInviteTeamItem.ChatInviteTeamItemHolder holder = itemViewHolderRef.get();
        if (holder != null) {
            bindRequest(holder.senderContainer);
        }
        CoreManager.getCore(SociatyTeamStatusCore.class).subcribeTeamStatus(countersign, this);
    }

    @Override
    public void onChanged(String countersign, int team_status) {
        MLog.info(this, "onChanged countersign:%s status:%d", countersign, team_status);
        // Notifications for other countersigns are ignored, as is every notification while
        // this.countersign is null.
        if (this.countersign != null && this.countersign.equals(countersign)) {
            MiniChatInviteTeamItem.ChatInviteTeamItemHolder holder = itemViewHolderRef.get();
            if (holder != null) {
                // The timestamp passed is the one stored at creation or by the last update, not
                // one from the notification.
                holder.updateStatus(timestamp, team_status);
            }

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MiniItemTeamStatusObserver that = (MiniItemTeamStatusObserver) o;

        return itemViewHolderRef.equals(that.itemViewHolderRef) && countersign.equals(that.countersign);

    }

    @Override
    public int hashCode() {
        return 31 * itemViewHolderRef.hashCode() + countersign.hashCode();
    }
}
