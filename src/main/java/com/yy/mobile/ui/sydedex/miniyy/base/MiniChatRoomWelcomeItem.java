package com.yy.mobile.ui.sydedex.miniyy.base;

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
import com.yy.mobile.util.StringUtils;
import app.im.chat2.ImUserInfoRecord;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImMsgInfo;

/**
 * Chat row for a group welcome message, drawn with layout_chat_room_welcome under view type 6.
 */
public class MiniChatRoomWelcomeItem<T extends ImMsgInfo> extends MiniChatMsgItem {

    public MiniChatRoomWelcomeItem(Context context, ImMsgInfo msg, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
    }

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_room_welcome, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int itemPosition, int dividerPosition) {
        if (viewHolder instanceof MiniChatRoomWelcomeItem.MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;
            // Non-group messages skip every bind step, so a recycled holder keeps its previous
            // name, portrait and button.
            if (msg != null && msg instanceof ImGroupMsgInfo) {
                final ImGroupMsgInfo info = (ImGroupMsgInfo) msg;
                holder.tvName.setText(info.nickName);
                if (mCallback != null) {
                    // The portrait loads only when a callback is set to look up the sender.
                    showPortrait(mCallback.getUserInfo(msg.getSendUid()), ((MyHolder) viewHolder).ivPortrait);
                }

                GradientDrawable welcomeDrawable = (GradientDrawable) holder.tvWelcome.getBackground();
                // reverse1 is parsed as an int. For example, "2" or "3" gives the translucent dark
                // background, and "1" gives yellow.
                if (StringUtils.safeParseInt(msg.reverse1) >= 2) {
                    welcomeDrawable.setColor(Color.parseColor("#19000000"));
                } else {
                    welcomeDrawable.setColor(Color.parseColor("#ffc600"));
                }
                // The listener captures this bind's info, so a recycled holder always sends the
                // latest message.
                holder.tvWelcome.setOnClickListener(new MiniChatRoomWelcomeItem$1(this, info));
            }
        }
    }

    private void showPortrait(ImUserInfoRecord userInfo, ImageView image) {
        // A missing user still triggers a load, using an empty URL.
        if (userInfo != null) {
            showPortrait(image, userInfo.headPhotoUrl);
        } else {
            showPortrait(image, "");
        }
    }

    private void showPortrait(ImageView image, String url) {
        // The same drawable serves as both the placeholder and the error image.
        ImageManager.instance().loadImage(getContext(), url,
                image, com.ixnofen.R.drawable.icon_default_portrait_online, com.ixnofen.R.drawable.icon_default_portrait_online);
    }

    public static class MyHolder extends ViewHolder {

        TextView tvName;
        CircleImageView ivPortrait;
        TextView tvWelcome;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivPortrait = (CircleImageView) itemView.findViewById(R.id.iv_portrait);
            tvWelcome = (TextView) itemView.findViewById(R.id.tv_welcome);
        }
    }
}
