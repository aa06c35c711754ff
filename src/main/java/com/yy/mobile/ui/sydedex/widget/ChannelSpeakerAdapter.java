/*
 * Drives a RecyclerView of channel seats from a list of ChannelUserInfo rows. The list is padded
 * with the shared ChannelUserInfo.EMPTY placeholder up to a minimum seat count that depends on the
 * channel mode. setOnlineList and setOnlineMicList store the incoming mic list, schedule a
 * debounced user fetch, put a boss row first while the VIP seat is open, pad the result and swap
 * it in with a full refresh; the mode, seat-count, VIP-seat and boss setters rebuild rows from the
 * stored mic list the same way. Each position's view type picks both the holder style and the bind
 * chain: common, then mic (adds heart value), then top mic (adds countdown and attention). Partial
 * refreshes send integer payloads that the payload overload of onBindViewHolder handles using the
 * shared mSpeakers, timeMap, isMute and multiMicList state.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.template.OperationListener;
import com.yy.mobile.ui.utils.ext.SvgaImageViewUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.utils.TypeFaceUtils;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.theme.ChannelTheme;
import com.garvato.business.sydedex.ChannelUserClient;
import com.garvato.business.sydedex.events.UserRoleEvent;
import com.garvato.business.task.GetUserTask;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.vip.VipCardClient;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.AvatarOrnamentClient;
import com.garvato.business.user.valueuser.TelriTorClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 房间发言列表
 */
public class ChannelSpeakerAdapter extends RecyclerView.Adapter<ChannelSeatViewHolder> {

    // 房间默认显示6用户头像空位
    public static final int SPEAKER_LEAST = 6;
    // 房间自由模式下 默认显示8/12用户头像空位
    public static final int SPEAKER_LEAST_FREE_MODE = 8;
    public static final int SPEAKER_MOST_FREE_MODE = 12;
    private static final String TAG = "ChannelSpeakerAdapter";
    /**
     * Payload codes passed to notifyItemChanged and notifyItemRangeChanged. The payload bind turns
     * each one back into an int through its string form and switches on it, so every code must
     * stay distinct.
     */
    private static final int PAYLOAD_SPEAK = 1;
    private static final int PAYLOAD_MULTI_MIC = 2;
    private static final int PAYLOAD_ATTENTION_STATE = 3;
    private static final int PAYLOAD_ROLE = 4;
    private static final int PAYLOAD_TIME = 5;
    public static final int PAYLOAD_AVATAR = 6;
    public static final int PAYLOAD_HEART_VALUE = 7;
    public static final int PAYLOAD_VIP_CARD = 8;
    public static final int PAYLOAD_USER_VALUE_TAG = 9;
    /**
     * 排麦默认显示位置
     */
    public static final int MIC_SEAT_LEAST_HIDE = 4;
    /**
     * Starting value of micLeastSeatNum, so mic-queue mode pads to 8 seats until
     * setMicSeatLeastNum changes it.
     */
    public static final int MIC_SEAT_LEAST_SHOW = 8;
    /**
     * While null, the mode is neither mic queue nor free mode. getDefaultNum then pads to
     * SPEAKER_LEAST, and updateSpeakState shows every seated user as speaking.
     */
    public ChannelInfo.ChannelMode channelMode;
    private Context mContext;
    /*不要在这个类中使用ArrayList，除非你确定你会sort、add或者 remove它。
    使用的时候尽量使用一个局部变量替代它*/
    private List<ChannelUserInfo> userList;
    /**
     * Maps user id to a countdown end time in milliseconds, compared with System.currentTimeMillis
     * in getSeconds. The caller's map object is held directly, so clearing it in setMicMode also
     * empties the caller's map.
     */
    private LongSparseArray<Long> timeMap;
    private List<Long> multiMicList;
    /**
     * Last list given to setOnlineList or setOnlineMicList, without the boss row or padding. It is
     * kept so the other setters can rebuild the rows from it.
     */
    private List<ChannelUserInfo> onLineMicList;
    /**
     * Padding target used only in mic-queue mode.
     */
    private int micLeastSeatNum = MIC_SEAT_LEAST_SHOW;
    /**
     * Ids of users currently speaking. A HashSet keeps the per-row contains checks in
     * updateSpeakState cheap during binding.
     */
    private Collection<Long> mSpeakers = new HashSet<>();
    private ChannelTheme mTheme;
    /**
     * Handle to the pending 100 ms user fetch from reFreshMicUser. A new list disposes the old
     * one, and so does onDestroy.
     */
    private Disposable mRefreshDisposable;
    private ChannelUserClient onlineCore;
    private boolean isMute;
    private OperationListener mListener;
    /**
     * Shown in row 0 only while isShowVipSeat holds; if it is null, a placeholder takes that slot.
     */
    private ChannelUserInfo mBossUser;
    private YypSyRoomplay.PbYypChannelVIPSeat mVipSeat;

