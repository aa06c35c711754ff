/*
 * Sends a channel invite to the ids of the checked entries whose type is 0, shows a success toast
 * and then calls finishAll. The toast and finishAll follow the sendInvite call directly, with no
 * result checked. As a Parcelable it keeps no fields of its own, and its parcel constructor reads
 * nothing back.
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

/**
 * 分享给频道
 */

public class SubmitInviteChannelAction extends SubmitAction {

    public SubmitInviteChannelAction() {
    }

    @Override
    public void submit(Context context, List<IEntryItem> checkedItemList) {
        // When FP.empty reports the list empty, no invite is sent and no toast is shown, but
        // finishAll below still runs.
        if (!FP.empty(checkedItemList)) {
            // Stays null until a type-0 entry turns up, so a list with none of them reaches
            // sendInvite as null, not as an empty list.
            List<Long> userIds = null;
            for (IEntryItem item : checkedItemList) {
                // Only type-0 entries give ids. For example, types 0, 1, 0 with ids 5, 6, 7 give
                // [5, 7].
                if (item.getType() == 0) {
                    if (null == userIds) {
                        userIds = new ArrayList<>();
                    }
                    userIds.add(item.getId());
                }
            }

            CoreManager.getCore(ChannelTeamCore.class).sendInvite(userIds, "0");
            SingleToastUtil.showToast("分享成功");
        }
        // Reached on every path, including an empty or null selection.
        finishAll();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public SubmitInviteChannelAction(Parcel in) {
    }

    public static final Parcelable.Creator<SubmitInviteChannelAction> CREATOR = new Parcelable.Creator<SubmitInviteChannelAction>() {
        @Override
        public SubmitInviteChannelAction createFromParcel(Parcel source) {
            return new SubmitInviteChannelAction(source);
        }

        @Override
        public SubmitInviteChannelAction[] newArray(int size) {
            return new SubmitInviteChannelAction[size];
        }
    };
}
