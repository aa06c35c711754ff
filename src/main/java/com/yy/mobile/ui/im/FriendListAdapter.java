/*
 * Feeds an expandable list in which each group is a friend folder and each child is a friend, both
 * read from the ImStore state. setData(boolean) copies the store's folders into mFolders and
 * subscribes once to store changes. Each relevant change calls notifyDataSetChanged, which copies
 * the folders again before the list redraws. Group and child positions index that copy, while
 * friend details are looked up live in the store's friend list by uid. setData(List) supplies
 * per-user channel and ornament data, which getChildView matches by uid to show a channel line
 * with a jump button, and dispose() ends the store subscription.
 */
package com.yy.mobile.ui.im;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.StateChangedEventArgs;
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.follow.UserInFriendListInfo;
import com.garvato.business.im.model.action.FolderAddedAction;
import com.garvato.business.im.model.action.FolderRemovedAction;
import com.garvato.business.im.model.action.FriendAddedAction;
import com.garvato.business.im.model.action.FriendFolderChangedAction;
import com.garvato.business.im.model.action.FriendInfoUpdatedAction;
import com.garvato.business.im.model.action.FriendListLoadedAction;
import com.garvato.business.im.model.action.FriendListUpdatedAction;
import com.garvato.business.im.model.action.FriendRemovedAction;
import app.scope.ImStore;
import com.garvato.business.im.model.store.friendstate.BaseUserInfo;
import com.garvato.business.im.model.store.friendstate.FriendFolder;
import com.garvato.business.im.model.store.friendstate.ImFriendList;
import com.garvato.business.im.model.store.friendstate.ImFriendState;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * Friend List Adapter for displaying groups and friendview.
 */
