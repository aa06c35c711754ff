/*
 * Shows a system notice as a centered line instead of a left or right bubble. createViewHolder
 * hides both side containers and adds the system layout to the row, holding it as centerHolder;
 * updateHolder refreshes the time through the callback and shows the method's text, hiding the
 * whole row when that text is empty.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.method.ShowSystemMsgMethod;

/**
 * 系统消息
 */
public class MiniChatSystemItem<T extends ImMsgInfo> extends MiniChatMsgItem {
    /**
     * Set by the factory; updateHolder reads it without a null check.
     */
    public ShowSystemMsgMethod method;

    public MiniChatSystemItem(Context context, T msg, ShowSystemMsgMethod method, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
        this.method = method;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder tempHolder = super.createViewHolder(parent);
        ChatMsgItemHolder holder = (ChatMsgItemHolder) tempHolder;
        // Both side bubbles are emptied and hidden so only the centered notice and shared row
        // parts remain.
        holder.leftHolder.leftBuddy.removeAllViews();
        holder.leftHolder.container.setVisibility(View.GONE);
        holder.rightHolder.rightBuddy.removeAllViews();
        holder.rightHolder.container.setVisibility(View.GONE);
        // With attachToRoot true, inflate returns holder.itemView itself, so MyViewHolder finds
        // tv_joined_team anywhere in the row.
        View centerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_system_item, (ViewGroup) holder.itemView, true);
        holder.centerHolder = new MyViewHolder(centerView);

        return holder;
    }

    @Override
    public void updateHolder(ViewHolder holderWrapper, int pos, int type) {
        ChatMsgItemHolder holder = (ChatMsgItemHolder) holderWrapper;

        // The callback still formats the time view, even when the row ends up hidden.
        mCallback.updateMsgTime(pos, holder.tvTime, msg);
        MyViewHolder centerHolder = (MyViewHolder) holder.centerHolder;

        // TextUtils.isEmpty treats both null and zero-length text as empty, so either hides the
        // row.
        if (TextUtils.isEmpty(this.method.getText())) {
            holderWrapper.itemView.setVisibility(View.GONE);
            MLog.warn(this, "chat system msg gone");
        } else {
            centerHolder.msgText.setText(this.method.getText());
            // Visibility is set back explicitly because a reused row may have been hidden for an
            // earlier empty notice.
            holderWrapper.itemView.setVisibility(View.VISIBLE);
        }
    }

    public static class MyViewHolder extends ChatHolder {
        public TextView msgText;

        public MyViewHolder(View itemView) {
            this.msgText = itemView.findViewById(R.id.tv_joined_team);
        }
    }
}
