/*
 * Drives a horizontal RecyclerView row of online channel users that checkItemLeastCount keeps at
 * USER_SIT_LEAST (5) slots, filling gaps with ChannelUserInfo.EMPTY so unused seats draw as
 * placeholders. The constructor, clear and both setOnlineList overloads replace or reset userList,
 * run that padding and then call notifyDataSetChanged. onBindViewHolder shows either the empty
 * background or the user's face, name and speaking animation. Clicks on a filled slot go to
 * UserClickListener, which hands them to ClickEventHook's filter and, if let through, to the
 * listener set with setOnUserClickListener.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaza.R;
import com.yy.mobile.util.FP;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniOnlineUserAdapter extends RecyclerView.Adapter<MiniOnlineUserAdapter.MyViewHolder> {

    /**
     * Slot count: shorter lists are padded with ChannelUserInfo.EMPTY up to this size, and longer
     * ones are cut down to it.
     */
    public static final int USER_SIT_LEAST = 5;
    /**
     * When the constructor gets a list shorter than five, the EMPTY padding is appended to that
     * caller's list itself. When the list has five or more entries, this field ends up holding a
     * subList view of it.
     */
    @Nullable public List<ChannelUserInfo> userList;
    public Context mContext;

    /**
     * Read at click time by UserClickListener.handleClick; while it is null, clicks on user slots
     * do nothing.
     */
    @Nullable public MiniChannelOnlineUsers.OnUserClickListener mListener;

    public MiniOnlineUserAdapter(@Nullable Context context, @Nullable List<ChannelUserInfo> data) {
        mContext = context;
        userList = data;
        // Padding right away makes getItemCount return 5 from the first layout pass.
        checkItemLeastCount();
    }

    /**
     * Normalises userList to exactly USER_SIT_LEAST entries. Null becomes a new empty list, which
     * then gets five EMPTY entries. A list of 3 gets two EMPTY entries appended (3 to 5). A list
     * of 8 is replaced by a view of its first 5.
     */
    private void checkItemLeastCount() {
        if (null == userList)
            userList = new ArrayList<>(USER_SIT_LEAST);

        if (userList.size() < USER_SIT_LEAST) {
            for (int k = userList.size(); k < USER_SIT_LEAST; k++)
                userList.add(ChannelUserInfo.EMPTY);
        } else
            userList = userList.subList(0, USER_SIT_LEAST);
    }

    public void clear() {
        if (null != userList) userList.clear();
        // Refilling after clear leaves five EMPTY placeholder slots, so the row never collapses to
        // nothing.
        checkItemLeastCount();
        notifyDataSetChanged();
    }

    /**
     * Returns true when either list is null or empty, or when any user in the new list or the
     * current list has an id in speakingIds. It returns false only when both lists have entries
     * and nobody in either is speaking, and null entries are skipped. Example: current [A, B], new
     * [C], speakingIds {B} gives true from the second loop.
     */
    private boolean isChanged(@NonNull Set<Long> speakingIds, @Nullable List<ChannelUserInfo> newOnLineList) {
        if (userList == null  || userList.isEmpty() || newOnLineList == null || newOnLineList.isEmpty()) {
            return true;
        }

        for (ChannelUserInfo info : newOnLineList) {
            if (info == null)
                continue;

            if (speakingIds.contains(info.userId))
                return true;
        }

        for (ChannelUserInfo info : userList) {
            if (info == null)
                continue;

            if (speakingIds.contains(info.userId))
                return true;
        }

        return false;
    }

    @Nullable
    @Override
    public MyViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // only so the layout params resolve.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.mini_item_online_user, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Binding runs only when getItemCount is non-zero, and that count is 0 while userList is
        // null.
        @Nullable ChannelUserInfo temp = userList.get(position);
        // Visibility is reset first because a recycled holder may still show the state of a
        // previous slot.
        updateByEmpty(holder, temp);
        // Clearing the listener stops a recycled holder that last showed a user from staying
        // clickable now that it is an empty slot.
        holder.itemView.setOnClickListener(null);

        if (null != temp && temp != ChannelUserInfo.EMPTY) {
            // 头像
            FaceHelper.loadFace(temp.logo, temp.logoIndex, FaceHelper.FaceType.FriendFace, holder.mIconImg);
            holder.mNickTv.setText(temp.name);
            if (temp.isSpeaking()) {
                holder.speakingFlag.setVisibility(View.VISIBLE);
                startSpeaking(holder.speakingFlag);
            } else {
                // The animation is stopped before the view is hidden, so it does not keep running
                // invisibly.
                stopSpeaking(holder.speakingFlag);
                holder.speakingFlag.setVisibility(View.INVISIBLE);
            }

            // A new listener per bind captures the user currently in this slot.
            holder.itemView.setOnClickListener(new UserClickListener(this, temp));
        }


    }

    /**
     * Treats null and EMPTY alike as an empty seat. The filled branch makes speakingFlag visible,
     * and onBindViewHolder then hides it again for users who are not speaking.
     */
    private void updateByEmpty(@NonNull MyViewHolder holder, ChannelUserInfo temp) {
        if (temp == null || temp == ChannelUserInfo.EMPTY) {
            holder.mIconImg.setVisibility(View.GONE);
            holder.speakingFlag.setVisibility(View.INVISIBLE);
            holder.mNickTv.setVisibility(View.INVISIBLE);
            holder.emptyBg.setVisibility(View.VISIBLE);
        } else {
            holder.mIconImg.setVisibility(View.VISIBLE);
            holder.speakingFlag.setVisibility(View.VISIBLE);
            holder.mNickTv.setVisibility(View.VISIBLE);
            holder.emptyBg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (null != userList ? userList.size() : 0);
    }

    public void setOnUserClickListener(@Nullable MiniChannelOnlineUsers.OnUserClickListener listener) {
        this.mListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @Nullable public ImageView mIconImg;
        @Nullable public TextView mNickTv;
        @Nullable public ImageView speakingFlag;
        @Nullable public View emptyBg;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIconImg = itemView.findViewById(R.id.iv_user_icon);
            mNickTv = itemView.findViewById(R.id.tv_user_name);
            speakingFlag = itemView.findViewById(R.id.iv_speaking);
            emptyBg = itemView.findViewById(R.id.fl_empty_user);

        }
    }

    /**
     * Item decoration that gives each item only a right-hand gap of mRight pixels, with no left,
     * top or bottom offset.
     */
    public static class Divider extends RecyclerView.ItemDecoration {
        public final int mRight;

        public Divider(int right) {
            mRight = right;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, mRight, 0);
        }
    }

    public void setOnlineList(@NonNull Set<Long> speakingIds, List<ChannelUserInfo> newOnlineList) {

        // The passed list and USER_SIT_LEAST go through FP.getSnapshot before the change check.
        List<ChannelUserInfo> snapshot = FP.getSnapshot(newOnlineList, USER_SIT_LEAST);

        // The update is skipped when isChanged finds both lists non-empty and nobody speaking.
        if (!isChanged(speakingIds, snapshot)) {
            return;
        }

        if (userList != null) {
            // Copying into a new ArrayList means the padding added by checkItemLeastCount changes
            // only the adapter's own list.
            userList = new ArrayList<>(snapshot);
        } else {
            userList = new ArrayList<>(USER_SIT_LEAST);
        }

        checkItemLeastCount();
        notifyDataSetChanged();
    }

    /**
     * This overload has no change check, so it always rebuilds, pads and refreshes.
     */
    public void setOnlineList(List<ChannelUserInfo> newOnlineList) {

        if (userList != null) {
            userList = new ArrayList<>(newOnlineList);
        } else {
            userList = new ArrayList<>(USER_SIT_LEAST);
        }

        checkItemLeastCount();
        notifyDataSetChanged();
    }

    /**
     * 开始动画
     */
    private void startSpeaking( ImageView imageView) {
        // The animated resource is set again on every bind, and it is started only if the drawable
        // turns out to be an AnimationDrawable.
        imageView.setImageResource(R.drawable.mini_anim_speaking_highlight);
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
        }
    }

    /**
     * 停掉动画
     */
    private void stopSpeaking( ImageView imageView) {
        // Only stops the animation; the drawable stays on the view.
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.stop();
        }
    }

    /**
     * Per-slot click listener holding its user and adapter. onClick wraps each click as an AspectJ
     * join point and lets ClickEventHook.clickFilterHook decide whether ClickClosure1 runs
     * handleClick.
     */
    public static class UserClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart clickJoinPoint = null;
        public final ChannelUserInfo user;
        public final MiniOnlineUserAdapter adapter;
        static {
            // The static part is built once, when the class loads, so it is ready before any
            // onClick calls Factory.makeJP with it.
            initJoinPoints();
        }
        public static void initJoinPoints() {
            Factory factory = new Factory("MiniOnlineUserAdapter.java", UserClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniOnlineUserAdapter$UserClickListener", "android.view.View", "view", "", "void"), 151);
        }
        // Click logic, run once the click filter hook lets the click through.
        public static final void handleClick(UserClickListener clickListener, View view, JoinPoint joinPoint) {
            // The listener is looked up on the adapter at click time, so one set after binding
            // still receives clicks.
            if (clickListener.adapter.mListener != null) {
                clickListener.adapter.mListener.onClickUser(clickListener.user);
            }
        }
        public UserClickListener(MiniOnlineUserAdapter adapter, ChannelUserInfo channelUserInfo) {
            this.adapter = adapter;
            this.user = channelUserInfo;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The order here must match the casts in ClickClosure1.run: listener, view, join
            // point.
            Object[] closureState = {this, view, joinPoint};
            hook.clickFilterHook(view, new UserClickListener.ClickClosure1(closureState).linkClosureAndJoinPoint(69648));
        }

        public static class ClickClosure1 extends AroundClosure {
            public ClickClosure1(Object[] closureState) {
                super(closureState);
            }

            @Override
            public Object run(Object[] args) {
                // The args parameter is ignored; everything handleClick needs comes from the state
                // array captured in onClick.
                Object[] closureState = this.state;
                UserClickListener.handleClick((UserClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
                return null;
            }
        }
    }
}
