/*
 * Asks the message core for the user's recent chats and answers the receiver from the asynchronous
 * callback. requestData arms a flag, and only the first onQueryAllMineMessageList after it is
 * handled; friend, stranger and say-hello chats become results under one title, placed after
 * whatever header categories getContactsCategories supplies. Subclasses change the headers by
 * overriding that method.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.component.Category;
import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.ParcelableSparseArray;
import com.yy.mobile.ui.component.Result;
import com.yy.mobile.ui.component.factory.RecentChatItemFactory;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;

import java.util.ArrayList;
import java.util.List;

public class RecentChatFetcher extends ResultFetcher {

    public static final String TAG = "RecentChatFetcher";
    public static final String TITLE = "最近聊天";

    /**
     * No headers by default, so the recent chat title sits at position 0.
     */
    public List<Category<?>> getContactsCategories() {
        return new ArrayList<>(0);
    }

    @Override
    public void register(ResultReceiver receiver) {
        super.register(receiver);
        CoreManager.addClient(this);
    }

    @Override
    public void requestData() {
        // Must be set before the query starts so the reply is accepted; the callback clears it.
        canGotData = true;
        CoreManager.getCore(IImMyMessageCore.class).requestQueryAllMineMessageList();
    }

    @Override
    public void unregister() {
        CoreManager.removeClient(this);
    }

    public boolean canGotData;
    public final Object mContext = new Object();

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQueryAllMineMessageList(int errorCode, List<MyMessageInfo> chatList) {
        // Replies without a pending request, or repeats after the first, are logged and dropped.
        if (!canGotData) {
            MLog.info(TAG, "onQueryAllMineMessageList invoke already");
            return;
        }
        canGotData = false;
        // On an error code or a null list the flag is still cleared and the receiver hears
        // nothing.
        if (errorCode == 0 && chatList != null) {
            List<Category<?>> categories = getContactsCategories();
            List<Result<?>> dataList = null;
            if (chatList.size() > 0) {
                dataList = new ArrayList<>(chatList.size());
                for (MyMessageInfo data : chatList) {
                    if (data != null) {
                        // Other message types are left out of the result.
                        if (data.msgType == MessageType.FriendMsg || data.msgType == MessageType.Stranger || data.msgType == MessageType.SayHello) {
                            RecentChatItemFactory factory = new RecentChatItemFactory(data, 0L);
                            IEntryItem entryItem = factory.getEntryItem();
                            if (entryItem != null) {
                                // The factory is passed, not the entry, so Result calls
                                // getEntryItem again and builds its own item.
                                dataList.add(new Result<>(factory));
                            }
                        }
                    }
                }
            }

            ParcelableSparseArray titles = new ParcelableSparseArray();
            // The title key is the header count, e.g. 0 here and 1 in
            // RecentChatMixedMemberFetcher, so the title falls right after the headers; with no
            // chats no title is added.
            if (dataList != null && dataList.size() > 0) {
                titles.put(categories != null ? categories.size() : 0, TITLE);
            }
            // Uses the four-argument form, so lastPage is false; the null dataList left by an
            // empty chat list becomes an empty list in the base class.
            onGetResult(true, dataList, categories, titles);
        }
    }

    public static final Parcelable.Creator<RecentChatFetcher> CREATOR = new Parcelable.Creator<RecentChatFetcher>() {
        @Override
        public RecentChatFetcher createFromParcel(Parcel source) {
            return new RecentChatFetcher();
        }

        @Override
        public RecentChatFetcher[] newArray(int size) {
            return new RecentChatFetcher[size];
        }
    };
}
