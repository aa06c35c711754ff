/*
 * Renders a chat-room prompt row whose button opens the room's settings screen. createViewHolder
 * inflates the row and caches its two views in MyHolder. updateHolder then recolours both
 * backgrounds and binds a DisturbClickListener that reads this item's message when tapped.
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

public class ChatRoomDisturbItem<T extends ImMsgInfo> extends ChatMsgItem {


    public ChatRoomDisturbItem(Context context, ImMsgInfo msg, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
    }


    @Override
    public int getViewType() {
        // The constant 5 keeps this row apart from the invite (4) and welcome (6) items, which
        // inflate different layouts.
        return 5;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflate = LayoutInflater.from(getContext());
        View convertView = inflate.inflate(R.layout.layout_chat_room_disturb, parent, false);
        return new MyHolder(convertView);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int type) {
        if(holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
            // Both backgrounds must be GradientDrawable instances or these casts throw
            // ClassCastException; the colours are set again on every bind.
            GradientDrawable gradientDrawable = (GradientDrawable) myHolder.rlDisturb.getBackground();
            gradientDrawable.setColor(Color.parseColor("#dddddd"));
            GradientDrawable gradientDrawable1 = (GradientDrawable) myHolder.tvSetting.getBackground();
            gradientDrawable1.setColor(Color.parseColor("#ffffff"));

            // A new listener is made on each bind and holds this item rather than the message, so
            // a tap reads the item's msg at the time of the tap.
            myHolder.tvSetting.setOnClickListener(new DisturbClickListener(this));
        }
    }

    public static class MyHolder extends ViewHolder {
        TextView tvSetting;
        View rlDisturb;

        public MyHolder(View itemView) {
            super(itemView);
            tvSetting = itemView.findViewById(R.id.tv_setting);
            rlDisturb = itemView.findViewById(R.id.rl_disturb);
        }
    }
}