final class FriendListAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "FriendListAdapter";

    private LayoutInflater mInflater = null;
    /**
     * Share-ticket mode, set by setData(boolean); while it is true, group headers show no
     * online/total count.
     */
    private boolean isShareTicket = false;
    /**
     * Copy of the store's folders keyed by folder id. SparseArray keeps its keys ascending, so
     * group position n is the folder with the n-th smallest id. The constructor sets an empty
     * array and later code only replaces it, so the field is not null.
     */
    private SparseArray<FriendFolder> mFolders;
    /**
     * True until the first notifyDataSetChanged; checkDataChanged reads it.
     */
    private boolean mFirst = true;
    /**
     * Store subscription made by the first setData(boolean) call and released by dispose().
     */
    private Disposable mDisposable;
    /**
     * Package-visible so the channel click listener can navigate from it.
     */
    Context context;

    /**
     * Reads the store on every call, so the result can change between calls and may be null.
     */
    private static ImFriendList getFriendList() {
        return ImStore.INSTANCE.getState().getFriendList();
    }

    FriendListAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFolders = new SparseArray<>(0);
        mFirst = true;
        this.context = context;
    }

    /**
     * Tests the parameter, not the field: true before the first refresh or whenever the caller is
     * not in share-ticket mode. For example, after one refresh checkDataChanged(true) is false and
     * checkDataChanged(false) is true.
     */
    public boolean checkDataChanged(final boolean isShareTicket) {
        return mFirst || !isShareTicket;
    }

    public void setData(boolean isShareTickets) {
        MLog.info(TAG, "setData, isShareTickets: %b", isShareTickets);
        this.isShareTicket = isShareTickets;
        // Copies into a new array instead of keeping the store's array, so positions stay fixed
        // until the next refresh; with no list in the store, the previous copy is kept.
        if (getFriendList() != null && getFriendList().getFolders() != null) {
            SparseArray<FriendFolder> folders = new SparseArray<>(getFriendList().getFolders().size());
            for (int i = 0; i < getFriendList().getFolders().size(); ++i) {
                folders.put(getFriendList().getFolders().keyAt(i), getFriendList().getFolders().valueAt(i));
            }
            mFolders = folders;
        }
        // The guard makes repeated setData calls share one subscription.
        if (mDisposable == null) {
            // Refresh the list only for store actions that change friends or folders.
            mDisposable = ImStore.INSTANCE.getObservable()
                    .filter((Predicate<StateChangedEventArgs<ImFriendState>>) args -> {
                        final Action action = args.action;
                        return action instanceof FriendListLoadedAction ||
                                action instanceof FriendListUpdatedAction ||
                                action instanceof FriendAddedAction ||
                                action instanceof FriendRemovedAction ||
                                action instanceof FriendInfoUpdatedAction ||
                                action instanceof FolderAddedAction ||
                                action instanceof FolderRemovedAction ||
                                action instanceof FriendFolderChangedAction;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((StateChangedEventArgs<ImFriendState> args) -> {
                        // Runs on the main thread because of observeOn, and notifyDataSetChanged
                        // copies the folders again before the redraw.
                        MLog.debug(TAG, "action: %s", args.action.getActionTypeName());
                        notifyDataSetChanged();
                    }, (Throwable throwable) -> MLog.error(TAG, "observeOn ImStore failed.", throwable));
        }
        // Also refreshes at once, without waiting for a store event.
        notifyDataSetChanged();
    }

    /**
     * Per-user channel and ornament data from setData(List); while it is null or empty, child rows
     * show no channel line and no ornament.
     */
    private List<UserInFriendListInfo> userInFriendListInfos;

    public void setData(List<UserInFriendListInfo> data) {
        this.userInFriendListInfos = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return (mFolders == null) ? 0 : mFolders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An out-of-range position counts as an empty folder instead of throwing.
        return (groupPosition < 0 || groupPosition >= mFolders.size()) ?
                0 :
                FP.size(mFolders.valueAt(groupPosition).getFriendUids());
    }

    /**
     * Stops store updates. The field is not cleared, so a later setData(boolean) does not
     * subscribe again.
     */
    public void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Copies the folders first, so the super call, which makes the list ask again for counts
        // and views, sees the current folders.
        if (getFriendList() != null && getFriendList().getFolders() != null) {
            SparseArray<FriendFolder> folders = new SparseArray<>(getFriendList().getFolders().size());
            for (int i = 0; i < getFriendList().getFolders().size(); ++i) {
                folders.put(getFriendList().getFolders().keyAt(i), getFriendList().getFolders().valueAt(i));
            }
            mFolders = folders;
        }
        // Marks that one refresh has happened, which turns checkDataChanged(true) false.
        mFirst = false;
        super.notifyDataSetChanged();
    }

    @Override
    public GroupTitle getGroup(int groupPosition) {
        MLog.debug(TAG, "getGroup, groupPosition: %d", groupPosition);
        if (groupPosition < 0 || groupPosition >= mFolders.size()) {
            return GroupTitle.EMPTY_TITLE;
        }
        final ImFriendList friendList = getFriendList();
        if (friendList == null) {
            return GroupTitle.EMPTY_TITLE;
        }
        final List<Long> userList = mFolders.valueAt(groupPosition).getFriendUids();
        final int childCount = FP.size(userList);
        if (childCount <= 0) {
            return GroupTitle.EMPTY_TITLE;
        }
        int onlineUsersCount = 0;
        // A uid counts as online only if it is non-null, is found in the friend list, and is
        // neither Offline nor Invisible.
        for (final Long uid : userList) {
            if (uid == null) {
                continue;
            }
            final BaseUserInfo user = friendList.getFriend(uid);
            if (user == null) {
                continue;
            }
            final UserInfo.OnlineState onlineState = user.getOnlineState();
            if (onlineState == UserInfo.OnlineState.Offline || onlineState == UserInfo.OnlineState.Invisible) {
                continue;
            }
            ++onlineUsersCount;
        }
        // The total is the raw list size, so skipped uids still count; uids [1, 2, null] with 1
        // online and 2 offline give 1/3.
        return new GroupTitle(onlineUsersCount, userList.size());
    }

    @Override
    public BaseUserInfo getChild(int groupPosition, int childPosition) {
        MLog.debug(TAG, "getChild, groupPosition: %d, childPosition: %d", groupPosition, childPosition);
        final int size = FP.size(mFolders);
        if (groupPosition < 0 || groupPosition >= size) {
            MLog.warn(TAG, "getChild return null, groupPosition: %d, childPosition: %d, mFolders.size: %d", groupPosition, childPosition, size);
            return null;
        }
        final ImFriendList friendList = getFriendList();
        if (friendList == null) {
            MLog.warn(TAG, "getChild return null, because friendList is null");
            return null;
        }
        final List<Long> userList = mFolders.valueAt(groupPosition).getFriendUids();
        final int childCount = FP.size(userList);
        if (childCount <= 0 || childPosition < 0 || childPosition >= childCount) {
            MLog.warn(TAG, "getChild return null, groupPosition: %d, childPosition: %d, mFolders.size: %d, childCount: %d", groupPosition, childPosition, size, childCount);
            return null;
        }
        final Long uid = userList.get(childPosition);
        if (uid == null) {
            MLog.warn(TAG, "getChild return null");
            return null;
        }
        final BaseUserInfo user = friendList.getFriend(uid);
        MLog.debug(TAG, "getChild, groupPosition: %d, childPosition: %d, user: %s", groupPosition, childPosition, user);
        return user;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list cannot match rows to
        // friends across refreshes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Online/total pair shown in a group header; EMPTY_TITLE is one shared 0/0 instance.
     */
    private static final class GroupTitle {
        static final GroupTitle EMPTY_TITLE = new GroupTitle();

        private final int mTotalUsersCount;
        private final int mOnlineUsersCount;

        private GroupTitle() {
            this(0, 0);
        }

        /**
         * Takes the online count first and the total second.
         */
        GroupTitle(int onlineUsersCount, int totalUsersCount) {
            this.mTotalUsersCount = totalUsersCount;
            this.mOnlineUsersCount = onlineUsersCount;

        }

        int getTotalUsersCount() {
            return mTotalUsersCount;
        }

        int getOnlineUsersCount() {
            return mOnlineUsersCount;
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            convertView = createHeaderConvertView(groupHolder, parent);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        // An out-of-range position shows a fixed label instead of a folder name.
        if (groupPosition < 0 || groupPosition >= mFolders.size()) {
            groupHolder.mGroupName.setText("folders");
        } else {
            groupHolder.mGroupName.setText(mFolders.valueAt(groupPosition).getName());
        }
        groupHolder.mGroupName.setTextSize(16);

        groupHolder.mGroupCount.setTextSize(12);
        if (!isShareTicket) {
            final GroupTitle title = getGroup(groupPosition);
            // For example, 3 online of 10 shows (3/10).
            groupHolder.mGroupCount.setText("(" + title.getOnlineUsersCount() + "/" + title.getTotalUsersCount() + ")");
            groupHolder.mGroupCount.setTextColor(Color.parseColor("#999999"));
        } else {
            // The count is cleared because a recycled header may still hold an earlier count.
            groupHolder.mGroupCount.setText("");
            groupHolder.mGroupCount.setTextColor(Color.parseColor("#999999"));
        }
        // The arrow image follows the group's expanded state.
        if (isExpanded) {
            groupHolder.mGroupImg.setBackgroundResource(R.drawable.friend_group_expand);
        } else {
            groupHolder.mGroupImg.setBackgroundResource(R.drawable.friend_group);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MLog.debug(TAG, "getChildView, groupPosition: %d, childPosition: %d, isLastChild: %b", groupPosition, childPosition, isLastChild);
        ChildViewHolder childHolder;
        // Finds the row's views once and keeps them in the tag for recycled views.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.im_group_child_item, parent, false);
            childHolder = new ChildViewHolder();
            childHolder.mOrnamentView = convertView.findViewById(R.id.ornament);
            childHolder.mIcon = convertView.findViewById(R.id.img_bg);
            childHolder.mChildName = convertView.findViewById(R.id.item_name);
            childHolder.tvChannelName = convertView.findViewById(R.id.tv_channel_info);
            childHolder.imgGoto = convertView.findViewById(R.id.img_goto);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // For an empty folder or a friend that cannot be found, the view is returned without being
        // bound.
        if (getChildrenCount(groupPosition) == 0) {
            return convertView;
        }
        final BaseUserInfo info = getChild(groupPosition, childPosition);
        if (info == null) {
            return convertView;
        }
        // Online means any state other than Offline or Invisible, the same test getGroup uses for
        // its count.
        boolean isOnline = true;
        //判断是否离线状态
        if (info.getOnlineState() == UserInfo.OnlineState.Offline ||
                info.getOnlineState() == UserInfo.OnlineState.Invisible) {
            isOnline = false;
        }

        if (isOnline) {
            childHolder.mChildName.setTextColor(Color.parseColor("#000000"));
        } else {
            childHolder.mChildName.setTextColor(Color.parseColor("#b9b9b9"));
        }
        // Without portrait data, the same loader and default drawable are used with no URL and
        // index 0.
        if (info.getPortrait() != null) {
            FaceHelper.loadFace(
                    info.getPortrait().getUrl(),
                    info.getPortrait().getIndex(),
                    FaceHelper.FaceType.FriendFace,
                    childHolder.mIcon,
                    R.drawable.default_portrait_140_140);
        } else {
            FaceHelper.loadFace(
                    "",
                    0,
                    FaceHelper.FaceType.FriendFace,
                    childHolder.mIcon,
                    R.drawable.default_portrait_140_140);
        }
        //如果存在备注
        if (!TextUtils.isEmpty(info.getRemark())) {
            childHolder.mChildName.setText(info.getRemark());
        } else {
            // The remark is shown in place of the nickname. When details are missing, the row
            // still shows getNickname(), and both the row's info and the store's user entry are
            // logged.
            if (!info.hasDetail()) {
                MLog.debug(TAG, "show nickname or remark detail failed. %s", info);
                MLog.debug(TAG, "show nickname or remark detail failed in store. %s", ImStore.INSTANCE.getState().getUser(info.getUid()));
            }
            childHolder.mChildName.setText(info.getNickname());
        }

        // Set only from a matching entry below; it stays null for offline friends or when there is
        // no channel data, which hides the ornament.
        AvatarOrnament ornament = null;

        // The channel line is shown only for online friends when channel data is present.
        if (!FP.empty(userInFriendListInfos) && isOnline) {
            boolean hasOnlie = false;
            // Searches by uid. A match without channel info does not stop the loop, so the
            // ornament comes from the last match scanned before a break.
            for (int i = 0; i < userInFriendListInfos.size(); i++) {
                UserInFriendListInfo userInfo = userInFriendListInfos.get(i);
                if (userInfo != null && userInfo.getUid() == info.getUid()) {
                    ornament = userInfo.getAvatarOrnamentVo();
                    UserInChannelInfo culUserVo = userInfo.getCulUserVo();
                    if (culUserVo != null) {
                        // An empty channel id and an empty channel name together mean there is no
                        // channel to show, so the line stays hidden.
                        if (FP.empty(culUserVo.channelId) && FP.empty(culUserVo.channelName)) {
                            hasOnlie = false;
                            break;
                        }
                        hasOnlie = true;
                        childHolder.tvChannelName.setVisibility(View.VISIBLE);
                        childHolder.imgGoto.setVisibility(View.VISIBLE);
                        // Builds the fixed prefix, then [id] and the name when present; id 123 and
                        // name Room give the prefix followed by [123] Room.
                        StringBuilder sb = new StringBuilder();
                        sb.append("正在: ");                        //正在:
                        if (!FP.empty(culUserVo.channelId)) {
                            sb.append("[");
                            sb.append(culUserVo.channelId);
                            sb.append("] ");
                        }
                        if (!FP.empty(culUserVo.channelName)) {
                            sb.append(culUserVo.channelName);
                        }
                        String str = sb.toString();
                        // Grey prefix, highlighted channel part.
                        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
                        ForegroundColorSpan cor1 = new ForegroundColorSpan(Color.parseColor("#999999"));
                        ForegroundColorSpan cor2 = new ForegroundColorSpan(Color.parseColor("#ffc600"));
                        // The grey span covers characters 0 to 3, the prefix up to its colon, and
                        // the highlight runs from 3 to the end; changing the prefix length moves
                        // both spans.
                        ssb.setSpan(cor1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(cor2, 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        childHolder.tvChannelName.setText(ssb);
                        // A new listener on each bind captures this row's channel info, so the
                        // jump goes to the channel shown.
                        childHolder.imgGoto.setOnClickListener(new FriendListAdapter$1(this, culUserVo));
                        break;
                    }
                }
            }
            // Hides the line and button when no usable match was found, since a recycled row may
            // still show them.
            if (!hasOnlie) {
                childHolder.imgGoto.setVisibility(View.GONE);
                childHolder.tvChannelName.setVisibility(View.GONE);
            }
        } else {
            // Offline friends, or rows with no channel data, never show the channel line.
            childHolder.imgGoto.setVisibility(View.GONE);
            childHolder.tvChannelName.setVisibility(View.GONE);
        }
        //如果存在头饰
        if (childHolder.mOrnamentView != null && ornament != null) {
            if (FP.empty(ornament.logoUrl)) {
                childHolder.mOrnamentView.setVisibility(View.INVISIBLE);
            } else {
                childHolder.mOrnamentView.setVisibility(View.VISIBLE);
                childHolder.mOrnamentView.setData(ornament.logoUrl);
            }
        } else if (childHolder.mOrnamentView != null) {
            childHolder.mOrnamentView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        TextView mGroupName;
        TextView mGroupCount;
        ImageView mGroupImg;
    }

    /**
     * Unlike GroupViewHolder it is not static, so each instance holds a reference to the adapter.
     */
    public class ChildViewHolder {
        TextView mChildName;
        CircleImageView mIcon;
        AvatarOrnamentView mOrnamentView;
        TextView tvChannelName;
        ImageView imgGoto;
    }

    /**
     * Inflates a group header, fills the holder and stores it as the view's tag, which
     * getGroupView reads back when the view is recycled.
     */
    public View createHeaderConvertView(GroupViewHolder groupHolder, ViewGroup parent) {
        LayoutInflater inflater = mInflater;
        View convertView = inflater.inflate(R.layout.im_group_header, parent, false);
        groupHolder.mGroupImg = convertView.findViewById(R.id.group_id_img);
        groupHolder.mGroupName = convertView.findViewById(R.id.group_name);
        groupHolder.mGroupCount = convertView.findViewById(R.id.group_count);
        convertView.setTag(groupHolder);
        return convertView;
    }
}
