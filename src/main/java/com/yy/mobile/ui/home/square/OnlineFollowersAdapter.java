/*
 * Builds the rows of a list of followed users who are in a channel, followed by recommended users
 * or teams, and keeps those rows current as data arrives. setFollowerData stores a snapshot of the
 * follower list. setRecommendUser and setTeamData each clear the rows and rebuild them from that
 * stored list plus their own input. updateFollower rebuilds after a new follow, using the stored
 * recommendations. Every OnlineFollowerItem built gets the shared SVGA animation and click
 * wrapper, and setSvga, setResume and setOrnament push changes into rows already present. Each
 * rebuild turns change notification off first and ends with one notifyDataSetChanged.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.home.square.item.FollowerModel;
import com.yy.mobile.ui.home.square.item.NoFollowerItem;
import com.yy.mobile.ui.home.square.item.OnlineFollowerItem;
import com.yy.mobile.ui.home.square.item.RecommendTitleItem;
import com.yy.mobile.ui.home.square.item.RecommendUserAsFollower;
import com.yy.mobile.ui.home.square.item.TeamAsFollower;
import com.yy.mobile.util.FP;
import com.garvato.business.follow.MyAttentionInfo;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.RecommendUser;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.ornament.AvatarOrnament;

import java.util.ArrayList;
import java.util.List;

public class OnlineFollowersAdapter extends ArrayListAdapter {
    public static final int TYPE_DATA   = 0;
    public static final int TYPE_NO_DATA = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_COUNT = 3;
    public Context mContext;
    /**
     * Last list given to setFollowerData plus entries added by updateFollower; setRecommendUser
     * and setTeamData read it to put follower rows first.
     */
    public List<MyAttentionInfo> mFollowers;
    //推荐用户（已过滤关注过的用户和本人）
    public List<RecommendUser> mRecommendUsers;
    /**
     * Handed to each new row; null until setSvga is called.
     */
    public SVGAVideoEntity mSvga;
    public OnClickItemListenerWrapper mListener;

    public OnlineFollowersAdapter(Context context, OnlineFollowerItem.OnClickItemListener listener) {
        mContext = context;
        mListener = new OnClickItemListenerWrapper(listener);
    }

    public void setFollowerData(@NonNull List<MyAttentionInfo> followers) {
        // An equal list (same elements in the same order, by List.equals) leaves the rows
        // untouched and sends no notification.
        if (followers.equals(mFollowers)) {
            return;
        }

        setNotifyOnChange(false);
        clear();

        // The copy is stored before filtering, so followers with topSid of 0 or less are kept here
        // even though they get no row, and later rebuilds filter them again.
        mFollowers = FP.getSnapshot(followers);
        if (mFollowers != null) {
            int size = followers.size();
            OnlineFollowerItem onlineFollowerItem;
            // The loop reads the caller's list, not the snapshot. The last-row flag follows the
            // input index: with three followers where only the third has topSid > 0, that row is
            // flagged; if the third is filtered out, no row is flagged.
            for (int i=0; i<size; ++i) {
                MyAttentionInfo attentionInfo = followers.get(i);
                if ((attentionInfo != null) && (attentionInfo.topSid > 0)) {
                    onlineFollowerItem = new OnlineFollowerItem(mContext, new FollowerModel(attentionInfo), mListener, mSvga, i == size -1);
                    addItem(onlineFollowerItem);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 为列表中对应的用户设置头像装扮
     */
    public void setOrnament(List<AvatarOrnament> ornaments) {
        // Null or empty input returns without notifying.
        if (FP.empty(ornaments)) {
            return;
        }

        ListItem listItem;
        OnlineFollowerItem item;
        int size = getCount();
        for (int i=0; i<size; ++i) {
            listItem = getItem(i);
            if (listItem instanceof OnlineFollowerItem) {
                item = (OnlineFollowerItem)listItem;
                // Each row linearly scans the ornaments and takes the first whose uid matches;
                // rows with no match keep their current ornament.
                AvatarOrnament ornament = getOrnament(item.getUserId(), ornaments);
                if (ornament != null) {
                    item.setAvatarOrnament(ornament);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setRecommendUser(@NonNull List<RecommendUser> recommendUsers) {
        setNotifyOnChange(false);
        clear();

        //先放入在频道中的关注用户
        if (!FP.empty(mFollowers)) {
            for (MyAttentionInfo follower : mFollowers) {
                if ((follower != null) && (follower.topSid > 0)) {
                    // Follower rows here are never flagged as last, because recommended rows may
                    // follow them.
                    addItem(new OnlineFollowerItem(mContext, new FollowerModel(follower), mListener, mSvga, false));
                }
            }
        }

        int size;
        OnlineFollowerItem onlineFollowerItem;
        List<ListItem> items;
        if (!FP.empty(recommendUsers)) {
            size = recommendUsers.size();
            // Replaced only when the input is non-empty; an empty input leaves the previous
            // recommendations in place for updateFollower.
            mRecommendUsers = new ArrayList<>(size);
            long currentUid = CoreManager.getAuthCore().getUserId();
            items = new ArrayList<>(size);
            for (int i=0; i<size; ++i) {
                RecommendUser user = recommendUsers.get(i);
                if (user != null) {
                    //过滤一下关注过的用户以及本人
                    if ((mFollowers == null || !containsUser(mFollowers, user)) && !isSameUser(user, currentUid)) {
                        mRecommendUsers.add(user);
                        // The flag follows the input index, so if the final input user is filtered
                        // out, no recommended row is flagged.
                        onlineFollowerItem = new OnlineFollowerItem(mContext, new RecommendUserAsFollower(user), mListener, mSvga, size - 1 == i);
                        items.add(onlineFollowerItem);
                    }
                }
            }
            if (items.size() > 0) {
                // With no follower rows, the list opens with the empty-state NoFollowerItem before
                // the title; otherwise only the title separates followers from recommendations.
                if (getCount() == 0) {
                    addItem(new NoFollowerItem(mContext));
                }

                addItem(new RecommendTitleItem(mContext));
                addItems(items);
            }
        }

        notifyDataSetChanged();
    }

    public void setTeamData(@NonNull List<PiazzaInfo> teams) {
        setNotifyOnChange(false);
        clear();

        //先放入在频道中的关注用户
        if (!FP.empty(mFollowers)) {
            for (MyAttentionInfo follower : mFollowers) {
                if ((follower != null) && (follower.topSid > 0)) {
                    addItem(new OnlineFollowerItem(mContext, new FollowerModel(follower), mListener, mSvga, false));
                }
            }
        }

        // Teams are not stored, so a later updateFollower rebuild shows the stored
        // recommendations, not these teams.
        int size = teams.size();
        OnlineFollowerItem onlineFollowerItem;
        List<ListItem> items = new ArrayList<>(size);
        for (int i=0; i<size; ++i) {
            PiazzaInfo info = teams.get(i);
            if (info != null) {
                onlineFollowerItem = new OnlineFollowerItem(mContext, new TeamAsFollower(info), mListener, mSvga, size - 1 == i);
                items.add(onlineFollowerItem);
            }
        }

        if (items.size() > 0) {
            // Unlike setRecommendUser, the title comes only with the empty-state row, so team rows
            // follow any follower rows without a title.
            if (getCount() == 0) {
                addItem(new NoFollowerItem(mContext));
                addItem(new RecommendTitleItem(mContext));
            }
            addItems(items);
        }

        notifyDataSetChanged();
    }

    public void setSvga(SVGAVideoEntity svga) {
        // Stored so that rows built later get it too, then pushed into the rows already present.
        mSvga = svga;

        ListItem listItem;
        OnlineFollowerItem item;
        int size = getCount();
        for (int i=0; i<size; ++i) {
            listItem = getItem(i);
            if (listItem instanceof OnlineFollowerItem) {
                item = (OnlineFollowerItem)listItem;
                item.setSvgaRes(svga);
            }
        }

        notifyDataSetChanged();
    }

    public void setResume(boolean resume) {
        ListItem listItem;
        OnlineFollowerItem item;
        int size = getCount();
        for (int i=0; i<size; ++i) {
            listItem = getItem(i);
            if (listItem instanceof OnlineFollowerItem) {
                item = (OnlineFollowerItem)listItem;
                item.setResume(resume);
            }
        }

        notifyDataSetChanged();
    }

    public void updateFollower(@NonNull MyAttentionInfo attentionFollower) {
        // Created on demand when no follower list has been set yet.
        if (mFollowers == null) {
            mFollowers = new ArrayList<>();
        }

        // getWrapperUser changes the caller's object, setting attentionId to -1 so that the filter
        // below keeps it even without a channel.
        mFollowers.add(getWrapperUser(attentionFollower));
        setNotifyOnChange(false);
        clear();

        int size = mFollowers.size();
        OnlineFollowerItem onlineFollowerItem;
        for (int i=0; i < size; ++i) {
            MyAttentionInfo follower = mFollowers.get(i);
            // Followers in a channel stay listed, and so do the entries carrying the -1 marker from
            // getWrapperUser.
            if ((follower != null) && (follower.topSid > 0 || follower.attentionId == -1)) {
                onlineFollowerItem = new OnlineFollowerItem(mContext, new FollowerModel(follower), mListener, mSvga, i == size -1);
                addItem(onlineFollowerItem);
            }
        }

        if (!FP.empty(mRecommendUsers)) {
            // recomSize is the last index, so the loop below is inclusive: for 4 users it runs i =
            // 0..3 and flags index 3 as last.
            int recomSize = mRecommendUsers.size()-1;
            List<RecommendUser> users = new ArrayList<>(recomSize);
            List<ListItem> items = new ArrayList<>(recomSize);
            for (int i = 0; i <= recomSize; ++i) {
                RecommendUser user = mRecommendUsers.get(i);
                // The newly followed uid is dropped from both the rows and the stored
                // recommendations, so that user does not appear twice.
                if ( (user != null) && (user.uid != attentionFollower.attentionUid)) {
                    users.add(user);
                    onlineFollowerItem = new OnlineFollowerItem(mContext, new RecommendUserAsFollower(user), mListener, mSvga, recomSize == i);
                    items.add(onlineFollowerItem);
                }
            }

            mRecommendUsers = users;
            if (items.size() > 0) {
                // No empty-state row is needed here, because the new follower always gets a row
                // through the -1 marker.
                addItem(new RecommendTitleItem(mContext));
                addItems(items);
            }
        }

        notifyDataSetChanged();
    }

    private MyAttentionInfo getWrapperUser(@NonNull MyAttentionInfo attentionFollower) {
        if (mRecommendUsers != null) {
            for (RecommendUser recommendUser : mRecommendUsers) {
                if (recommendUser != null
                        && recommendUser.uid == attentionFollower.attentionUid) {
                    // Copies nick and avatar fields from the first recommended user with the same
                    // uid so the new row can show them; without a match, the fields stay as given.
                    attentionFollower.nick = recommendUser.nick;
                    attentionFollower.logoIndex = recommendUser.logoIndex;
                    attentionFollower.logo = recommendUser.logo;
                    break;
                }
            }
        }

        attentionFollower.attentionId = -1;
        return attentionFollower;
    }

    /**
     * Matches follower.attentionUid against the recommended uid and skips null followers.
     */
    private boolean containsUser(@NonNull List<MyAttentionInfo> followers, @NonNull RecommendUser recommendUser) {
        for (MyAttentionInfo follower : followers) {
            if (follower == null) {
                continue;
            }

            if (follower.attentionUid == recommendUser.uid) {
                return true;
            }
        }

        return false;
    }

    private boolean isSameUser(@NonNull RecommendUser recommendUser, long currentUid) {
        return (currentUid == recommendUser.uid);
    }

    /**
     * Returns the first ornament with this uid, or null.
     */
    private AvatarOrnament getOrnament(long uid, @NonNull List<AvatarOrnament> ornaments) {
        for (AvatarOrnament ornament : ornaments) {
            if (ornament.uid == uid) {
                return ornament;
            }
        }

        return null;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * True only when some follower has topSid > 0; entries shown only through the -1 marker do not
     * count.
     */
    private boolean hasFollowerItem() {
        if (!FP.empty(mFollowers)) {
            for (MyAttentionInfo follower : mFollowers) {
                if (follower != null) {
                    if (follower.topSid > 0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Forwards each click to the outer listener when that listener is not null; channel clicks
     * also report a statistic even when it is null.
     */
    private final class OnClickItemListenerWrapper implements OnlineFollowerItem.OnClickItemListener {
        public OnlineFollowerItem.OnClickItemListener mListener;

        public OnClickItemListenerWrapper(OnlineFollowerItem.OnClickItemListener listener) {
            mListener = listener;
        }

        @Override
        public void onClickChannel(long sid, long topSid) {
            if (mListener != null) {
                mListener.onClickChannel(sid, topSid);
            }

            // Reports 0 when some follower is in a channel and 1 otherwise.
            CoreManager.getCore(IWellatoStatisticCore.class).reportClickRecommend(hasFollowerItem()?0:1);
        }

        @Override
        public void onClickFollow(long uid) {
            if (mListener != null) {
                mListener.onClickFollow(uid);
            }
        }

        @Override
        public void onClickUser(long uid) {
            if (mListener != null) {
                mListener.onClickUser(uid);
            }
        }
    }

}
