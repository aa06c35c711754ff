package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.im.ImMsgInfo;

/**
 * Chat row for a group invite-member message, drawn with layout_chat_room_invite under view type
 * 4.
 */
public class MiniChatRoomInviteMemberItem<T extends ImMsgInfo> extends MiniChatMsgItem {

    public MiniChatRoomInviteMemberItem(Context context, ImMsgInfo msg, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
    }

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_room_invite, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int itemPosition, int dividerPosition) {
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;

            // The cast requires tv_invite's background to be a GradientDrawable; any other
            // drawable type throws ClassCastException.
            GradientDrawable inviteDrawable = (GradientDrawable) holder.tvInvite.getBackground();
            inviteDrawable.setColor(Color.parseColor("#ffc600"));

            // The listener reads the item's msg when clicked, so each bind points a recycled
            // holder at its current item.
            holder.tvInvite.setOnClickListener(new MiniChatRoomInviteMemberItem$1(this));
        }
    }

    public static class MyHolder extends ViewHolder {

        TextView tvInvite;

        public MyHolder(View itemView) {
            super(itemView);
            tvInvite = (TextView) itemView.findViewById(R.id.tv_invite);
        }
    }
}
