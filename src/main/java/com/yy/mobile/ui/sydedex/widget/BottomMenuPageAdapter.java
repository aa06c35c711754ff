/*
 * Splits a list of ChannelToolBarMoreItemInfo into pager pages of up to eight items each. Every
 * page is a four-column GridView backed by its own ChannelToolBarMoreAdapter. getCount derives the
 * number of pages from the list size; instantiateItem inflates one page's grid with its slice of
 * items and adds it to the container, and destroyItem removes it again. Item clicks on every page
 * are passed to the single OnMoreItemClickListener that this adapter holds.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单PageAdapter
 */

public class BottomMenuPageAdapter extends PagerAdapter {

    /** 每页item数量 */
    public static final int ITEM_COUNT_PER_PAGE = 8;

    public static final int GRID_COLUMS=4;

    public Context mContext;
    public List<ChannelToolBarMoreItemInfo> mList;
    public ChannelToolBarMoreAdapter.OnMoreItemClickListener mListener;

    /**
     * The list is kept without copying, so later changes to it appear the next time a page is
     * built.
     */
    public BottomMenuPageAdapter(Context context, ArrayList<ChannelToolBarMoreItemInfo> list){
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        int pageCount = 0;
        if(!FP.empty(mList)){
            // Ceiling division: 8 items give 1 page, 9 give 2 and 17 give 3. The count stays 0
            // when FP.empty reports the list as empty.
            pageCount = (int)Math.ceil(mList.size() * 1.0/ ITEM_COUNT_PER_PAGE);
        }
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the grid view itself, the same object that instantiateItem
        // returns.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // Page n takes the items from n*8 up to but not including n*8+8, capped at the list size;
        // with 9 items, page 1 holds only item 8.
        int from = position * ITEM_COUNT_PER_PAGE;
        // Inflated without a parent; container.addView at the end of this method attaches it.
        View gridview = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_more_grid, null);
        ArrayList<ChannelToolBarMoreItemInfo> list = new ArrayList<>();
        for(int i=from; i< from + ITEM_COUNT_PER_PAGE && i < mList.size(); i++){
            list.add(mList.get(i));
        }
        GridView girdView = (GridView)gridview.findViewById(R.id.my_grid);
        girdView.setNumColumns(GRID_COLUMS);
        girdView.setSelector(android.R.color.transparent);
        ChannelToolBarMoreAdapter adapter2 = new ChannelToolBarMoreAdapter(mContext, list);
        girdView.setAdapter(adapter2);

        // The forwarder reads mListener at click time, so a listener set after pages already exist
        // still receives clicks, and clicks are dropped while it is null.
        adapter2.setOnItemClickListener(new ChannelToolBarMoreAdapter.OnMoreItemClickListener() {
            @Override
            public void onClickChangeVoice(View view) {
                if(mListener != null){
                    mListener.onClickChangeVoice(view);
                }
            }

            @Override
            public void onClickThunder() {
                if(mListener != null){
                    mListener.onClickThunder();
                }
            }

            @Override
            public void onClickAuction() {
                if(mListener!= null){
                    mListener.onClickAuction();
                }
            }

            @Override
            public void onClickBossSeat() {
                if(mListener != null){
                    mListener.onClickBossSeat();
                }
            }

            @Override
            public void onClickHeart() {
                if(mListener!= null){
                    mListener.onClickHeart();
                }
            }

            @Override
            public void onClickBgSetting() {
                if(mListener!= null){
                    mListener.onClickBgSetting();
                }
            }

            @Override
            public void onClickPicture() {
                if(mListener!= null){
                    mListener.onClickPicture();
                }
            }

            @Override
            public void onClickMusic() {
                if(mListener!= null){
                    mListener.onClickMusic();
                }
            }

            @Override
            public void onClickLink() {
                if(mListener!= null){
                    mListener.onClickLink();
                }
            }

            @Override
            public void onClickLottery() {
                if(mListener != null){
                    mListener.onClickLottery();
                }
            }

            @Override
            public void onClickBroadCast() {
                if(mListener != null){
                    mListener.onClickBroadCast();
                }
            }
        });
        container.addView(gridview);
        return gridview;
    }

    /**
     * getItemPosition is not overridden, so it reports the pages already held as unchanged.
     * notifyDataSetChanged therefore re-reads the page count without rebuilding those pages.
     */
    public void setData(List<ChannelToolBarMoreItemInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnMoreItemClickListener(ChannelToolBarMoreAdapter.OnMoreItemClickListener listener) {
        mListener = listener;
    }
}
