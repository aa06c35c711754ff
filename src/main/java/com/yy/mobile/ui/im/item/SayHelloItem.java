/*
 * Renders the say-hello entry of the message list, with a badge showing the unread count from
 * ImGroupNameDao. A full bind and a partial bind carrying the UPDATE_INVITE payload both refresh
 * the badge through updateItem. This lets callers update the count without rebinding the row.
 * Clicks reach the OnClickSayHelloItemListener through ItemClickListener and the click hook.
 */
package com.yy.mobile.ui.im.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.outline.SquareTextView;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.garvato.business.im.ImGroupNameDao;
import app.core.CoreManager;

import java.util.List;

public class SayHelloItem extends RVBaseItem<SayHelloItem.InviteHolder> {

    /**
     * Payload string that onPartBindViewHolder treats as a request to refresh the badge.
     */
    public static final String UPDATE_INVITE = "SayHelloItem";
    public static final String K_SAY_HELLO_MSG_COUNT = "K_SAY_HELLO_MSG_COUNT";
    OnClickSayHelloItemListener mItemClick;

    public interface OnClickSayHelloItemListener {
        void onClickSayHelloItem();
    }

    public SayHelloItem(Context context, int layoutId, OnClickSayHelloItemListener itemClick) {
        super(context, layoutId);
        this.mItemClick = itemClick;
    }

    @Override
    public InviteHolder onCreateViewHolder(ViewGroup parent) {
        View rootView = getInflate().inflate(R.layout.item_my_message_hello, parent, false);
        SayHelloItem.InviteHolder holder = new SayHelloItem.InviteHolder(rootView);
        // Wired when the holder is created rather than on bind, so the listener stays tied to the
        // item that created the holder.
        holder.itemView.setOnClickListener(new ItemClickListener(this));
        return holder;
    }

    @Override
    public void onBindViewHolder(InviteHolder holder) {
        updateItem(holder);
    }

    private void updateItem(InviteHolder holder) {
        int count = CoreManager.getCore(ImGroupNameDao.class).getUnreadCount();
        if (count > 0) {
            holder.ivMsgNew.setVisibility(View.VISIBLE);
            // Counts above 99 are capped for display: 150 shows as 99+, while 42 shows as 42.
            holder.ivMsgNew.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            // A zero or negative count clears the text and hides the badge.
            holder.ivMsgNew.setText("");
            holder.ivMsgNew.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPartBindViewHolder(InviteHolder holder, List<Object> payloads) {
        // Only the first payload is checked; any other type or value leaves the holder unchanged.
        if (!FP.empty(payloads) && payloads.get(0) instanceof String) {
            if (UPDATE_INVITE.equals(payloads.get(0))) {
                updateItem(holder);
            }
        }
    }

    public static class InviteHolder extends RecyclerView.ViewHolder {
        SquareTextView ivMsgNew;

        public InviteHolder(View rootView) {
            super(rootView);
            ivMsgNew = (SquareTextView) rootView.findViewById(R.id.iv_count_msg);
        }

    }

}
