/*
 * Shows a horizontal, scrollable row of quick-reply phrases and reports taps on them. setData,
 * setFrozenStatus and setIsLightMode store their value and then call notifyDataSetChanged. The
 * adapter then rebinds every row from the shared mQuickReplyData list and the two style flags.
 * Each bound row gets its own QuickReplyClickListener, which carries that row's text. The listener
 * reads mListener only at tap time, so setListener can be called before or after the data is set.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.List;

public class ChannelMsgQuickReplyView extends FrameLayout {
    public static final String K_FROZEN_EVENT = "k_frozen_event";
    public RecyclerView mQuickReplyList;
    //快捷快语数据源
    public List<String> mQuickReplyData = new ArrayList<>(6);
    //适配器
    public QuickReplyAdapter mQuickReplyAdapter = new QuickReplyAdapter();

    public Context mContext;
    public boolean isLightMode = false;
    public boolean isFrozen = false;


    public ChannelMsgQuickReplyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChannelMsgQuickReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelMsgQuickReplyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public interface OnQuickReplyListener {
        void onQuickReplyClicked(String msg);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.channel_msg_quick_reply_layout, this);
        mQuickReplyList = view.findViewById(R.id.quick_reply_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mQuickReplyList.setLayoutManager(linearLayoutManager);
        mQuickReplyList.setAdapter(mQuickReplyAdapter);
    }

    /**
     * May be null; taps are then ignored by QuickReplyClickListener.onClickBody.
     */
    public OnQuickReplyListener mListener;

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list appear at
     * the next rebind. If FP.empty reports the list as empty, the RecyclerView is hidden;
     * otherwise it is made visible.
     */
    public void setData(List<String> quickReplyDatas) {
        mQuickReplyData = quickReplyDatas;
        if (FP.empty(mQuickReplyData)) {
            mQuickReplyList.setVisibility(GONE);
        } else {
            mQuickReplyList.setVisibility(VISIBLE);
        }
        mQuickReplyAdapter.notifyDataSetChanged();
    }

    /**
     * Changes only the colours and background of the rows. Frozen rows still get a click listener
     * when they are bound.
     */
    public void setFrozenStatus(boolean isFrozen) {
        this.isFrozen = isFrozen;
        mQuickReplyAdapter.notifyDataSetChanged();
    }

    public void setIsLightMode(boolean isLightMode) {
        this.isLightMode = isLightMode;
        mQuickReplyAdapter.notifyDataSetChanged();
    }

    public void setListener(OnQuickReplyListener listener) {
        mListener = listener;
    }

    class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.MyHolder> {

        private QuickReplyAdapter() {
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_channel_msg_quick_reply_item_layout, viewGroup, false);
            MyHolder holder = new MyHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            return mQuickReplyData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
            // The style depends on both flags. In light mode the background is always the light
            // shape, and the text is #BBBBBB when frozen and #333333 otherwise. In the other mode,
            // frozen switches both the background shape and the text colour, which becomes
            // #33FFFFFF instead of plain white.
            if (isLightMode) {
                // 淡色主题
                myHolder.mQuickReply.setBackgroundResource(R.drawable.shape_channel_msg_quick_reply_in_light);
                myHolder.mQuickReply.setTextColor(isFrozen ? Color.parseColor("#BBBBBB") : Color.parseColor("#333333"));
            } else {
                myHolder.mQuickReply.setBackgroundResource(isFrozen ? R.drawable.shape_channel_msg_quick_reply_frozen_bg : R.drawable.shape_channel_msg_quick_reply_bg);
                myHolder.mQuickReply.setTextColor(isFrozen ? Color.parseColor("#33FFFFFF") : Color.WHITE);
            }

            // This guard is needed because the list can be replaced while binds are pending. When
            // the position is past the end of the list, the row still gets the style, but it keeps
            // the text and listener from its previous binding.
            if (mQuickReplyData.size() > i) {
                String quickReplyStr = mQuickReplyData.get(i);
                myHolder.mQuickReply.setText(quickReplyStr);
                // A new listener is made on each bind, so a recycled row always reports the text
                // it currently shows.
                myHolder.mQuickReply.setOnClickListener(new QuickReplyClickListener(ChannelMsgQuickReplyView.this, quickReplyStr));

            }
        }

        class MyHolder extends RecyclerView.ViewHolder {
            public TextView mQuickReply;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                mQuickReply = itemView.findViewById(R.id.quick_reply_item);
            }
        }

    }
}
