/*
 * A list row that hosts a ViewMultiPager banner of hot rank items. Each bind points mViewPager at
 * the bound holder's pager, hands it bannerVoList, and turns on the indicator, swiping and
 * auto-run only when there are at least two items. Page selection records currentItem and passes
 * the item's name to CoreManager as the current channel. startScroll and stopScroll always publish
 * K_SCROLL_FLAG through RxUtils, and touch the pager's auto-run only when the last bind turned it
 * on.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.ui.widget.viewpager.ViewMultiPager;
import com.yy.mobile.util.RxUtils;
import com.yy.lorranex.common.proto.rank.YypRank;
import app.core.CoreManager;

import java.util.List;

public class RVBannerItem extends RVBaseItem {

    /**
     * Pager of the most recently bound holder; null until the first bind.
     */
    private ViewMultiPager<YypRank.PbHotRankItem> mViewPager;
    private List<YypRank.PbHotRankItem> bannerVoList;
    private boolean isAutoRunning = false;
    private static final String TAG = "RVBannerItem";
    /**
     * Set only by onPageSelected, so it stays null until a page is selected.
     */
    private YypRank.PbHotRankItem currentItem = null;
    /**
     * Key under which startScroll and stopScroll publish the auto-scroll state.
     */
    public static final String K_SCROLL_FLAG = "K_SCROLL_FLAG";

    public RVBannerItem(Context context, int itemType, List<YypRank.PbHotRankItem> bannerVoList) {
        super(context, itemType);
        this.bannerVoList = bannerVoList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(R.layout.item_piazza_banner, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // Rebinding retargets this item at the new holder's pager and reconfigures it from
        // scratch.
        mViewPager = ((BannerHolder)holder).viewMultiPager;
        initBannerView();
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        private ViewMultiPager<YypRank.PbHotRankItem> viewMultiPager;

        BannerHolder(View itemView) {
            super(itemView);
            viewMultiPager = itemView.findViewById(com.ixnofen.R.id.banner);
        }
    }


    public YypRank.PbHotRankItem getCurrentItem() {
        return currentItem;
    }

    private void initBannerView() {
        if (mViewPager != null) {
            mViewPager.setPager(HotChatBannerHolder::new, bannerVoList);
            mViewPager.setData(bannerVoList);

            // Null, empty or single-item lists get no auto-run; three items, for example, turn on
            // the indicator, swiping and auto-run.
            boolean autoRun = bannerVoList == null || bannerVoList.size() <= 1 ? false : true;
            mViewPager.setShowIndicator(autoRun);
            if (autoRun) {
                // The flag must be set before startScroll, which checks it.
                isAutoRunning = true;
                startScroll();
            } else {
                // Stopped before the flag is cleared, since stopScroll reaches the pager only
                // while the flag is true.
                stopScroll();
                isAutoRunning = false;
            }
            mViewPager.enableScroll(autoRun);

            mViewPager.setOnPageChangedListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Guards against a page index beyond the end of the current list.
                    if (bannerVoList != null && bannerVoList.size() > i) {
                        currentItem = bannerVoList.get(i);
                        CoreManager.getInstance().setCurrentChannel(bannerVoList.get(i).getName());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }

    }


    public void startScroll() {
        // Published whatever the auto-run state, so listeners see every start request.
        RxUtils.instance().push(K_SCROLL_FLAG, true);
        if (isAutoRunning && mViewPager != null) {
            mViewPager.setActivity(true);
            mViewPager.startAutoRun(3000);
        }
    }

    public void stopScroll() {
        RxUtils.instance().push(K_SCROLL_FLAG, false);
        if (isAutoRunning && mViewPager != null) {
            mViewPager.setActivity(false);
            mViewPager.stopAutoRun();
        }
    }

}
