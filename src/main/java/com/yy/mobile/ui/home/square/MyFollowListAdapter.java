/*
 * Backs a list view of followed users: each row shows an avatar, nickname, sex icon, optional
 * avatar ornament, an optional "currently in channel" line and a follow-status badge. Data arrives
 * through setData, which replaces the whole list, or appendFanData, which adds to it, and
 * removeItem drops one user by uid; each calls notifyDataSetChanged so the list redraws through
 * getCount, getItem and getView. Taps on a row, its channel area or its right-hand badge are
 * handed to the single MyAttentionClickListener stored on the adapter.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.MyAttentionInfo;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;

public class MyFollowListAdapter extends BaseAdapter {

    public static final String TAG = "MyFollowListAdapter";

    /**
     * Backing rows in display order; setData replaces this reference, while appendFanData and
     * removeItem change it in place.
     */
    public List<MyAttentionInfo> mList;

    public LayoutInflater mInflater = null;

    public MyFollowListAdapter(Context context) {
        mInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
        isResume = true;
    }

    /**
     * An empty batch returns early, so no refresh is triggered when nothing is added.
     */
    public void appendFanData(List<MyAttentionInfo> list) {
        if (FP.empty(list)) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (!FP.empty(mList)) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public MyAttentionInfo getItem(int position) {
        // A position at or past the list size yields null rather than throwing; getView then
        // leaves the recycled row's old content untouched.
        if (!FP.empty(mList) && position < FP.size(mList)) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A new row inflates the layout once and caches its child views in a Holder tag; recycled
        // rows reuse that Holder so findViewById runs only on first inflation.
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.layout_item_my_attention, parent, false);
            convertView.setTag(holder);
            holder.mIcon = (CircleImageView) convertView.findViewById(R.id.friend_icon);
            holder.gotoChannel = convertView.findViewById(R.id.container_info);
            holder.mName = (TextView) convertView.findViewById(R.id.friend_desc);
            holder.mChannel = (TextView) convertView.findViewById(R.id.channel_name);
            holder.attentionItem = convertView.findViewById(R.id.attention_item);
            holder.mOrnamentView = (AvatarOrnamentView) convertView.findViewById(R.id.ornament_view);
            holder.rightView = convertView.findViewById(R.id.right_container);
            holder.rightImg = (ImageView) convertView.findViewById(R.id.icon_right);
            holder.rightText = (TextView) convertView.findViewById(R.id.text_right);
            holder.sexImg = (ImageView) convertView.findViewById(R.id.sex_icon);
        } else {
            holder = (Holder) convertView.getTag();
        }

        MyAttentionInfo info = getItem(position);

        if (info != null) {
            FaceHelper.loadFace(info.logo, 0, FaceHelper.FaceType.FriendFace, holder.mIcon);
            // With neither channel id nor channel name, both the channel text and its tappable
            // container are hidden.
            if (FP.empty(info.channelId) && FP.empty(info.channelName)) {
                holder.mChannel.setVisibility(View.GONE);
                holder.gotoChannel.setVisibility(View.GONE);
            } else {
                // Builds the prefix, then "[id] " if present, then the name; e.g. id "123" and
                // name "Fun" give "正在: [123] Fun".
                StringBuilder ss = new StringBuilder();
                ss.append("正在: ");
                if (!FP.empty(info.channelId)) {
                    ss.append("[");
                    ss.append(info.channelId);
                    ss.append("] ");
                }
                if (!FP.empty(info.channelName)) {
                    ss.append(info.channelName);
                }
                String text = ss.toString();
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // Characters 0 to 3 are grey and everything from index 3 to the end is yellow.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc600")), 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mChannel.setText(style);
                holder.mChannel.setVisibility(View.VISIBLE);
                holder.gotoChannel.setVisibility(View.VISIBLE);
            }

            holder.mName.setText(info.nick);

            // Handlers are attached only when a listener has been set before this row is bound.
            if (myAttentionClickListener != null) {
                holder.gotoChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myAttentionClickListener.onClickToChannel(info.topSid, info.subSid);
                    }
                });

                holder.attentionItem.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         myAttentionClickListener.onClickItem(info);
                     }
                 });

                // The right-hand badge reports the row's user to onCancelAttention.
                holder.rightView.setOnClickListener(v -> myAttentionClickListener.onCancelAttention(info));
            }

            if (holder.mOrnamentView != null) {
                // The ornament comes from a cached lookup keyed by the followed user's uid; the
                // view is shown only when that entry has a non-empty logo URL.
                AvatarOrnament ornament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(info.attentionUid);
                if (ornament != null && !FP.empty(ornament.logoUrl)) {
                    holder.mOrnamentView.setVisibility(View.VISIBLE);
                    holder.mOrnamentView.setData(ornament.logoUrl);
                } else {
                    // INVISIBLE rather than GONE keeps the ornament's space reserved.
                    holder.mOrnamentView.setVisibility(View.INVISIBLE);
                }
            }

            // A sex value of exactly "1" shows the male icon; any other value, including null,
            // shows the female icon.
            holder.sexImg.setImageResource(TextUtils.equals(info.sex, "1") ? R.drawable.icon_male : R.drawable.icon_female);

            // Mutual followers get the friend icon and mutual-follow label, others the plain
            // followed label, both in the same grey.
            if (info.eachFans) {
                holder.rightImg.setImageResource(R.drawable.icon_my_friend);
                holder.rightText.setText("互相关注");
                holder.rightText.setTextColor(Color.parseColor("#B2B2B2"));
            } else {
                holder.rightImg.setImageResource(R.drawable.icon_my_follow);
                holder.rightText.setText("已关注");
                holder.rightText.setTextColor(Color.parseColor("#B2B2B2"));
            }

        }

        return convertView;
    }

    /**
     * Removes only the first entry whose uid matches; with no match nothing changes and no refresh
     * happens.
     */
    public void removeItem(long uid) {
        for (MyAttentionInfo info : mList) {
            if (info.attentionUid == uid) {
                mList.remove(info);
                notifyDataSetChanged();
                // Leaving the loop right after remove means iteration never continues over the
                // modified list, which would otherwise risk a ConcurrentModificationException.
                break;
            }
        }
    }

    public void setData(List<MyAttentionInfo> list) {
        // Logs the incoming size, counting a null list as 0, then each entry.
        MLog.debug(TAG, "setData mList size:%s", list == null ? 0 : list.size());
        if (list != null) {
            for (MyAttentionInfo attentionInfo : list) {
                MLog.debug(TAG, "new list data: %s", attentionInfo.toString());
            }
        }

        // The list is replaced wholesale with the snapshot, not merged with existing rows.
        mList = FP.getSnapshot(list);
        notifyDataSetChanged();
    }

    /**
     * Child views of one inflated row, cached as the row view's tag.
     */
    static class Holder {
        public CircleImageView mIcon;//好友icon
        public TextView mName;//好友昵称
        public TextView mChannel;//正在直播的频道名称
        public View attentionItem;//关注用户ITEM
        public View gotoChannel;//跳转到频道
        public AvatarOrnamentView mOrnamentView;//头像挂件view
        public View rightView;
        public ImageView rightImg;
        public TextView rightText;
        public ImageView sexImg;
    }

    /**
     * Single receiver for all row taps; replaced by each call to the setter.
     */
    public MyAttentionClickListener myAttentionClickListener;

    public void setMyAttentionClickListener(MyAttentionClickListener myAttentionClickListener) {
        this.myAttentionClickListener = myAttentionClickListener;
    }

    public boolean isResume;


    /**
     * Refreshes only when the flag actually changes, so repeated calls with the same value cost
     * nothing.
     */
    public void setResume(boolean resume) {
        if (isResume != resume) {
            isResume = resume;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Receives the three row actions: cancel from the badge, channel jump with its top and sub
     * ids, and a tap on the row body.
     */
    public interface MyAttentionClickListener {
        void onCancelAttention(MyAttentionInfo info);
        void onClickToChannel(long topSid, long subSid);
        void onClickItem(MyAttentionInfo info);
    }
}
