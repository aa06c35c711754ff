/*
 * Row for a message carrying an at-member method: it reports view type 2, the same number as
 * VIEW_TYPE_SYSTEM_MSG, and renders the method's show text in the rich-text area instead of the
 * text passed to it.
 */
package com.yy.mobile.ui.im.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;

public class ChatAtMemberItem<T extends ImMsgInfo> extends ChatMsgItem {
    public AtMemberMsgMethod method;
    public ChatAtMemberItem(Context context, T msg, AtMemberMsgMethod method, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
        this.method = method;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public void showMessage(ChatHolder holder, String text, ChatMsgItemHolder helper, ImMsgInfo msg, int time) {
        // The incoming text argument is ignored; the method's getShowText result is displayed
        // instead.
        super.showMessage(holder.richTextWrapper,method.getShowText(), helper, msg, time);
    }

    public static class MyViewHolder extends ChatHolder {
        public TextView msgText;

        public MyViewHolder(View view) {
            msgText = (TextView) view.findViewById(R.id.system_text);
        }
    }
}
