package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.im.SysMessageInfo;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * One row of the message assistant's list: the notice's logo, titles and action ("同意", or the
 * passed state as plain text). A tap runs the notice's own click, a tap on the logo opens its user,
 * the action button its action, and a long press goes to the screen's listener.
 */
public class SysMessageItem extends BaseListItem {

    public interface OnItemLongClickListener {
        void onLongClick(ISystemMsg data);
    }

    private final ISystemMsg mMsg;
    private final OnItemLongClickListener mLongClickListener;

    public SysMessageItem(Context context, ISystemMsg msg, OnItemLongClickListener longClickListener) {
        super(context, 0);
        mMsg = msg;
        mLongClickListener = longClickListener;
    }

    public long getId() {
        return mMsg.getId();
    }

    public long getSenderId() {
        return mMsg.getSenderUid();
    }

    public boolean isAddFriend() {
        return mMsg instanceof AddFriendSystemMsg;
    }

    public boolean isJoinGroup() {
        return mMsg instanceof GroupInviteSystemMsg;
    }

    public void updateStatus(SysMessageInfo.SysMsgStatus status) {
        mMsg.updateSystemStatus(status);
    }

    public void updateReserve3(String reserve3) {
        mMsg.updateReserve3(reserve3);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int position, int viewType) {
        Holder holder = (Holder) viewHolder;
        mMsg.showLogo(holder.logo);
        holder.primary.setText(mMsg.getPrimaryTitle());
        holder.secondary.setText(mMsg.getSecondaryTitle());
        String action = mMsg.getActionTitle();
        boolean passed = mMsg.getPassedStatus();
        holder.action.setVisibility(action != null && !passed ? View.VISIBLE : View.GONE);
        holder.actionDone.setVisibility(action != null && passed ? View.VISIBLE : View.GONE);
        holder.action.setText(action);
        holder.actionDone.setText(action);
        holder.itemView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                mMsg.onClick((Activity) getContext());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mLongClickListener != null) {
                mLongClickListener.onLongClick(mMsg);
            }
            return true;
        });
        holder.logo.setOnClickListener(v -> mMsg.onClickUser());
        holder.action.setOnClickListener(v -> mMsg.onClickAction());
    }

    static class Holder extends ViewHolder {
        final ImageView logo;
        final TextView primary;
        final TextView secondary;
        final TextView action;
        final TextView actionDone;

        Holder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.head);
            primary = itemView.findViewById(R.id.nick_name);
            secondary = itemView.findViewById(R.id.msg_txt);
            action = itemView.findViewById(R.id.acceptBtn);
            actionDone = itemView.findViewById(R.id.acceptTxt);
        }
    }
}
