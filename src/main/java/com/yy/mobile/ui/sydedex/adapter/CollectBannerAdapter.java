package com.yy.mobile.ui.sydedex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * A list's state row, shown in place of its content: loading, empty, or a load error that a tap
 * retries through the given listener.
 */
public class CollectBannerAdapter extends BaseListItem {

    private final View.OnClickListener retryListener;
    private int textRes = R.string.loading;
    private boolean error;

    public CollectBannerAdapter(Context context, int viewType, View.OnClickListener retryListener) {
        super(context, viewType);
        this.retryListener = retryListener;
    }

    public void showLoading() {
        show(R.string.loading, false);
    }

    public void showError() {
        show(R.string.loading_fail_reload, true);
    }

    public void showEmpty() {
        show(R.string.default_list_is_empty, false);
    }

    private void show(int textRes, boolean error) {
        this.textRes = textRes;
        this.error = error;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (120 * getContext().getResources().getDisplayMetrics().density)));
        return new ViewHolder(text);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        ((TextView) holder.itemView).setText(textRes);
        holder.itemView.setOnClickListener(error ? retryListener : null);
    }
}
