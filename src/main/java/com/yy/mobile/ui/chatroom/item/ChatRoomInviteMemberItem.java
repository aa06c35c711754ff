/*
 * Renders a chat-room row with a single invite button. createViewHolder inflates the invite layout
 * and caches the button in MyHolder. updateHolder paints the button yellow and binds an
 * InviteClickListener, which on tap collects the group's id, name and logo from this item's
 * message and opens the invite screen.
 */
package com.yy.mobile.ui.chatroom.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.garvato.business.im.ImMsgInfo;

public class ChatRoomInviteMemberItem<T extends ImMsgInfo> extends ChatMsgItem {


    public ChatRoomInviteMemberItem(Context context, ImMsgInfo msg, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
    }

    @Override
    public int getViewType() {
        // The constant 4 separates this row from the disturb (5) and welcome (6) items.
        return 4;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflate = LayoutInflater.from(getContext());
        View convertView = inflate.inflate(R.layout.layout_chat_room_invite, parent, false);
        return new MyHolder(convertView);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int style) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // The button background must be a GradientDrawable or the cast fails with
            // ClassCastException; the colour is reapplied on every bind.
            GradientDrawable gradientDrawable = (GradientDrawable) myHolder.tvInvite.getBackground();
            gradientDrawable.setColor(Color.parseColor("#ffc600"));
            myHolder.tvInvite.setOnClickListener(new InviteClickListener(this));
        }
    }

    public static class MyHolder extends ViewHolder {
        TextView tvInvite;

        public MyHolder(View itemView) {
            super(itemView);
            tvInvite = itemView.findViewById(R.id.tv_invite);
        }
    }
}
