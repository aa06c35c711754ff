/*
 * Builds one RecyclerView row for a channel shown among hot search results. onCreateViewHolder
 * inflates the row and makes this item the root view's click listener. onBindViewHolder fills in
 * the thumbnail, the name with the search key highlighted, the online count and the id, then
 * stores the channel in the root view's tag. onClick reads that tag back and passes the channel to
 * the search callback, so a click only reports a channel once the row has been bound.
 */
package com.yy.mobile.ui.search.item;

import android.content.Context;
import android.graphics.Color;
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
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

/**
 * One item object is both the row's data holder and its click listener. onClick gets the channel
 * from the view's tag, not from the field.
 */
public class SearchHotChannelItem extends RVBaseItem<SearchHotChannelItem.SearchHotChannelHolder> implements View.OnClickListener {

    private MobileChannelInfo mMobileChannelInfo;
    private NewSearchActivity.OnSearchItemOnClick mOnSearchItemOnClick;

    private String mSearchKey;

    public SearchHotChannelItem(Context context, int viewType, MobileChannelInfo mobileChannelInfo, String searchKey, NewSearchActivity.OnSearchItemOnClick onSearchItemOnClick) {
        super(context, viewType);
        mMobileChannelInfo = mobileChannelInfo;
        mSearchKey = searchKey;
        mOnSearchItemOnClick = onSearchItemOnClick;
    }

    @Override
    public SearchHotChannelHolder onCreateViewHolder(ViewGroup parent) {
        View v = getInflate().inflate(R.layout.layout_search_hot_channel_item, parent, false);
        // The listener is attached once, when the view is created. The channel a click reports
        // comes from whichever bind last set the tag.
        v.setOnClickListener(this);
        return new SearchHotChannelHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchHotChannelHolder holder) {
        if (holder != null && mMobileChannelInfo != null) {
            ChannelUtils.loadThumbnail(mMobileChannelInfo, holder.channelIcon);
            String channelName = mMobileChannelInfo.getTrimChannelName();
            // The name is highlighted only when both it and the key have text. For example, an
            // empty key shows the name unchanged.
            if (FP.empty(channelName) || FP.empty(mSearchKey)) {
                holder.channelName.setText(channelName);
            } else {
                holder.channelName.setText(getHighlightText(channelName));
            }
            // A missing or empty online count is shown as "0", so a reused row never keeps the
            // previous channel's count.
            if (!FP.empty(mMobileChannelInfo.online)) {
                holder.onLineNum.setText(mMobileChannelInfo.online);
            } else {
                holder.onLineNum.setText("0");
            }
            // The check is on the raw channelId field, but the text shown comes from
            // getChannelId(). The else branch clears the text so a recycled view does not show a
            // stale id.
            if (!FP.empty(mMobileChannelInfo.channelId)) {
                holder.channelId.setText(mMobileChannelInfo.getChannelId());
            } else {
                holder.channelId.setText("");
            }
            // This tag is what onClick reads. Without it, clicks on this row are ignored.
            holder.itemView.setTag(mMobileChannelInfo);
        }
    }

    private SpannableString getHighlightText(String source) {
        // The highlight colour is fixed here; finding and marking the matches is done in
        // StringUtils.
        return StringUtils.getHighlightText(source, mSearchKey, Color.parseColor("#ffc600"));
    }

    public class SearchHotChannelHolder extends RecyclerView.ViewHolder {
        TextView channelName;
        TextView onLineNum;
        TextView channelId;
        ImageView channelIcon;

        public SearchHotChannelHolder(View itemView) {
            super(itemView);
            channelName = (TextView) itemView.findViewById(R.id.channel_name);
            channelId = (TextView) itemView.findViewById(R.id.tx_channel_id);
            onLineNum = (TextView) itemView.findViewById(R.id.tx_online_number);
            channelIcon = (ImageView) itemView.findViewById(R.id.img_channel_chart_icon);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnSearchItemOnClick != null) {
            // A view that has never been bound has no tag, so its clicks go nowhere.
            if (v.getTag() != null && v.getTag() instanceof MobileChannelInfo) {
                MobileChannelInfo mobileChannelInfo = (MobileChannelInfo) v.getTag();
                mOnSearchItemOnClick.onHotChannelClick(mobileChannelInfo);
            }
        }
    }
}
