/*
 * Share target action that, on submit, collects the ids of the chosen entries of type 0 and sends
 * them an invite call through ChannelTeamCore together with the stored mOwUid, then shows a toast
 * and closes the selection flow. It is passed between components as a Parcelable: writeToParcel
 * appends mOwUid after the superclass data, and CREATOR rebuilds the action by reading that long
 * back.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.CoreManager;

import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.action.SubmitAction;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.FP;
import com.garvato.business.channel.ChannelTeamCore;

import java.util.ArrayList;
import java.util.List;

public class InviteAmuseAction extends SubmitAction {

    public static final Parcelable.Creator<InviteAmuseAction> CREATOR = new Parcelable.Creator<InviteAmuseAction>() {
        @Override
        public InviteAmuseAction createFromParcel(Parcel source) {
            return new InviteAmuseAction(source);
        }

        @Override
        public InviteAmuseAction[] newArray(int size) {
            return new InviteAmuseAction[size];
        }
    };
    public long mOwUid;

    public InviteAmuseAction(long ow) {
        this.mOwUid = ow;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void submit(Context context, List<IEntryItem> selected) {
        if (!FP.empty(selected)) {
            // Stays null until an entry of type 0 turns up, so if no selected entry has type 0,
            // sendInviteCall receives null.
            List<Long> uids = null;
            for (IEntryItem item : selected) {
                if (item.getType() == 0) {
                    if (uids == null) {
                        uids = new ArrayList<>();
                    }
                    uids.add(item.getId());
                }
            }
            CoreManager.getCore(ChannelTeamCore.class).sendInviteCall(uids, mOwUid);
            SingleToastUtil.showToast("分享成功");
        }
        // Runs on every submit, including an empty or null selection, so the flow closes even when
        // nothing was sent.
        finishAll();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.mOwUid);
    }

    public InviteAmuseAction(Parcel in) {
        this.mOwUid = in.readLong();
    }
}