    public ChannelSpeakerAdapter(Context context) {
        this.mContext = context;
        this.onlineCore = CoreManager.getCore(ChannelUserClient.class);
        // channelMode is still null here, so the first list holds SPEAKER_LEAST placeholders.
        this.userList = checkItemLeastCount(new ArrayList<ChannelUserInfo>());
        // Stable ids come from getItemId, which returns the position, so an id names a seat slot,
        // not a user.
        setHasStableIds(true);
    }

    /**
     * Cancels a pending debounced fetch so it cannot run after the screen goes away.
     */
    public void onDestroy(){
        if (mRefreshDisposable != null && !mRefreshDisposable.isDisposed()){
            mRefreshDisposable.dispose();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with mic queue and VIP seat open: position 0 is the boss seat, position 1 is the
        // first mic seat in its boss variant, and the rest are plain mic seats. With the VIP seat
        // closed, position 0 is the first mic seat.
        if (isMicOrder()) {
            if (position == 0) {
                return isShowVipSeat() ? SeatType.SEAT_TYPE_BOSS.getValue() : SeatType.SEAT_TYPE_MIC_FIRST.getValue();
            } else if (position == 1 && isShowVipSeat()) {
                return SeatType.SEAT_TYPE_MIC_FIRST_HAD_BOSS.getValue();
            } else {
                return SeatType.SEAT_TYPE_MIC.getValue();
            }
        }
        return SeatType.SEAT_TYPE_NORMAL.getValue();
    }

    private boolean isInMultiMic(long userId) {
        return multiMicList != null && multiMicList.contains(userId);
    }

    /**
     * The ids are copied into the adapter's own list, so the caller can reuse its list afterwards.
     * Every row is then refreshed with the multi-mic payload only.
     */
    public void updateMultiMicList(List<Long> multiMicList) {
        if (this.multiMicList != null)
            this.multiMicList.clear();
        else
            this.multiMicList = new ArrayList<>();
        if (!FP.empty(multiMicList))
            this.multiMicList.addAll(multiMicList);
        //全刷新
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_MULTI_MIC);
    }

    /**
     * Changes the role on the first non-placeholder row with a matching id and refreshes only that
     * row. Later duplicates of the same id are left as they are.
     */
    public void updateUserRole(UserRoleEvent event) {
        if (FP.empty(userList)) {
            return;
        }
        int size = userList.size();
        for (int i = 0; i < size; i++) {
            ChannelUserInfo user = userList.get(i);
            //good here don't use user not equal EMPTY object.
            if (isEmpty(user)) {
                continue;
            }
            if (user.userId == event.userId) {
                user.setRole(event.role, event.isMale);
                notifyItemChanged(i, PAYLOAD_ROLE);
                break;
            }
        }
    }

    /**
     * Placeholder rows receive the payload too but return early in the payload bind.
     */
    public void updateUserHeartValue() {
        if (FP.empty(userList)) {
            return;
        }
        int size = userList.size();
        for (int i = 0; i < size; i++) {
            notifyItemChanged(i, PAYLOAD_HEART_VALUE);
        }
    }

