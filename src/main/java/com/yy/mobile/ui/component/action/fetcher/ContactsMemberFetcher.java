/*
 * Loads the friend list from the friend core in one synchronous call and hands it to the
 * registered receiver as one final page. Each record becomes a member entry through
 * ImFriendItemFactory, and records the factory cannot turn into an entry are skipped. The fetcher
 * joins CoreManager's clients on register and leaves on unregister.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.ui.component.BaseEntryItem;
import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.MemberEntryItem;
import com.yy.mobile.ui.component.ParcelableSparseArray;
import com.yy.mobile.ui.component.Result;
import com.yy.mobile.ui.component.factory.IEntryItemFactory;
import com.garvato.business.im.IImFriendCore;

import java.util.ArrayList;
import java.util.List;

public class ContactsMemberFetcher extends ResultFetcher {
    @Override
    public void register(ResultReceiver receiver) {
        super.register(receiver);
        CoreManager.addClient(this);
    }

    @Override
    public void requestData() {
        // The list is read straight from the core, so data arrives within this call, not through a
        // later callback.
        List<ImUserInfoRecord> recordList = CoreManager.getCore(IImFriendCore.class).getFriendList();
        List<Result<?>> dataList = new ArrayList<>();
        ParcelableSparseArray titles = new ParcelableSparseArray();
        for (ImUserInfoRecord data : recordList) {
            Result<IEntryItem> friendItem = new Result<>(new ImFriendItemFactory(data));
            if (friendItem.getData() != null) {
                dataList.add(friendItem);
            }
        }
        // No headers are passed, so the base class replaces them with an empty list; titles stay
        // empty and lastPage is true because everything is sent at once.
        onGetResult(true, dataList, null, titles, true);
    }

    @Override
    public void unregister() {
        // Only leaves the client list; the receiver reference set by register stays.
        CoreManager.removeClient(this);
    }

    public static class ImFriendItemFactory implements IEntryItemFactory {
        public ImUserInfoRecord mData;

        public ImFriendItemFactory(ImUserInfoRecord data) {
            mData = data;
        }

        @Override
        public BaseEntryItem getEntryItem() {
            BaseEntryItem entryItem = null;
            // False when mData is null, so the factory then returns null and callers skip the
            // record.
            if (mData instanceof ImUserInfoRecord) {
                ImUserInfoRecord data = mData;
                // The fourth argument is always 0 for friends.
                entryItem = new MemberEntryItem(data.id, data.getNickName(), data.getHeadPhotoUrl(), 0, data.imId, data.headPhotoIndex);
            }
            return entryItem;
        }
    }

    public static final Parcelable.Creator<ContactsMemberFetcher> CREATOR = new Parcelable.Creator<ContactsMemberFetcher>() {
        @Override
        public ContactsMemberFetcher createFromParcel(Parcel source) {
            // Nothing is parceled, so the copy starts unregistered.
            return new ContactsMemberFetcher();
        }

        @Override
        public ContactsMemberFetcher[] newArray(int size) {
            return new ContactsMemberFetcher[size];
        }
    };
}
