/*
 * Builds one RecyclerView row for a channel search result. The item uses RVBaseItem without a type
 * argument, so binding first checks that it received its own holder type. The row shows the
 * channel name and the id, both with the search key highlighted, plus the online count. Each bind
 * installs a click listener that passes the item's channel to the search callback.
 */
package com.yy.mobile.ui.search.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.ui.search.NewSearchActivity;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

public class SearchResultItem extends RVBaseItem {

    MobileChannelInfo mMobileChannelInfo;
    NewSearchActivity.OnSearchItemOnClick mOnSearchItemOnClick;
    private String mCurSearchKey;

    public SearchResultItem(Context context, int viewType, MobileChannelInfo mobileChannelInfo, String searchKey, NewSearchActivity.OnSearchItemOnClick onSearchItemOnClick) {
        super(context, viewType);
        mMobileChannelInfo = mobileChannelInfo;
        mOnSearchItemOnClick = onSearchItemOnClick;
        mCurSearchKey = searchKey;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(R.layout.mobilechannel_search_result_item, parent, false);
        SearchResultHolder holder = new SearchResultHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // Because the base type is raw, any holder can arrive here. Holders of other types, or
        // null, are skipped.
        if (holder != null && holder instanceof SearchResultHolder) {
            SearchResultHolder resultHolder = (SearchResultHolder) holder;
            ChannelUtils.loadThumbnail(mMobileChannelInfo, resultHolder.chartChannelIcon);

            resultHolder.chartChannelName.setText(changeTextColorForSearchKey(mMobileChannelInfo.channelName));
            // The online count is shown as given, with no default value.
            resultHolder.onLineNum.setText(mMobileChannelInfo.online);

            // When a game name exists, it is joined directly onto the id before highlighting. For
            // example, id "123" and game "abc" give "123abc", so a key can also match text that
            // spans both parts.
            if (StringUtils.isNullOrEmpty(mMobileChannelInfo.gameName)) {
                resultHolder.chartChannelId.setText(changeTextColorForSearchKey(mMobileChannelInfo.channelId));
            } else {
                resultHolder.chartChannelId.setText(changeTextColorForSearchKey(mMobileChannelInfo.channelId + mMobileChannelInfo.gameName));
            }

            // A new listener replaces the old one on every bind, so a recycled view always reports
            // the channel it currently shows.
            resultHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSearchItemOnClick != null) {
                        mOnSearchItemOnClick.onHotChannelClick(mMobileChannelInfo);
                    }
                }
            });
        }
    }

    private SpannableString changeTextColorForSearchKey(String strTarget) {
        // This two-argument overload leaves the highlight colour to StringUtils.
        return StringUtils.getHighlightText(strTarget, mCurSearchKey);
    }

    /**
     * The holder reads the same view ids as the hot-channel row, so both layouts must define them.
     */
    private static class SearchResultHolder extends RecyclerView.ViewHolder {
        public TextView chartChannelName;
        public TextView onLineNum;
        public TextView chartChannelId;
        public ImageView chartChannelIcon;

        SearchResultHolder(View itemView) {
            super(itemView);
            chartChannelName = (TextView) itemView.findViewById(R.id.channel_name);
            chartChannelId = (TextView) itemView.findViewById(R.id.tx_channel_id);
            onLineNum = (TextView) itemView.findViewById(R.id.tx_online_number);
            chartChannelIcon = (ImageView) itemView.findViewById(R.id.img_channel_chart_icon);
        }
    }
}
