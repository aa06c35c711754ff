package com.yy.mobile.ui.im.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.garvato.business.im.MyMessageInfo;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;

/**
 * Row of one private chat in the say-hello lists (RVBaseAdapter): sender, last message, unread count
 * and, where the list shows it, the in-room mark. A tap or long press hands the message to the listener.
 */
public class ImMsgItem extends RVBaseItem<ImMsgItem.ImMsgHolder> {

    public interface OnImMsgListener {
        void onClickImMsg(MyMessageInfo info);

        void onLongClickImMsg(MyMessageInfo info);

        void onInChannelRoomClick(MyMessageInfo info, int position);
    }

    private final MyMessageInfo mItem;
    private final boolean mShowChannelState;
    private final OnImMsgListener mListener;
    private final int mLayoutId;

    public ImMsgItem(Context context, int viewType, MyMessageInfo item, boolean showChannelState, OnImMsgListener listener) {
        this(context, viewType, item, showChannelState, listener, R.layout.job_item_im);
    }

    public ImMsgItem(Context context, int viewType, MyMessageInfo item, boolean showChannelState, OnImMsgListener listener, int layoutId) {
        super(context, viewType);
        mItem = item;
        mShowChannelState = showChannelState;
        mListener = listener;
        mLayoutId = layoutId;
    }

    public MyMessageInfo getItem() {
        return mItem;
    }

    @Override
    public ImMsgHolder onCreateViewHolder(ViewGroup parent) {
        return new ImMsgHolder(getInflate().inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ImMsgHolder holder) {
        holder.name.setText(mItem.senderName);
        holder.content.setText(mItem.msgText);
        int count = mItem.unReadCount;
        holder.count.setText(count > 99 ? "99+" : String.valueOf(count));
        holder.count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.room.setVisibility(mShowChannelState && mItem.isInChannel ? View.VISIBLE : View.GONE);
        holder.row.setOnClickListener(v -> mListener.onClickImMsg(mItem));
        holder.row.setOnLongClickListener(v -> {
            mListener.onLongClickImMsg(mItem);
            return true;
        });
        holder.room.setOnClickListener(v -> mListener.onInChannelRoomClick(mItem, holder.getAdapterPosition()));
    }

    public static class ImMsgHolder extends RecyclerView.ViewHolder {
        final View row;
        final View room;
        final TextView name;
        final TextView content;
        final TextView count;

        ImMsgHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.rlItemImMsg);
            room = itemView.findViewById(R.id.rlItemMusRoom);
            name = itemView.findViewById(R.id.tvItemImName);
            content = itemView.findViewById(R.id.tvItemImContent);
            count = itemView.findViewById(R.id.tvItemImCount);
        }
    }
}
