/*
 * Share target action for an image path: submit sends the file at path as an image message to the
 * ids of the chosen type-0 entries, shows a toast, pushes a share-success event and closes the
 * flow. Like the invite action it is Parcelable, writing path after the superclass data and
 * rebuilding from that string through CREATOR.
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
import com.yy.mobile.util.RxUtils;
import com.garvato.business.channel.ChannelTeamCore;

import java.util.ArrayList;
import java.util.List;

public class ShareImageAction extends SubmitAction {

    public static final Parcelable.Creator<ShareImageAction> CREATOR = new Parcelable.Creator<ShareImageAction>() {
        @Override
        public ShareImageAction createFromParcel(Parcel source) {
            return new ShareImageAction(source);
        }

        @Override
        public ShareImageAction[] newArray(int size) {
            return new ShareImageAction[size];
        }
    };
    public final String path;

    public ShareImageAction(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void submit(Context context, List<IEntryItem> selected) {
        if (!FP.empty(selected)) {
            // Null until a type-0 entry is found, so a selection with no type-0 entry hands null
            // to sendImageMsg.
            List<Long> uids = null;
            for (IEntryItem item : selected) {
                if (item.getType() == 0) {
                    if (uids == null) {
                        uids = new ArrayList<>();
                    }
                    uids.add(item.getId());
                }
            }
            CoreManager.getCore(ChannelTeamCore.class).sendImageMsg(uids, path);
            SingleToastUtil.showToast("分享成功");
            // Lets listeners on the RxUtils bus react to the completed share under this event key;
            // it fires only when the selection was not empty.
            RxUtils.instance().push("PUSH_YY_SHARE_SUCCESS","");
        }
        // Reached whether or not anything was selected, so the selection flow always closes.
        finishAll();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
    }

    public ShareImageAction(Parcel in) {
        this.path = in.readString();
    }
}
