/*
 * A placeholder list row for a list that is loading, failed to load, or has no data. One of three
 * states, set by the notify methods, decides the message text, whether the spinner shows and
 * whether the row accepts taps. The state is only read in updateHolder, so a notify call shows
 * nothing until the row is bound again. In the fail state, a tap on the wrapper view is forwarded
 * to the listener passed to the constructor.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class BlankLoadingItem extends BaseListItem implements View.OnClickListener {
    public static final int STATE_DATA_EMPTY = 2;
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOAD_FAIL = 1;

    private View.OnClickListener callback;
    /**
     * Starts at 0, which equals STATE_LOADING, so a row bound before any notify call shows the
     * loading text and spinner.
     */
    private int currentState;
    /**
     * The -1 defaults never reach setText because the constructor replaces all three with string
     * resources.
     */
    private int loadFailRes = -1;
    private int loadEmptyRes = -1;
    private int loadingRes = -1;

    public BlankLoadingItem(Context context, int viewType, View.OnClickListener listener) {
        super(context, viewType);
        loadingRes = R.string.loading;
        loadFailRes = R.string.loading_fail_reload;
        loadEmptyRes = R.string.no_list_data;
        callback = listener;
    }

    @Override public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_blank_loading, parent, false);
        return new BlankViewHolder(view);
    }

    /**
     * Returning false keeps the list itself from treating the row as selectable; taps arrive only
     * through the wrapper listener set in updateHolder.
     */
    @Override public boolean isEnabled() {
        return false;
    }

    public void notifyLoadFailed() {
        currentState = STATE_LOAD_FAIL;
    }

    public void notifyLoading() {
        currentState = STATE_LOADING;
    }

    public void notifyNoData() {
        currentState = STATE_DATA_EMPTY;
    }

    @Override
    public void onClick(View v) {
        // The state is checked again because a notify call can change it after the last bind,
        // while the old listener is still on the wrapper.
        if (callback != null && currentState == STATE_LOAD_FAIL) {
            callback.onClick(v);
        }
    }

    @Override public void updateHolder(ViewHolder holder, int position, int itemViewType) {
        BlankViewHolder blankViewHolder = (BlankViewHolder) holder;
        if (currentState == STATE_LOADING) {
            blankViewHolder.loadText.setText(loadingRes);
            blankViewHolder.progressBar.setVisibility(View.VISIBLE);
            // Holders are reused, so the listener is cleared here; otherwise a holder last bound
            // in the fail state would keep forwarding taps.
            blankViewHolder.wrapper.setOnClickListener(null);
        } else if (currentState == STATE_LOAD_FAIL) {
            blankViewHolder.loadText.setText(loadFailRes);
            blankViewHolder.progressBar.setVisibility(View.GONE);
            blankViewHolder.wrapper.setOnClickListener(this);
        } else { //empty
            blankViewHolder.loadText.setText(loadEmptyRes);
            blankViewHolder.progressBar.setVisibility(View.GONE);
            blankViewHolder.wrapper.setOnClickListener(null);
        }
    }

    public static class BlankViewHolder extends ViewHolder {
        public TextView loadText;
        public ProgressBar progressBar;
        public View wrapper;

        public BlankViewHolder(View view) {
            super(view);
            loadText = (TextView) view.findViewById(R.id.load_message);
            // This id comes from another library's R class, not from the app's, so the inflated
            // layout has to contain a view with that id.
            progressBar = (ProgressBar) view.findViewById(com.chad.library.R.id.loading_progress);
            wrapper = view.findViewById(R.id.blank_item_wrapper);
        }
    }
}
