/*
 * Builds the recent chat list. requestData arms a one-shot flag and asks the message core for all
 * of the user's messages. The IMineMessageClient callback keeps friend and group messages, puts
 * the current channel first when there is one, and reports the rows with section title positions.
 * As with the contacts fetcher, register must add this object as a core client before the reply
 * arrives. getContactsCategories supplies header categories and is empty here; subclasses may
 * override it, and its size offsets the title positions.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.Category;
import com.yy.mobile.ui.component.ParcelableSparseArray;
import com.yy.mobile.ui.component.Result;
import com.yy.mobile.ui.component.factory.RecentChannelItemFactory;
import com.yy.mobile.ui.component.factory.RecentChatItemFactory;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近聊天界面提取数据时的fetcher
 */
public class RecentChatChannelFetcher extends ResultFetcher {
    private static final String TAG = "RecentChatChannelFetcher";
    private static final String TITLE = "最近聊天";
    private static final String TITLE2 = "当前频道";

    public static final Parcelable.Creator<RecentChatChannelFetcher> CREATOR =
            new Parcelable.Creator<RecentChatChannelFetcher>() {
                public RecentChatChannelFetcher createFromParcel(Parcel in) {
                    return new RecentChatChannelFetcher();
                }

                public RecentChatChannelFetcher[] newArray(int size) {
                    return new RecentChatChannelFetcher[size];
                }
            };
    private final Object mContext = new Object();
    /**
     * Set by requestData and cleared only after a successful reply. A failed reply (nonzero ret or
     * null list) leaves it set for the next one, and later duplicate replies are dropped.
     */
    private boolean canGotData;

    @Override
    public void requestData() {
        canGotData = true;
        CoreManager.getCore(IImMyMessageCore.class).requestQueryAllMineMessageList();
    }

    @Override
    public void register(ResultReceiver receiver) {
        super.register(receiver);
        CoreManager.addClient(this);
    }

    @Override
    public void unregister() {
        CoreManager.removeClient(this);
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQueryAllMineMessageList(int ret, final List<MyMessageInfo> myMessageInfoList) {
        if (!canGotData) {
            MLog.info(TAG,"onQueryAllMineMessageList invoke already");
            return;
        }
        if (ret == 0 && myMessageInfoList != null ) {
            canGotData = false;
            List<Category<?>> headers = getContactsCategories();
            List<Result<?>> results = null;
            // An empty list leaves results null, which also means no titles and no channel row
            // below.
            if (myMessageInfoList.size() > 0) {
                results = new ArrayList<Result<?>>(myMessageInfoList.size());
                for (MyMessageInfo info : myMessageInfoList) {
                    // Only friend and group messages become rows, and items whose factory yields
                    // no entry item are skipped.
                    if (info != null && (info.msgType == MessageType.FriendMsg || info.msgType == MessageType.GroupMsg )) {
                        RecentChatItemFactory factory = new RecentChatItemFactory(info, 0L);
                        if (factory.getEntryItem() != null) {
                            results.add(new Result(factory));
                        }
                    }
                }
            }
            ParcelableSparseArray titlePositions = new ParcelableSparseArray();
            // Example with no headers and a current channel: the current channel title goes at 0,
            // the channel row is inserted at index 0 of results, position moves to 2, and the
            // recent chat title goes at 2. Without a channel, only the recent chat title is
            // placed, at 0.
            if (results != null && results.size() > 0) {
                int position = headers != null ? headers.size() : 0;
                ChannelInfo channelInfo = getChannelInfo();
                if (channelInfo != null) {
                    titlePositions.put(position, TITLE2);
                    results.add(0, new Result(new RecentChannelItemFactory(channelInfo, getMId())));
                    position += 2;
                    titlePositions.put(position, TITLE);
                } else {
                    titlePositions.put(position, TITLE);
                }
            }
            onGetResult(true, results, headers, titlePositions);
        }
    }

    private ChannelInfo getChannelInfo() {
        ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
        // A topSid of 0 is taken to mean there is no current channel, so no channel row or title
        // is added.
        return info.topSid == 0 ? null : info;
    }

    private String getMId() {
        MobileChannelInfo info = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        // An empty id makes RecentChannelItemFactory fall back to 0.
        return info != null ? info.channelId : "";
    }

    protected  List<Category<?>> getContactsCategories() {
        return new ArrayList<Category<?>>(0);
    }
}
