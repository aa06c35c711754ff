package com.yy.mobile.ui.sydedex.miniyy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.garvato.business.im.MyMessageInfo;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.miniyy.BaseMiniYYView;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations down the side of the mini (floating) window: one avatar per conversation,
 * with its unread count; the conversation being shown is highlighted, and a tap opens it.
 */
public class MiniMessageListAdapter extends RecyclerView.Adapter<MiniMessageListAdapter.MessageHolder> {

    private static final long NONE_SELECTED = -1;

    private final Context mContext;
    private final List<MyMessageInfo> mData = new ArrayList<>();
    private long mSelectedUid = NONE_SELECTED;
    private BaseMiniYYView.OnMessageClickListener mListener;

    public MiniMessageListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<MyMessageInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Highlights the conversation with this sender; -1 highlights none (the channel is shown). */
    public void setSelected(long uid) {
        mSelectedUid = uid;
        notifyDataSetChanged();
    }

    public void setOnMessageClickListener(BaseMiniYYView.OnMessageClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mini_message_list, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        final MyMessageInfo info = mData.get(position);
        ImageManager.instance().loadImage(mContext, info.senderPhotoUrl, holder.avatar);
        holder.unread.setVisibility(info.unReadCount > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(info.unReadCount > 99 ? "99+" : String.valueOf(info.unReadCount));
        holder.itemView.setBackgroundColor(Color.parseColor(info.senderUid == mSelectedUid ? "#88000000" : "#00ffffff"));
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMessageClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView unread;

        MessageHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_mini_msg_avatar);
            unread = itemView.findViewById(R.id.tv_mini_msg_unread);
        }
    }
}
