/*
 * Same flow as ContactsMemberFetcher: reads the friend list synchronously, wraps each record
 * through ContactsMemberFetcher.ImFriendItemFactory, skips records with no entry and delivers them
 * as one final page with no headers or titles. Registration adds it to CoreManager's clients and
 * unregister removes it.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.ParcelableSparseArray;
import com.yy.mobile.ui.component.Result;
import com.garvato.business.im.IImFriendCore;

import java.util.ArrayList;
import java.util.List;

public class FriendsFetcher extends ResultFetcher {
    @Override
    public void register(ResultReceiver receiver) {
        super.register(receiver);
        CoreManager.addClient(this);
    }

    @Override
    public void requestData() {
        List<ImUserInfoRecord> recordList = CoreManager.getCore(IImFriendCore.class).getFriendList();
        List<Result<?>> dataList = new ArrayList<>();
        ParcelableSparseArray titles = new ParcelableSparseArray();
        for (ImUserInfoRecord data : recordList) {
            // Reuses the contacts factory, so friend entries here match those from
            // ContactsMemberFetcher.
            Result<IEntryItem> friendItem = new Result<>(new ContactsMemberFetcher.ImFriendItemFactory(data));
            if (friendItem.getData() != null) {
                dataList.add(friendItem);
            }
        }
        onGetResult(true, dataList, null, titles, true);
    }

    @Override
    public void unregister() {
        CoreManager.removeClient(this);
    }

    public static final Parcelable.Creator<FriendsFetcher> CREATOR = new Parcelable.Creator<FriendsFetcher>() {
        @Override
        public FriendsFetcher createFromParcel(Parcel source) {
            // Fresh instance; register must be called again after unparceling.
            return new FriendsFetcher();
        }

        @Override
        public FriendsFetcher[] newArray(int size) {
            return new FriendsFetcher[size];
        }
    };
}
