/*
 * Renders a welcome row for a group chat message, with the sender's nickname, portrait and a
 * welcome button. The portrait URL comes from the update callback's user lookup. The button colour
 * depends on an integer parsed from the message. Taps go to a WelcomeClickListener that carries
 * the message and hands it back to this item's callback.
 */
package com.yy.mobile.ui.chatroom.item;

import app.im.chat2.ImUserInfoRecord;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImMsgInfo;

public class ChatRoomWelcomeItem<T extends ImMsgInfo> extends ChatMsgItem {

    public ChatRoomWelcomeItem(Context context, ImMsgInfo msg, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
    }

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflate = LayoutInflater.from(getContext());
        View convertView = inflate.inflate(R.layout.layout_chat_room_welcome, parent, false);
        return new MyHolder(convertView);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int style) {
        // The instanceof test already excludes null; any other message type leaves the holder's
        // views unchanged.
        if (holder instanceof MyHolder && msg != null && msg instanceof ImGroupMsgInfo) {
            MyHolder myHolder = (MyHolder) holder;
            ImGroupMsgInfo imGroupMsgInfo = (ImGroupMsgInfo) msg;

            myHolder.tvName.setText(imGroupMsgInfo.nickName);
            // Without a callback there is no user lookup, and the portrait view is not updated on
            // this bind.
            if (null != mCallback) {
                ImUserInfoRecord userInfo = mCallback.getUserInfo(msg.getSendUid());
                showPortrait(userInfo, ((MyHolder) holder).ivPortrait);
            }
            GradientDrawable gradientDrawable = (GradientDrawable) myHolder.tvWelcome.getBackground();
            // reverse1 is read as an integer: for example "2" or "3" gives the translucent black
            // background (#19000000, ARGB with alpha first), while "0" or "1" gives the yellow
            // one.
            int i = StringUtils.safeParseInt(msg.reverse1);
            if (i >= 2) {
                gradientDrawable.setColor(Color.parseColor("#19000000"));
            } else {
                gradientDrawable.setColor(Color.parseColor("#ffc600"));
            }
            myHolder.tvWelcome.setOnClickListener(new WelcomeClickListener(this, imGroupMsgInfo));
        }
    }


    /**
     * When the callback returns no user record, an empty URL is passed, so loading still runs with
     * the default portrait drawable supplied.
     */
    private void showPortrait(final ImUserInfoRecord tUserInfo, ImageView iv_portrait) {
        if (tUserInfo != null) {
            showPortrait(iv_portrait, tUserInfo.headPhotoUrl);
        } else {
            showPortrait(iv_portrait, "");
        }
    }

    /**
     * The same default portrait drawable is passed for both trailing arguments of loadImage.
     */
    private void showPortrait(ImageView portraitView, String headUrl) {
        ImageManager.instance().loadImage(getContext(), headUrl, portraitView, com.ixnofen.R.drawable.icon_default_portrait_online, com.ixnofen.R.drawable.icon_default_portrait_online);
    }

    public static class MyHolder extends ViewHolder {
        TextView tvName;
        CircleImageView ivPortrait;
        TextView tvWelcome;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivPortrait = itemView.findViewById(R.id.iv_portrait);
            tvWelcome = itemView.findViewById(R.id.tv_welcome);
        }
    }
}
