package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.strategy.model.GuildApplyInfo;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * One guild entrance request: who applied and when, and an agree button until it is approved.
 */
public class ApplyGuildItem extends BaseListItem {

    public interface OnAgreeClickListener {
        void onAgreeClick(GuildApplyInfo info);
    }

    private final GuildApplyInfo info;
    private OnAgreeClickListener listener;

    public ApplyGuildItem(Context context, GuildApplyInfo info) {
        super(context, 0);
        this.info = info;
    }

    public void setOnAgreeClickListener(OnAgreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_apply_guild, parent, false));
    }

    @Override
    public void updateHolder(ViewHolder vh, int position, int viewType) {
        Holder holder = (Holder) vh;
        holder.nick.setText(info.nickName);
        holder.time.setText(info.applyTime);
        // checkResult 1 is approved; any other value can still be agreed to.
        boolean agreed = info.checkResult == 1;
        holder.agree.setText(agreed ? "已同意" : "同意");
        holder.agree.setEnabled(!agreed);
        holder.agree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgreeClick(info);
            }
        });
    }

    private static class Holder extends ViewHolder {
        final TextView nick;
        final TextView time;
        final TextView agree;

        Holder(View itemView) {
            super(itemView);
            nick = itemView.findViewById(R.id.tv_apply_nick);
            time = itemView.findViewById(R.id.tv_apply_time);
            agree = itemView.findViewById(R.id.tv_apply_agree);
        }
    }
}
