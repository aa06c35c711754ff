/*
 * Renders a centered system message in the chat list. It empties and hides the shared holder's
 * left and right message areas and inflates a center layout into the row. Its text comes from the
 * ShowSystemMsgMethod given at construction, not from the message itself, and a row whose method
 * text is empty is hidden.
 */
package com.yy.mobile.ui.im.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.R;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.method.ShowSystemMsgMethod;

/**
 * 纯文本
 *
 */
public class ChatSystemItem<T extends ImMsgInfo> extends ChatMsgItem {
    public ShowSystemMsgMethod method;

    public ChatSystemItem(Context context, T msg, ShowSystemMsgMethod method, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
        this.method = method;

    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Starts from the base holder so the time label and callbacks still work, then clears both
        // side containers so only the center content shows.
        ChatMsgItemHolder holder = (ChatMsgItemHolder) super.createViewHolder(parent);
        holder.leftHolder.leftBuddy.removeAllViews();
        holder.leftHolder.container.setVisibility(View.GONE);
        holder.rightHolder.rightBuddy.removeAllViews();
        holder.rightHolder.container.setVisibility(View.GONE);

        // With attachToRoot true, inflate returns the root, here the row's itemView, so
        // MyViewHolder's lookup of the msg TextView searches the whole row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_system_center_item, (ViewGroup) holder.itemView, true);
        MyViewHolder centerHolder = new MyViewHolder(view);
        holder.centerHolder = centerHolder;
        return holder;
    }

    @Override
    public void updateHolder(ViewHolder holderb, int position, int type) {
        ChatMsgItemHolder holderP = (ChatMsgItemHolder) holderb;

        // The time label is updated through the callback before the text check, so hidden rows get
        // it too.
        mCallback.updateMsgTime(position, holderP.tvTime, msg);

        MyViewHolder holder = (MyViewHolder) holderP.centerHolder;
        // Null or empty text hides the whole row instead of showing a blank entry.
        if (TextUtils.isEmpty(method.getText())) {
            holderb.itemView.setVisibility(View.GONE);
            MLog.warn(this, "chat system msg gone");
        } else {
            holder.msgText.setText(method.getText());
            holderb.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewType() {
        return 2;
    }


    public static class MyViewHolder extends ChatHolder {
        public TextView msgText;

        public MyViewHolder(View view) {
            msgText = (TextView) view.findViewById(R.id.msg);
        }

    }

}
