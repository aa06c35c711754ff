/*
 * Fills two AmuseMoreView widgets with up to four recommended channels, two per widget in list
 * order: entries 0 and 1 go to the first, 2 and 3 to the second. The constructor stores
 * FP.getSnapshot of the given list and keeps the click callback, which is passed to both widgets
 * on each bind. Entries past the fourth are never shown, and missing ones reach the widgets as
 * null.
 */
package com.yy.mobile.ui.search.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.home.amuse.AmuseMoreView;
import com.yy.mobile.ui.search.NewSearchActivity;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.duowan.sydedex.R;

import java.util.List;

/**
 * 搜索的推荐列表
 */
public class SearchRecommendItem extends RVBaseItem<SearchRecommendItem.SearchRecommendHolder> {

    public List<PiazzaFunnyChannelInfo> channelInfoList;
    public NewSearchActivity.OnSearchItemOnClick mOnSearchItemOnClick;

    public SearchRecommendItem(Context context, int type, NewSearchActivity.OnSearchItemOnClick searchItemOnClick, List<PiazzaFunnyChannelInfo> data) {
        super(context, type);
        this.mOnSearchItemOnClick = searchItemOnClick;
        this.channelInfoList = FP.getSnapshot(data);
    }

    public static class SearchRecommendHolder extends RecyclerView.ViewHolder {
        public AmuseMoreView mAmuseMoreView1;
        public AmuseMoreView mAmuseMoreView2;


        public SearchRecommendHolder(View itemView) {
            super(itemView);
            mAmuseMoreView1 = itemView.findViewById(R.id.amuse_more1);
            mAmuseMoreView2 = itemView.findViewById(R.id.amuse_more2);
        }
    }

    /**
     * Bounds-checked lookup; example: with three channels, index 3 fails the size check and
     * returns null, so the second widget gets one channel and one null.
     */
    private PiazzaFunnyChannelInfo safeGetChannelInfo(int index) {
        if (FP.size(channelInfoList) > index && index >= 0) {
            return channelInfoList.get(index);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(SearchRecommendHolder holder) {
        holder.mAmuseMoreView1.setMoreAmuseData(safeGetChannelInfo(0), safeGetChannelInfo(1), mOnSearchItemOnClick);
        holder.mAmuseMoreView2.setMoreAmuseData(safeGetChannelInfo(2), safeGetChannelInfo(3), mOnSearchItemOnClick);
    }

    @Override
    public SearchRecommendHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(2131493366, parent, false);
        SearchRecommendHolder holder = new SearchRecommendHolder(view);
        return holder;
    }

}
