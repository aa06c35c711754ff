package com.yy.mobile.ui.im.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.call.CallHistoryActivity;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

public class CallInviteItem extends RVBaseItem<CallInviteItem.InviteHolder> {

    private InviteHolder mHolder;
    private int mUnReadCount = 0;

    public CallInviteItem(Context context, int layoutId, int mUnReadCount) {
        super(context, layoutId);
        this.mUnReadCount = mUnReadCount;
    }

    @Override
    public InviteHolder onCreateViewHolder(ViewGroup parent) {
        View rootView = getInflate().inflate(R.layout.item_my_message_call_invite, parent, false);
        InviteHolder holder = new InviteHolder(rootView);
        holder.itemView.setOnClickListener(new CallInviteClickListener(this));
        return holder;
    }

    final void onItemClick(View view){
        CoreManager.getCore(StatisticReporter.class).reportEvent('1', '1');
        CallHistoryActivity.launch(getContext());
    }

    @Override
    public void onBindViewHolder(InviteHolder holder) {
        this.mHolder = holder;
        ShowCountUtil.applyUnreadCount(holder.msgCount, mUnReadCount, 1);
    }

    public void setmUnReadCount(long count) {
        ShowCountUtil.applyUnreadCount(mHolder.msgCount, (int)count, 1);
    }

    public static class InviteHolder extends RecyclerView.ViewHolder {

        TextView msgCount;
        CircleImageView portrait;

        public InviteHolder(View rootView) {
            super(rootView);
            msgCount = (TextView) rootView.findViewById(R.id.msg_count);
            portrait = (CircleImageView) rootView.findViewById(com.ixnofen.R.id.portrait);
        }

    }
}
