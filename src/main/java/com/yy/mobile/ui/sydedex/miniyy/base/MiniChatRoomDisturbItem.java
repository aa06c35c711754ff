/*
 * Shows a do-not-disturb notice row in a chat, with a settings button that, for group messages,
 * opens that chat room's settings screen.
 */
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
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImMsgInfo;

public class MiniChatRoomDisturbItem<T extends ImMsgInfo> extends MiniChatMsgItem {

    public MiniChatRoomDisturbItem(Context context, ImMsgInfo chatMsg,
                                   ChatMsgItemUpdateCallback updateCallback) {
        super(context, chatMsg, updateCallback);
    }

    @Override
    public int getViewType() {
        // This type value keeps this item apart from other chat items that use different layouts.
        return 5;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list attaches the returned view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_room_disturb, parent, false);
        ViewHolder v = new MyHolder(rootView);
        return v;
    }

    @Override
    public void updateHolder(ViewHolder holder, int radius, int border) {
        if (holder instanceof MyHolder) {
            final MyHolder myHolder = (MyHolder) holder;
            // The background casts assume both views use shape drawables. Their fill colours are
            // set here on each bind.
            GradientDrawable bg = (GradientDrawable) myHolder.rlDisturb.getBackground();
            bg.setColor(Color.parseColor("#dddddd"));
            GradientDrawable bg1 = (GradientDrawable) myHolder.tvSetting.getBackground();
            bg1.setColor(Color.parseColor("#ffffff"));

            // The listener captures this item's msg, so it is set again on every bind when a
            // holder is reused.
            myHolder.tvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only group messages carry the groupId and folderId needed for navigation.
                    // Taps on any other message type are ignored.
                    if (msg != null && msg instanceof ImGroupMsgInfo) {
                        NavigationUtils.toChatRoomSettingActivity(getContext(), ((ImGroupMsgInfo) msg).groupId, ((ImGroupMsgInfo) msg).folderId);
                    }
                }
            });
        }
    }

    /**
     * Caches the settings button and the notice container, looked up once when the row is
     * inflated.
     */
    public static class MyHolder extends ViewHolder {

        public MyHolder(View itemView) {
            super(itemView);
            tvSetting = itemView.findViewById(R.id.tv_setting);
            rlDisturb = itemView.findViewById(R.id.rl_disturb);
        }

        TextView tvSetting;
        View rlDisturb;
    }
}