    public void updateSpeaker(Collection<Long> closeUserList, Collection<Long> openUserList) {
        boolean changed = false;
        if (!FP.empty(closeUserList)) {
            // removeAll and addAll return true only when the set changes. Example: opening a user
            // who is already speaking leaves changed false, so no refresh happens.
            changed |= mSpeakers.removeAll(closeUserList);
        }

        if (!FP.empty(openUserList)) {
            changed |= mSpeakers.addAll(openUserList);
        }

        if (changed) {
            //全刷新
            notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SPEAK);
        }
    }

    /**
     * The first mic seat moves to index 1 when the boss row takes index 0.
     */
    public void updateAttentionChanged() {
        if (isShowVipSeat()) {
            notifyItemChanged(1, PAYLOAD_ATTENTION_STATE);
        } else {
            notifyItemChanged(0, PAYLOAD_ATTENTION_STATE);
        }
    }

    public void setOnUserClickListener(OperationListener listener) {
        this.mListener = listener;
    }

    private boolean isShowVipSeat() {
        // Needs mic-queue mode and an open VIP seat status. In any other mode the boss row never
        // appears.
        return isMicOrder() && mVipSeat != null && (mVipSeat.getStatus() == YypSyRoomplay.ChannelVIPSeatStatus.open);
    }

    public void setOnlineList(List<ChannelUserInfo> newUserList) {
        // Unlike setOnlineMicList, this keeps the current speakers, countdown map and mute flag.
        updateUsers(checkItemLeastCount(getTotalUserInfos(newUserList)));
    }

    private void reFreshMicUser(List<ChannelUserInfo> newUserList) {
        // Disposing the earlier timer makes this a debounce: several calls within 100 ms lead to
        // one fetch, for the last list only.
        if (mRefreshDisposable != null && !mRefreshDisposable.isDisposed()){
            mRefreshDisposable.dispose();
        }
        mRefreshDisposable = Single.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s-> {
                    Set<Long> uids = new HashSet<>();
                    for (ChannelUserInfo userInfo : newUserList) {
                        uids.add(userInfo.userId);
                    }
                    CoreManager.getUserCore().fetchUsers(uids,true);
        });
    }

    /**
     * Changes and returns the same list, padding only. Example: mic queue, micLeastSeatNum 8, 3
     * rows → 5 EMPTY entries appended to make 8. A list already at or above the target is returned
     * unchanged.
     */
    private List<ChannelUserInfo> checkItemLeastCount(List<ChannelUserInfo> newUserList) {
        int defaultNum = getDefaultNum();
        int size = newUserList.size();
        if (size < defaultNum) {
            //如果用户不足默认数量，填充空。充分的用户将使用其原始位置。
            for (int i = size; i < defaultNum; i++) {
                newUserList.add(ChannelUserInfo.EMPTY);  //just a replacement
            }
        }
        return newUserList;
    }

    private int getDefaultNum() {
        // Mic queue uses micLeastSeatNum, free mode uses 8, and any other mode, including null,
        // uses 6.
        return isMicOrder() ? micLeastSeatNum : (channelMode == ChannelInfo.ChannelMode.Free_Mode) ? SPEAKER_LEAST_FREE_MODE : SPEAKER_LEAST;
    }

    /**
     * Replaces the whole speaker set rather than merging it. Speaking, countdown and mute state
     * are all stored before the rows rebuild, so the full rebind reads the new values.
     */
    public void setOnlineMicList(List<ChannelUserInfo> list, List<Long> speakingList, LongSparseArray<Long> timeMap, boolean isMute) {
        mSpeakers.clear();
        mSpeakers.addAll(speakingList);
        this.timeMap = timeMap;
        this.isMute = isMute;
        updateUsers(checkItemLeastCount(getTotalUserInfos(list)));
    }

    public void setMicTime(LongSparseArray<Long> timeMap) {
        this.timeMap = timeMap;
        // Only the first mic seat shows the countdown, so only that row is refreshed.
        notifyItemChanged(isShowVipSeat() ? 1 : 0, PAYLOAD_TIME);
    }

    public void setMicMute(boolean isMute) {
        // Notifies only on an actual change.
        if (this.isMute != isMute) {
            this.isMute = isMute;
            notifyItemChanged(isShowVipSeat() ? 1 : 0, PAYLOAD_TIME);
        }
    }

    /**
     * Nick and heart colors are applied during full binds, so every row has to rebind.
     */
    public void setSpeakerListTheme(ChannelTheme mTheme) {
        this.mTheme = mTheme;
        notifyDataSetChanged();
    }

    public void setMicMode(ChannelInfo.ChannelMode channelMode) {
        this.channelMode = channelMode;
        // Leaving mic queue empties the end times, so getSeconds returns -1 for everyone until a
        // new map arrives.
        if (!isMicOrder() && timeMap != null) {
            timeMap.clear();
        }

        // The mode changes both the padding count and whether a boss row exists, so the rows are
        // rebuilt from the stored mic list.
        updateUsers(checkItemLeastCount(getTotalUserInfos()));
    }

    private boolean isMicOrder() {
        return channelMode != null && channelMode == ChannelInfo.ChannelMode.MicQueue_Mode;
    }

    /**
     * 如果是排麦模式，则传入8或4
     */
    public void setMicSeatLeastNum(int num) {
        // Any value is accepted. It matters only while the mode is mic queue.
        this.micLeastSeatNum = num;
        updateUsers(checkItemLeastCount(getTotalUserInfos()));
    }

    public void clear() {
        if (userList != null) {
            // This leaves no placeholders, so the count is 0 until the next update rebuilds the
            // rows. The stored mic list goes too, so a rebuild brings back no user from before.
            userList.clear();
            onLineMicList = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public ChannelSeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Style is applied once per created holder. RecyclerView reuses holders only within the
        // same view type, so styles never mix.
        ChannelSeatViewHolder holder = ChannelSeatViewHolder.createrHolder(parent);
        if (viewType == SeatType.SEAT_TYPE_MIC_FIRST.getValue()) {
            holder.fistMicStyle();
        } else if (viewType == SeatType.SEAT_TYPE_BOSS.getValue()) {
            holder.bossStyle();
        } else if (viewType == SeatType.SEAT_TYPE_MIC_FIRST_HAD_BOSS.getValue()) {
            holder.fistMicButBossStyle();
        } else if (viewType == SeatType.SEAT_TYPE_MIC.getValue()) {
            holder.micStyle();
        } else {
            holder.normalStyle();
        }
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ChannelSeatViewHolder holder, int position) {
        //bind static data.
        ChannelUserInfo user = userList.get(position);
        int type = getItemViewType(position);
        // Logs every full bind, placeholders included.
        MLog.info(TAG, String.format("do bind user info is %s and position is %d type:%d", user.toString(), position, type));
        doBind(holder, user, type);
    }

    private boolean isEmpty(ChannelUserInfo user) {
        return user == null || user == ChannelUserInfo.EMPTY;
    }

    private void doBind(ChannelSeatViewHolder holder, ChannelUserInfo user, int type) {
        //这边先记录userId
        if (holder != null && user != null) {
            // Even a placeholder row records EMPTY's userId on the holder.
            holder.userId = user.userId;
        }

        // The boss seat shares the mic bind, and both first-mic variants share the top-mic bind,
        // so they differ only in holder style and in applyEvent.
        if (type == SeatType.SEAT_TYPE_MIC_FIRST.getValue()) {
            doTopMicBind(holder, user, type);
        } else if (type == SeatType.SEAT_TYPE_BOSS.getValue()) {
            doMicBind(holder, user, type);
        } else if (type == SeatType.SEAT_TYPE_MIC_FIRST_HAD_BOSS.getValue()) {
            doTopMicBind(holder, user, type);
        } else if (type == SeatType.SEAT_TYPE_MIC.getValue()) {
            doMicBind(holder, user, type);
        } else {
            doCommonBind(holder, user, type);
        }
        //vip光晕卡
        updateUserVipCard(holder, user.userId, user.topSid);
        //用户价值标签
        updateTelriTorTag(holder, user.userId);
    }

    /**
     * Base bind for every type. It switches the empty view, installs listeners, and for real users
     * sets the tag, role, speaking state, ornament, nickname and avatar.
     */
    private void doCommonBind(ChannelSeatViewHolder holder, ChannelUserInfo user, int type) {
        boolean isEmpty = isEmpty(user);
        holder.applyEmptyView(isEmpty, user != null && CoreManager.getAccountCore().isMe(user.userId));
        // Listeners are reinstalled on every bind, placeholders included, so a recycled holder
        // never keeps the previous user's click handler.
        applyEvent(holder, user, type);
        if (!isEmpty) {
            //记录userid，知道更新的东西是针对于哪个用户
            holder.itemView.setTag(user.userId);
            // A recycled holder may still be playing an emoji for its previous user, so that
            // playback is stopped.
            if (holder.mEmojiPlayView.getUid() != user.userId){
                holder.mEmojiPlayView.tryStop();
            }
            updateRole(holder.roleImg, user);
            // A missing role is fetched asynchronously. The callback writes to the image view
            // captured in the task.
            if (user.hasNoRole()) {
                GetUserTask getUserTask = new GetUserTask(holder.roleImg, user.userId) {
                    @Override
                    public void onGetUser(ChannelUserInfo user) {
                        // The context must be an Activity, because it is cast here. Callbacks
                        // after the activity finishes are dropped.
                        if (mContext == null || ((Activity) mContext).isFinishing()) {
                            return;
                        }
                        updateRole(this.roleImg, user);
                    }
                };
                onlineCore.addTask(getUserTask);
            }

            if (mTheme != null) {
                holder.nickTv.setTextColor(mTheme.getNickColor());
            }

            updateSpeakState(holder, user);

            // Empty strings clear any ornament left over from the holder's previous user.
            AvatarOrnament ornament = CoreManager.getCore(AvatarOrnamentClient.class).getOrnament(user.userId);
            if (ornament != null && !TextUtils.isEmpty(ornament.logoUrl)) {
                holder.headerView.setOrnamentSrc(ornament.logoUrl, ornament.svgaUrl);
            } else {
                holder.headerView.setOrnamentSrc("", "");
            }

            // Prefers the cached UserInfo that the debounced fetchUsers fills in. Otherwise it
            // falls back to the name and logo carried on the seat entry.
            UserInfo userInfo = CoreManager.getUserCore().getUserInfo(user.userId);
            if (userInfo != null) {
                holder.nickTv.setText(userInfo.nickName);
                holder.headerView.setAvatarSrc(userInfo.iconIndex, userInfo.getMediumUrl());
            } else {
                holder.nickTv.setText(user.name);
                holder.headerView.setAvatarSrc(user.logoIndex, user.logo);
            }
        }
    }

    /**
     * Adds the heart value on top of the common bind. Placeholders hide the heart icon and value.
     */
    private void doMicBind(ChannelSeatViewHolder holder, ChannelUserInfo user, int type) {
        doCommonBind(holder, user, type);
        Typeface tf1 = TypeFaceUtils.getdin1451mittelschrift();
        holder.mHeartValue.setTypeface(tf1);
        if (isEmpty(user)) {
            holder.heartIco.setVisibility(View.GONE);
            holder.mHeartValue.setVisibility(View.GONE);
        } else {
            if (mTheme != null) {
                holder.mHeartValue.setTextColor(mTheme.getNickColor());
            }
            holder.updateHeartValue(user.userId);
            // The multi-mic marker appears only in mic queue. In every other case it is cleared,
            // so a recycled holder cannot keep it.
            if (isMicOrder() && isInMultiMic(user.userId)) {
                holder.nickTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_multi_mic_drawable_left, 0, 0, 0);
            } else {
                holder.nickTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    /**
     * In mic queue, a real user gets the countdown and attention state; otherwise the countdown
     * view is hidden.
     */
    private void doTopMicBind(ChannelSeatViewHolder holder, ChannelUserInfo user, int type) {
        doMicBind(holder, user, type);
        if (!isEmpty(user)) {
            if (isMicOrder()) {
                updateTopMicTime(holder, user.userId);
                holder.updateAttentionUI(user.userId, false);
            } else {
                holder.timeTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any running countdown is cancelled before the view is reused. Example: end time 12 400 ms
     * ahead → 12.4 s rounds to 12. Mute or a negative result shows the mic-control text instead.
     */
    private void updateTopMicTime(ChannelSeatViewHolder holder, long userId) {
        int time = getSeconds(userId);
        holder.timeTv.cancelCountdown();
        holder.timeTv.setVisibility(View.VISIBLE);
        if (isMute || time < 0) {
            holder.timeTv.setText(R.string.mic_control_str);
        } else {
            if (time == 0) {
                // A result of 0 means the end time is within about half a second either side of
                // now; Math.round turns -0.4 into 0. Reaching here needs a non-negative time,
                // which needs a non-null map.
                MLog.info("ChannelMic", "left 0s userId=%d time=%d", userId, timeMap.get(userId));
            }
            holder.timeTv.setup(time);
        }
    }

    /**
     * Mic queue and free mode follow mSpeakers. Any other mode, including null, always shows the
     * speaking state.
     */
    private void updateSpeakState(ChannelSeatViewHolder holder, ChannelUserInfo user) {
        if (this.isMicOrder()) {
            if (mSpeakers.contains(user.userId)) {
                startSpeaking(holder);
                holder.headerView.startSpeak();
            } else {
                stopSpeaking(holder);
                holder.headerView.stopSpeak();
            }
        } else {
            if (channelMode != null && channelMode == ChannelInfo.ChannelMode.Free_Mode) {
                if (mSpeakers.contains(user.userId)) {
                    startSpeaking(holder);
                    holder.headerView.startSpeak();
                } else {
                    stopSpeaking(holder);
                    holder.headerView.stopSpeak();
                }
            } else {
                startSpeaking(holder);
                holder.headerView.startSpeak();
            }
        }
    }

    /**
     * Always makes the role icon visible and draws it from the user's role and gender.
     */
    private void updateRole(ImageView roleImg, ChannelUserInfo user) {
        roleImg.setVisibility(View.VISIBLE);
        roleImg.setImageBitmap(com.garvato.business.channel.ChannelRoleIcon.getRoleBitmap(user.getRole(), user.isMale()));
    }

    /**
     * Stops the speaking animation once a seat scrolls off screen.
     */
    @Override
    public void onViewDetachedFromWindow(ChannelSeatViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        stopSpeaking(holder);
    }

    @Override
    public void onBindViewHolder(ChannelSeatViewHolder holder, int position, List<Object> payloads) {
        // With no payload, super runs the full two-argument bind.
        if (FP.empty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        ChannelUserInfo user = userList.get(position);
        // Placeholder rows ignore all partial updates.
        if (isEmpty(user)) {
            return;
        }
        holder.userId = user.userId;
        //start from payloads only handle dynamic id,
        for (Object payload : payloads) {
            if (payload == null) {
                continue;
            }
            // The payload is matched through its string form, so an Integer code and its numeric
            // string are handled alike. A value that matches no case is ignored.
            String dynamicId = payload.toString();
            int dynicId = StringUtils.safeParseInt(dynamicId);
            switch (dynicId) {
                case PAYLOAD_SPEAK:
                    updateSpeakState(holder, user);
                    break;
                case PAYLOAD_MULTI_MIC:
                    updateMultiMic(holder, user.userId);
                    break;
                case PAYLOAD_ATTENTION_STATE:
                    holder.updateAttentionUI(user.userId, true);
                    break;
                case PAYLOAD_ROLE:
                    updateRole(holder.roleImg, user);
                    break;
                case PAYLOAD_TIME:
                    updateTopMicTime(holder, user.userId);
                    break;
                case PAYLOAD_AVATAR:
                    holder.updateAvatar(user.userId);
                    break;
                case PAYLOAD_HEART_VALUE:
                    holder.updateHeartValue(user.userId);
                    holder.updateAttentionUI(user.userId, false);
                    break;
                case PAYLOAD_USER_VALUE_TAG:
                    updateTelriTorTag(holder, user.userId);
                    break;
                case PAYLOAD_VIP_CARD:
                    //会员勋章
                    updateUserVipCard(holder, user.userId, user.topSid);
                    break;
                default:
                    break;
            }
        }

    }

    private void updateMultiMic(ChannelSeatViewHolder holder, long userId) {
        if (isInMultiMic(userId)) {
            holder.nickTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_multi_mic_drawable_left, 0, 0, 0);
        } else {
            holder.nickTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * The boss seat always gets both listeners, even when it holds a placeholder, so the listener
     * may receive EMPTY. Other placeholders lose long click, and their click only reports an empty
     * mic seat while in mic queue.
     */
    private void applyEvent(ChannelSeatViewHolder holder, final ChannelUserInfo user, int type) {
        if (type == ChannelSpeakerAdapter.SeatType.SEAT_TYPE_BOSS.getValue()) {
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClickBossSeat(user);
                }
            });
            // Long click is consumed only when a listener is set.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    boolean result = false;
                    if (mListener != null) {
                        mListener.onLongClickSeatUser(user);
                        result = true;
                    }

                    return result;
                }
            });

        } else {
            if (user != null && user != ChannelUserInfo.EMPTY) {
                holder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onClickSeatNotEmptyUser(user);
                    }
                });

                //直播间用户条目长按事件
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        if (mListener != null) {
                            result = true;
                            mListener.onLongClickSeatUser(user);
                        }

                        return result;
                    }
                });
            } else {
                holder.itemView.setOnLongClickListener(null);
                holder.itemView.setOnClickListener(v -> {
                    if(isMicOrder() && mListener!=null ){
                        mListener.onClickEmptyMicSeat();
                    }
                });
            }
        }
    }

    /**
     * Returns whole seconds left until the stored end time. It returns -1 when there is no map, no
     * entry, or a stored time of 0 or less. Example: end time 2 600 ms ahead → 2.6 rounds to 3.
     */
    private int getSeconds(long uid) {
        if (timeMap != null) {
            Long time = timeMap.get(uid);
            if (time != null && time > 0) {
                return Math.round((time - System.currentTimeMillis()) / 1000f);
            }
        }
        return -1;
    }

    private void startSpeaking(ChannelSeatViewHolder holder) {
        holder.speakingBg.setVisibility(View.VISIBLE);

        // Makes the background visible and starts the SVGA animation each time a speaking row
        // binds.
        SvgaImageViewUtils.INSTANCE.startPlaySVGA(holder.speakingBg, "svga/channel_seat_speak_bg.svga");
    }

    private void stopSpeaking(ChannelSeatViewHolder holder) {
        holder.speakingBg.stopAnimation();
        holder.speakingBg.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return userList != null ? userList.size() : 0;
    }

    /**
     * Returns a new list, so callers can change it without touching the adapter. The entries
     * themselves, including the boss row and placeholders, are shared.
     */
    public List<ChannelUserInfo> getUserList() {
        List<ChannelUserInfo> copyUserList = new ArrayList<>();
        if (!FP.empty(userList)) {
            for (ChannelUserInfo user : userList) {
                copyUserList.add(user);
            }
        }
        return copyUserList;
    }

    /**
     * The index counts the boss row when present. It returns -1 when no row has that id.
     */
    public int getPosition(long uid) {
        if (userList != null) {
            for (int i = 0; i < userList.size(); i++) {
                ChannelUserInfo user = userList.get(i);
                if (user != null && user.userId == uid) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * The VIP seat state decides whether the boss row exists, so the rows are rebuilt.
     */
    public void setVipSeat(YypSyRoomplay.PbYypChannelVIPSeat mVipSeat) {
        this.mVipSeat = mVipSeat;
        updateUsers(checkItemLeastCount(getTotalUserInfos()));
    }

    /**
     * Rebuilds so the new boss appears in row 0. This only takes effect while the VIP seat is
     * shown.
     */
    public void setBossUser(ChannelUserInfo bossUser) {
        this.mBossUser = bossUser;
        updateUsers(checkItemLeastCount(getTotalUserInfos()));
    }

    /**
     * Remembers the mic list, schedules the debounced fetch, then builds the rows from the stored
     * state.
     */
    private List<ChannelUserInfo> getTotalUserInfos(List<ChannelUserInfo> newUserList) {
        this.onLineMicList = newUserList;
        reFreshMicUser(newUserList);
        return getTotalUserInfos();
    }

    /**
     * Example: VIP seat open, no boss, 3 mic users → [EMPTY, u1, u2, u3]. With micLeastSeatNum 8,
     * padding then adds 4 more, because the boss slot counts toward the target.
     */
    private List<ChannelUserInfo> getTotalUserInfos() {
        List<ChannelUserInfo> infoList = new ArrayList<>();
        if (isShowVipSeat()) {
            if (mBossUser != null) {
                infoList.add(mBossUser);
            } else {
                infoList.add(ChannelUserInfo.EMPTY);
            }
        }
        if (onLineMicList != null) {
            infoList.addAll(onLineMicList);
        }
        return infoList;
    }

    /**
     * Asks the store to refresh cards for the channel, then refreshes every row with the VIP card
     * payload.
     */
    public void updateVipCards(Long sid, Map<Long, YypNoble.UserVipCard> infos) {
        //TODO dataet 为扩展 Card
        CoreManager.getCore(VipCardClient.class).refreshVipCards(sid);
        int size = userList.size();
        for (int i = 0; i < size; i++) {
            notifyItemChanged(i, PAYLOAD_VIP_CARD);
        }
    }

    /**
     * Refreshes every row with the value-tag payload. Each row then reads its tag from the client
     * store.
     */
    public void updateTelriTorTag(Map<Long, YypRecommend.ValuableTag> infos) {
        //TODO dataet 为扩展
        int size = userList.size();
        for (int i = 0; i < size; i++) {
            notifyItemChanged(i, PAYLOAD_USER_VALUE_TAG);
        }
    }

    /**
     * The tag is hidden when there is no tag, the icon is empty, or the type value is 99 or more.
     * Otherwise Glide loads the icon.
     */
    private void updateTelriTorTag(ChannelSeatViewHolder holder, Long uid) {
        YypRecommend.ValuableTag valuableTag = CoreManager.getCore(TelriTorClient.class).getTelriTorTag(uid);
        if (valuableTag == null || FP.empty(valuableTag.getValuableIcon()) || valuableTag.getValuableTypeValue() >= 99) {
            holder.mUserValueTag.setVisibility(View.GONE);
        } else {
            holder.mUserValueTag.setVisibility(View.VISIBLE);
            Glide.with(holder.mUserValueTag.getContext())
                    .load(valuableTag.getValuableIcon())
                    .into(holder.mUserValueTag);
        }
    }

    private void updateUserVipCard(ChannelSeatViewHolder holder, Long uid, Long topSid) {
        YypNoble.UserVipCard userVipCard = CoreManager.getCore(VipCardClient.class).getVipCard(topSid, uid);
        // The card is hidden when there is no card, the id is 0 or less, or the image URL is
        // empty. It is also always hidden on a holder flagged as first mic.
        if (userVipCard == null || userVipCard.getCardId() <= 0 || TextUtils.isEmpty(userVipCard.getMiniImgUrl()) || holder.isFirstMic) {
            holder.mVipCard.setVisibility(View.GONE);
        } else {
            holder.mVipCard.setVisibility(View.VISIBLE);
            ImageManager.instance().loadImage(holder.mVipCard.getContext(), userVipCard.getMiniImgUrl(), holder.mVipCard,
                    R.drawable.icon_loading_logo, R.drawable.icon_loading_logo);
        }
    }

    /**
     * Swaps the list reference and redraws everything. Callers must pass an already padded list.
     */
    private void updateUsers(final List<ChannelUserInfo> newUserList) {
        final List<ChannelUserInfo> oldUserList = userList;
        userList = newUserList;
        notifyDataSetChanged();
    }

    /**
     * Each constant's value is the int that getItemViewType returns and onCreateViewHolder
     * compares against.
     */
    private enum SeatType {

        SEAT_TYPE_NORMAL(0),
        SEAT_TYPE_MIC(1),
        SEAT_TYPE_MIC_FIRST(2),
        SEAT_TYPE_MIC_FIRST_HAD_BOSS(3),
        SEAT_TYPE_BOSS(4);

        private int type;

        SeatType(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }
    }

    /**
     * Rows at index 0 and 1 are never matched to themselves, so those slots always count as
     * changed. Placeholders match only at the same index, and other rows match by userId. Contents
     * are compared with equalsOnlineShow.
     */
    private class SpeakerDiffCallBack extends DiffUtil.Callback {

        private List<ChannelUserInfo> oldValues;
        private List<ChannelUserInfo> newValues;

        SpeakerDiffCallBack(List<ChannelUserInfo> oldValues, List<ChannelUserInfo> newValues) {
            this.oldValues = oldValues;
            this.newValues = newValues;
        }

        @Override
        public int getOldListSize() {
            return oldValues.size();
        }

        @Override
        public int getNewListSize() {
            return newValues.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            //前两位是置顶和boss坑位，同位置时视为不同项
            if (2 > oldItemPosition && oldItemPosition == newItemPosition) {
                return false;
            }
            ChannelUserInfo oldUser = oldValues.get(oldItemPosition);
            ChannelUserInfo newUser = newValues.get(newItemPosition);

            if (oldUser == ChannelUserInfo.EMPTY && newUser == ChannelUserInfo.EMPTY) {
                //可能有好几个空格
                return oldItemPosition == newItemPosition;
            }
            return oldUser.userId == newUser.userId;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ChannelUserInfo oldUser = oldValues.get(oldItemPosition);
            ChannelUserInfo newUser = newValues.get(newItemPosition);
            return oldUser.equalsOnlineShow(newUser);
        }
    }


}
