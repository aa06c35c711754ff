/*
 * A parcelable submit action that carries an invite text. On submit it sorts the chosen entries by
 * type into gang ids (type 0) and user ids (type 1). It then sends one invite with both lists and
 * the text through the channel core, notifies finish clients, and finishes all. Its parcel adds
 * only the text to what the base class writes.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.action.SubmitAction;
import com.yy.mobile.ui.component.client.IFinishClient;
import com.yy.mobile.util.FP;
import com.garvato.business.channel.ChannelClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

public class CallInviteAction extends SubmitAction {

    /**
     * Rebuilds the action through the Parcel constructor, which reads back only the call text.
     */
    public static final Parcelable.Creator<CallInviteAction> CREATOR = new Parcelable.Creator<CallInviteAction>() {
        @Override
        public CallInviteAction createFromParcel(Parcel source) {
            return new CallInviteAction(source);
        }

        @Override
        public CallInviteAction[] newArray(int size) {
            return new CallInviteAction[size];
        }
    };

    public CallInviteAction(String callText) {
        this.callText = callText;
    }

    public CallInviteAction(Parcel source) {
        this.callText = source.readString();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The text is written after the base class's data.
        dest.writeString(this.callText);
    }

    @Override
    public void submit(final Context context, final List<IEntryItem> list) {
        // When FP.empty reports the list empty, no invite is sent and no clients are notified, but
        // finishAll still runs.
        if (!FP.empty(list)) {
            // The lists are created only when needed, so a type with no entries is passed as null.
            // For example, types 0,1,1 with ids 7,8,9 give gangIds [7] and uids [8,9], while a
            // single type 1 entry leaves gangIds null.
            List<Long> gangIds = null;
            List<Long> uids = null;
            for (IEntryItem item : list) {
                if (item.getType() == 0) {
                    if (gangIds == null) {
                        gangIds = new ArrayList<>();
                    }
                    gangIds.add(item.getId());
                } else if (item.getType() == 1) {
                    if (uids == null) {
                        uids = new ArrayList<>();
                    }
                    uids.add(item.getId());
                }
            }
            CoreManager.getCore(ChannelClient.class).inviteMembers(uids, gangIds, callText);
            // Tells finish clients about the invite, using the "shareYYCallback" tag.
            CoreManager.notifyClients(IFinishClient.class,"shareYYCallback");
        }
        // Runs whether or not an invite was sent.
        finishAll();
    }

    private String callText;
}
