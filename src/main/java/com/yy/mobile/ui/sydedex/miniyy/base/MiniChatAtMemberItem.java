/*
 * Builds a chat row for an at-members protocol message, showing the text supplied by its parsed
 * method instead of the raw message text.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;

public class MiniChatAtMemberItem<T extends ImMsgInfo> extends MiniChatMsgItem {

    public AtMemberMsgMethod method;

    public MiniChatAtMemberItem(Context context, T msg, AtMemberMsgMethod method, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
        this.method = method;
    }

    @Override
    public int getViewType() {
        // Returns the same view type as the system message row.
        return 2;
    }

    @Override
    public void showMessage(ChatHolder holderWrapper, String msgText, ChatMsgItemHolder itemHolder, ImMsgInfo msg, int pos) {
        // Ignores the incoming msgText and renders method.getShowText() through the base row,
        // using the holder's rich text wrapper as the target.
        super.showMessage(holderWrapper.richTextWrapper, this.method.getShowText(), itemHolder, msg, pos);
    }


    /**
     * Holds only the text view found by id tv_joined_team.
     */
    public static class MyViewHolder extends MiniChatMsgItem.ChatHolder {
        public TextView msgText;

        public MyViewHolder(View itemView) {
            this.msgText = itemView.findViewById(R.id.tv_joined_team);
        }
    }
}
