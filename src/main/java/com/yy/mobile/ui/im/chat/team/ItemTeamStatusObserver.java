/*
 * Observer that links one invite-team chat row to status updates for a team identified by a
 * countersign. The row's view holder is held only weakly, so the subscription does not keep a
 * discarded row alive. subcribeStatusChange binds the observer to the row's sender view and
 * registers it with the team status core. onChanged pushes the stored timestamp and new status
 * back to the row when the countersign matches.
 */
package com.yy.mobile.ui.im.chat.team;

import android.view.View;

import com.yy.mobile.ui.utils.ViewAsyncRequestBinder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sociaty.team.SociatyTeamStatusCore;
import com.garvato.business.sociaty.team.TeamStatusObserver;
import app.core.CoreManager;

import java.lang.ref.WeakReference;

public class ItemTeamStatusObserver extends TeamStatusObserver {
    private static final String TAG = ItemTeamStatusObserver.class.getSimpleName();
    private WeakReference<ChatInviteTeamItem.ChatInviteTeamItemHolder> itemViewHolderRef;
    private String countersign;
    private long timestamp;

    private ViewAsyncRequestBinder<ItemTeamStatusObserver> asyncRequestBinder = new ViewAsyncRequestBinder<ItemTeamStatusObserver>();

    ItemTeamStatusObserver(ChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder, String countersign, long ts) {
        MLog.info(TAG,"new ItemTeamStatusObserver ChatInviteTeamItemHolder:%s countersign:%s", itemViewHolder, countersign);
        itemViewHolderRef = new WeakReference<>(itemViewHolder);
        this.countersign = countersign;
        timestamp = ts;
    }

  /**
   * Called when the same view holder is rebound to another message; later onChanged calls compare
   * against this countersign and report this timestamp.
   */
  public void update(long ts, String countersign) {
    timestamp = ts;
    this.countersign = countersign;
  }

  private void bindRequest(View itemView) {
        asyncRequestBinder.bindRequest(itemView, this, null);
    }


    /**
     * 检测当前viewHolder是不是与此订阅关联
     */
    public boolean attachedViewHolder(ChatInviteTeamItem.ChatInviteTeamItemHolder viewHolder) {
        if (viewHolder == null) {
            return false;
        }
        // The holder's equality decides reuse; once the holder is collected the observer matches
        // nothing.
        ChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder = itemViewHolderRef.get();
        if (itemViewHolder != null) {
            return itemViewHolder.equals(viewHolder);
        }
        return false;
    }

    /**
     * 订阅团队状态变化;
     */
    void subcribeStatusChange() {
        ChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder = itemViewHolderRef.get();
        if (itemViewHolder != null) {
            // Binding happens only while the holder is still reachable, but the core subscription
            // below is made either way.
            bindRequest(itemViewHolder.senderContainer);
        }
        CoreManager.getCore(SociatyTeamStatusCore.class).subcribeTeamStatus(countersign, this);
    }

    @Override
    public void onChanged(String callbackCountersign, int status) {
        MLog.info(this, "onChanged countersign:%s status:%d", callbackCountersign, status);
        // Callbacks for other countersigns are ignored, so a single core can notify many
        // observers.
        if (countersign != null && countersign.equals(callbackCountersign)) {
            ChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder = this.itemViewHolderRef.get();
            if (itemViewHolder != null) {
                itemViewHolder.updateStatus(timestamp, status);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ItemTeamStatusObserver that = (ItemTeamStatusObserver) o;

        // The WeakReference objects are compared directly, using Reference's identity equals. Two
        // observers therefore match only when they share one reference instance and have equal
        // countersigns, and hashCode mixes the same two fields.
        if (!itemViewHolderRef.equals(that.itemViewHolderRef)) return false;
        return countersign.equals(that.countersign);

    }

    @Override
    public int hashCode() {
        int result = itemViewHolderRef.hashCode();
        result = 31 * result + countersign.hashCode();
        return result;
    }
}
