/*
 * Provides the list's top bar row, with a title, a search button and a history button. All setup
 * happens once per view holder in the BannerHolder constructor, which sets the fixed title text
 * and attaches SearchClickListener and HistoryClickListener, so onBindViewHolder has nothing to
 * refresh.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;

public class HotChatTopBarItem extends RVBaseItem {
    private static final String TAG = "HotChatTopBarItem";

    private Context mContext;

    public HotChatTopBarItem(Context cxt, int itemViewType) {
        super(cxt, itemViewType);
        this.mContext = cxt;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView) {
        LayoutInflater inflater = getInflate();

        View baseView = inflater.inflate(R.layout.layout_app_bar, parentView, false);

        BannerHolder bannerHolder = new BannerHolder(baseView);
        return bannerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
    }


    public static class BannerHolder extends RecyclerView.ViewHolder {

        public View searchBtn;
        public View historyBtn;
        public TextView titleView;

        BannerHolder(View itemView) {
            super(itemView);
            searchBtn = itemView.findViewById(R.id.iv_search);
            historyBtn = itemView.findViewById(R.id.iv_history);
            titleView = itemView.findViewById(R.id.tv_title);
            titleView.setText("娱乐房间");
            // Each listener keeps this holder; a search tap opens the search screen and a history
            // tap pushes the show-dialog event.
            searchBtn.setOnClickListener(new SearchClickListener(this));
            historyBtn.setOnClickListener(new HistoryClickListener(this));
        }
    }

}
