/*
 * Shows a list of TopTagInfo banners as one auto-scrolling pager row in a RecyclerView list.
 * onBindViewHolder takes the pager from the holder, and initBannerView sets it up. Every page
 * comes from a round BannerPagerHolder in amuse mode that shares one NavToManager. Auto-scroll,
 * the indicator and swiping are turned on only when there are at least two banners. A page-change
 * listener records the selected banner in currentItem, and startScroll and stopScroll let the
 * owner resume and pause auto-run.
 */
package com.yy.mobile.ui.home.square;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.home.NavToManager;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.ui.widget.viewpager.ViewMultiPager;
import com.garvato.business.amuse.bean.TopTagInfo;

import java.util.List;

public class HotChatTopBannerItem extends RVBaseItem {
    private static final String TAG = "RVBannerItem";
    private List<TopTagInfo> bannerVoList;

    private ViewMultiPager<TopTagInfo> mViewPager;
    private boolean isAutoRunning = false;

    private NavToManager mNavToManager;
    /**
     * Stays null until the pager reports a selected page; getCurrentItem returns it.
     */
    private TopTagInfo currentItem = null;

    public HotChatTopBannerItem(Context cxt, int itemViewType, List<TopTagInfo> result) {
        super(cxt, itemViewType);
        bannerVoList = result;
        // The context is cast to Activity, so passing any other kind of context throws
        // ClassCastException here.
        mNavToManager = new NavToManager((Activity) cxt);
    }

    public TopTagInfo getCurrentItem() {
        return currentItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView) {
        LayoutInflater inflater = getInflate();

        View baseView = inflater.inflate(R.layout.item_party_index_banner, parentView, false);

        BannerHolder bannerHolder = new BannerHolder(baseView);
        return bannerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // The pager reference is replaced on each bind, so the scroll methods act on the row bound
        // most recently.
        mViewPager = ((BannerHolder) viewHolder).viewMultiPager;
        mViewPager.setVisibility(View.VISIBLE);
        initBannerView();
    }

    private void initBannerView() {
        if (mViewPager != null) {
            mViewPager.setPager(() -> new BannerPagerHolder(true, BannerPagerHolder.AMUSE_BANNER, mNavToManager), bannerVoList);
            mViewPager.setData(bannerVoList);
            // For example, a null list or one banner gives false and two banners give true; the
            // same flag gates startScroll and stopScroll.
            isAutoRunning = bannerVoList == null || bannerVoList.size() <= 1 ? false : true;
            mViewPager.setShowIndicator(isAutoRunning);
            if (isAutoRunning) {
                startScroll();
            } else {
                stopScroll();
            }
            mViewPager.enableScroll(isAutoRunning);

            mViewPager.setOnPageChangedListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The bounds check stops an index past the list end from throwing; for such an
                    // index currentItem keeps its previous value.
                    if (bannerVoList != null && bannerVoList.size() > i) {
                        currentItem = bannerVoList.get(i);
                    }
                }


                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    /**
     * Does something only after a bind with two or more banners; before onBindViewHolder
     * mViewPager is null and the method returns with no effect.
     */
    public void startScroll() {
        if (isAutoRunning &&
                mViewPager != null) {
            mViewPager.setActivity(true);
            mViewPager.startAutoRun(3000L);
        }
    }

    public void stopScroll() {
        if (isAutoRunning
                && mViewPager != null) {
            mViewPager.setActivity(false);
            mViewPager.stopAutoRun();
        }
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        private ViewMultiPager<TopTagInfo> viewMultiPager;

        BannerHolder(View itemView) {
            super(itemView);
            // The pager id comes from the com.ixnofen R class rather than the app's own R used for
            // the layout.
            viewMultiPager = (ViewMultiPager<TopTagInfo>) itemView.findViewById(com.ixnofen.R.id.banner);
        }
    }

}
