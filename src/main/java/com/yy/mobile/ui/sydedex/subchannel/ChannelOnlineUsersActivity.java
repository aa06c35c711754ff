/*
 * Shows the members online in the current channel as a paged list; tapping a member publishes that
 * item through the prop core and closes the screen. onCreate reads the top and sub channel ids
 * from the intent, builds the list, requests page 1 and subscribes to channel medals. Each page
 * arrives in onGetPageUsers, which replaces or appends rows and then fetches noble medals and
 * avatars for the newly added uids. Paging runs on mPageIndex and hasMore, both read by the
 * endless scroll listener, while core callbacks update roles and remove kicked users.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.sydedex.subchannel.items.ChannelUserItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.UserAvatar;
import com.garvato.business.channel.medal.IChannelMedal;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.user.IMedalCore;
import com.garvato.business.user.UserInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ChannelOnlineUsersActivity extends ChannelOnlineUsersActivityKt {
    private static final String KEY_TOP_SID = "topsSid";
    private static final String KEY_SUB_SID = "subSid";

    private static final String TAG = "ChannelOnlineUsersActivity";

    private ChannelUsersAdapter mAdapter;
    private ListView mListView;
    private SimpleRightTextTitleBar mTitleBar;

    /**
     * Page size sent with every request; a page of exactly this many users is taken to mean more
     * may follow.
     */
    private static final int LIMIT = 40;
    /**
     * 0 until the first load, which raises it to 1; each scroll-triggered load adds one.
     */
    private int mPageIndex = 0;
    private boolean hasMore;
    private EndlessListScrollListener mEndlessListener;
    /**
     * Kept in a field so rows built from pages that arrive after the medal query still get channel
     * medals.
     */
    private Map<Long, List<ChannelMedal>> mChannelMedalMap;

    private long topSid;
    private long subSid;

    /**
     * Passes the ids of whatever channel is current at the moment of the call.
     */
    public static void launchFromGift(Context context) {
        Intent intent = new Intent(context, ChannelOnlineUsersActivity.class);
        intent.putExtra(KEY_TOP_SID, CoreManager.getChannelCore().getCurrentTopSid());
        intent.putExtra(KEY_SUB_SID, CoreManager.getChannelCore().getCurrentSubSid());
        NavigationUtils.slideStartActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_online_users);
        initParams();
        initViews();
        showLoading();
        performLoadData();
        initRxJava();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            topSid = intent.getLongExtra(KEY_TOP_SID, 0L);
            subSid = intent.getLongExtra(KEY_SUB_SID, 0L);
        }
        // A missing top channel extra reads as 0 and closes the screen; a missing sub channel id
        // stays 0 without that check.
        if (topSid == 0) {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    private void initRxJava() {
        // bindToLifecycle ends the subscription with the activity; on error the map stays null, so
        // rows are built without channel medals.
        CoreManager.getCore(IChannelMedal.class).queryOnlineChannelMedal()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        channelMedalList -> {
                            mChannelMedalMap = channelMedalList;
                            if (mAdapter != null && !FP.empty(mChannelMedalMap)) {
                                mAdapter.updateChannelMedal(mChannelMedalMap);
                            }
                        },
                        throwable -> {
                            MLog.info(TAG, "queryOnlineChannelMedal error: %s", throwable);
                        }
                );
    }

    private void initViews() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte("\u9009\u62e9\u9001\u793c\u4eba\u5458");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, view -> finish());
        mListView = (ListView) findViewById(R.id.list_view);
        mAdapter = new ChannelUsersAdapter();
        mListView.setAdapter(mAdapter);
        final StatusLayout statusLayout = (StatusLayout) findViewById(R.id.status_container);
        mEndlessListener = new EndlessListScrollListener(statusLayout);
        mEndlessListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                // Incremented before loading, so after a full page 1 the request asks for page 2.
                ++mPageIndex;
                performLoadData();
            }

            @Override
            public boolean shouldLoadData() {
                // mPageIndex > 0 keeps scrolling from loading before the first request; hasMore
                // turns false after a short page.
                return mPageIndex > 0 && hasMore;
            }
        });
        mListView.setOnScrollListener(mEndlessListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void performLoadData() {
        if (checkNetToast()) {
            // Page numbers start at 1, so a direct call before any paging still asks for the first
            // page.
            if (mPageIndex <= 0) {
                mPageIndex = 1;
            }
            requestOnlineAudienceList(mPageIndex, LIMIT, subSid, topSid);
        } else {
            // Without network the reload view is shown, and its tap handler comes from
            // getLoadListener.
            showReload();
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return view -> {
            showLoading();
            // Resetting to page 1 makes onGetPageUsers clear the list, so a retry replaces rows
            // instead of appending them.
            mPageIndex = 1;
            performLoadData();
        };
    }

    @Override
    public void hideStatus() {
        super.hideStatus();
        // Also tells the endless scroll listener that the current load is over.
        mEndlessListener.onLoadComplete();
    }

    // 主频道内角色150按175处理
    private int getRealRole(long subSid , int role) {
        if (role == 150 && CoreManager.getCore(IChannelInfoCore.class).isPrimarySid(subSid)) {
            return 175;
        } else {
            return role;
        }
    }

    /**
     * Publishes the tapped row's item and closes the screen; a null item is ignored.
     */
    private final ChannelUserItem.OnClickItemListener mListener = item -> {
        if (item != null) {
            CoreManager.getCore(IPropCore.class).emitterPublishRelay(item);
            finish();
        }
    };

    //CHECKSTYLE:OFF
    @Override
    public void onGetPageUsers(List<? extends ChannelUserInfo> users) {
        // Called before the UI work is posted, so the status view and the endless listener are
        // reset first.
        hideStatus();
        runOnUiThread(() -> {
            // Auto-notify is off so that clear and each addItem don't redraw one by one; a single
            // notify follows the loop. Page 1 replaces the list; later pages append to it.
            mAdapter.setNotifyOnChange(false);
            if (mPageIndex <= 1) {
                mAdapter.clear();
            }
            int size = users.size();
            // Example: 40 users gives hasMore true; 25 gives false, which stops further scroll
            // loads.
            hasMore = size == LIMIT;
            // Sized for the whole page, but filled only with users that were actually added.
            Long uids[] = new Long[size];
            if (size > 0) {
                int i = 0;
                for (ChannelUserInfo user : users) {
                    // Skips users already listed, for example someone returned again on a later
                    // page.
                    if (mAdapter.notContainsUser(user)) {
                        ChannelUserItem item = new ChannelUserItem(getContext(), user, mListener);
                        if (mChannelMedalMap != null) {
                            item.updateChannelMedal(mChannelMedalMap.get(user.userId));
                        }
                        mAdapter.addItem(item);
                        uids[i] = user.userId;
                        i++;
                    }
                }
                // Trims to the added count: a page of 40 with 3 already listed leaves 37 uids.
                uids = Arrays.copyOf(uids, i);
            }
            // The single notify that replaces the per-item redraws turned off above.
            notifyChannelUsersDataSetChanged();


            // Medal and avatar requests cover only newly added uids and are skipped when none were
            // added.
            if (uids.length > 0) {
                loadMedals(Arrays.asList(uids));

                ArrayList<Long> uidlist = new ArrayList<>(uids.length);
                Collections.addAll(uidlist, uids);
                CoreManager.getUserCore().getUserInfoByList(uidlist)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(
                                it -> {
                                    if (FP.empty(it)) {
                                        return;
                                    }

                                    // Keyed by user id so updateAvatar can match each row by uid.
                                    LongSparseArray<UserAvatar.Info> avatarArray = new LongSparseArray<>(it.size());
                                    for (UserInfo info : it) {
                                        UserAvatar.Info au = new UserAvatar.Info(info.getMediumUrl(), info.iconIndex, info.nickName);
                                        avatarArray.put(info.userId, au);
                                    }
                                    mAdapter.updateAvatar(avatarArray);

                                },
                                RxUtils.errorConsumer(TAG));
            }
        });
    }
    //CHECKSTYLE:ON

    private void loadMedals(List<Long> uids) {
        // The result is handed to the adapter on the UI thread; a null list leaves the medals
        // unchanged.
        CoreManager.getCore(IMedalCore.class).getUsersMedals(uids, mMedals -> {
            if (mMedals != null) {
                runOnUiThread(() -> mAdapter.updateMedal(mMedals));
            }
        });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo userInfo, boolean isUpateRole) {
        if (userInfo == null) {
            return;
        }
        runOnUiThread(() -> {
            int realRole = getRealRole(subSid, userInfo.role);
            MLog.info(TAG, "onUpdateChanelMember uid %s , role %s ,realRole %s subSid:%s", userInfo.userId, userInfo.role, realRole, subSid);
            mAdapter.updateRole(userInfo.userId, getRealRole(subSid, userInfo.role));
            // The current user's row gets an extra full refresh after its role changes.
            if (CoreManager.getAuthCore().isMe(userInfo.userId)) {
                notifyChannelUsersDataSetChanged();
            }
        });
    }

    private void notifyChannelUsersDataSetChanged() {
        // Always posted through runOnUiThread, so it is safe to call from core callbacks on other
        // threads.
        runOnUiThread(() -> {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateKickOffOnlineUser(long uid) {
        // Returns early when checkActivityValid fails, so removal is skipped.
        if (!checkActivityValid()) {
            return;
        }
        mAdapter.remove(uid);
    }

    private static class ChannelUsersAdapter extends ArrayListAdapter<ChannelUserItem> {
        @Override
        public long getItemId(int position) {
            // Returns the row's uid rather than its position, and 0 for a missing item;
            // notContainsUser relies on this.
            ChannelUserItem item = getItem(position);
            if (item != null) {
                return item.getUid();
            }
            return 0L;
        }

        public void updateRole(long uid, int role) {
            // A uid of 0 is ignored, and only the first row with a matching uid is updated.
            if (uid == 0) {
                return;
            }
            for (int i = 0, count = getCount(); i < count; i++) {
                ChannelUserItem item = getItem(i);
                if (item == null) {
                    continue;
                }
                if (item.getUid() == uid) {
                    MLog.info(TAG, "updateRole: uid=%s, targetRole=%s", uid, role);
                    item.updateRole(role);
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        public void updateMedal(@NonNull List<YypNoble.UserMedals> mMedals) {
            // If the list holds the same uid twice, the later entry replaces the earlier one.
            LongSparseArray<List<YypNoble.UserMedal>> nobleInfoArray = new LongSparseArray<>();
            for (YypNoble.UserMedals userMedal : mMedals) {
                nobleInfoArray.put(userMedal.getUid(), userMedal.getUserMedalsList());
            }
            for (int i = 0, count = getCount(); i < count; i++) {
                ChannelUserItem item = getItem(i);
                if (item == null) {
                    continue;
                }
                // Rows with no entry keep the medals they already have.
                if (nobleInfoArray.get(item.getUid()) != null) {
                    item.updateMedals(nobleInfoArray.get(item.getUid()));
                }
            }
            notifyDataSetChanged();
        }

        public void updateAvatar(LongSparseArray<UserAvatar.Info> avatarArray) {
            String s = "updateAvatar[] " + avatarArray.toString();
            MLog.debug(TAG, s);
            // An empty array changes nothing and triggers no redraw.
            if (avatarArray != null && avatarArray.size() > 0) {
                for (int i = 0, count = getCount(); i < count; i++) {
                    ChannelUserItem item = getItem(i);
                    if (item == null) {
                        continue;
                    }
                    UserAvatar.Info avatarUpdate = avatarArray.get(item.getUid());
                    if (avatarUpdate != null) {
                        item.updateAvatar(avatarUpdate);
                    }
                }
                notifyDataSetChanged();
            }
        }

        public void updateChannelMedal(Map<Long, List<ChannelMedal>> mChannelMedalMap) {
            for (int i = 0; i < getCount(); i++) {
                ChannelUserItem item = getItem(i);
                if (item == null) {
                    continue;
                }
                // Rows with no entry in the map get null passed to updateChannelMedal.
                item.updateChannelMedal(mChannelMedalMap.get(item.getUid()));
            }
            notifyDataSetChanged();
        }

        public void remove(long uid) {
            for (int i = 0, count = getCount(); i < count; i++) {
                ChannelUserItem item = getItem(i);
                if (item == null) {
                    continue;
                }
                // Returns right after the first removal, so the loop never keeps going over the
                // changed list.
                if (item.getUid() == uid) {
                    remove(item);
                    notifyDataSetChanged();
                    return;
                }
            }
        }

        public boolean notContainsUser(ChannelUserInfo info) {
            boolean not = true;
            if (info != null) {
                // A linear scan of all rows for each call, so adding a page costs time
                // proportional to the list size for every user.
                for (int i = 0, count = getCount(); i < count; i++) {
                    if (info.userId == getItemId(i)) {
                        not = false;
                        break;
                    }
                }
            }
            return not;
        }
    }
}
