/*
 * Supplies badge-capable titles for a list of name and red-dot pairs, without an indicator line.
 * Each title is a scaling bold title view wrapped in a badge container; a tap switches the
 * ViewPager to that index and then calls mClickedListener if one is set. Compared with the plain
 * badge adapter, text starts at 22 and the selected title takes a different colour from unselected
 * ones.
 */
package com.yy.mobile.ui.widget.indicator.navigator.badgeindicator;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter;
import com.yy.mobile.ui.widget.indicator.titles.ScaleBoldTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class IndexBadgeIndicatorAdapter extends BaseIndicatorAdapter<IndexBadgeIndicatorAdapter.BadgeIndicatorData> {
    public boolean autoCancelBadge = false;
    public OnTitleClickedListener mClickedListener;
    /**
     * Read when each title view is built, so setTextSize affects only titles created afterwards.
     */
    public int mTextSize = 22;

    public interface OnTitleClickedListener {
        void onTitleClickedListener(int i);
    }

    /**
     * Per-tab text plus whether a red dot should appear; title i switches the pager to page i, so
     * list order must follow page order.
     */
    public static class BadgeIndicatorData {
        public String name;
        public boolean showRedDot;

        public BadgeIndicatorData(String name, boolean showRedDot) {
            this.name = name;
            this.showRedDot = showRedDot;
        }
    }

    public IndexBadgeIndicatorAdapter(List<BadgeIndicatorData> list, ViewPager viewPager) {
        super(list, viewPager);
    }

    public IPagerIndicator getIndicator(Context context) {
        // Null here means the navigator gets no indicator view from this adapter.
        return null;
    }

    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
    }

    public IPagerTitleView getTitleView(Context context, final int i) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        final ScaleBoldTransitionPagerTitleView scaleBoldTransitionPagerTitleView = new ScaleBoldTransitionPagerTitleView(context);
        scaleBoldTransitionPagerTitleView.setText(this.mDataList.get(i).name);
        scaleBoldTransitionPagerTitleView.setMinScale(0.8f);
        scaleBoldTransitionPagerTitleView.setTextSize(this.mTextSize);
        // Unselected titles use one colour and the selected title another.
        scaleBoldTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
        scaleBoldTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2C2928"));
        scaleBoldTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The pager changes page before the listener is told, and the tap still works when
                // no listener is set.
                IndexBadgeIndicatorAdapter.this.mViewPager.setCurrentItem(i);
                if (IndexBadgeIndicatorAdapter.this.mClickedListener != null) {
                    IndexBadgeIndicatorAdapter.this.mClickedListener.onTitleClickedListener(i);
                }
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(scaleBoldTransitionPagerTitleView);
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null);
        // Only items with showRedDot get the inflated dot attached; the rest show no badge.
        if (this.mDataList.get(i).showRedDot) {
            badgePagerTitleView.setBadgeView(imageView);
            // The x rule negates the pixel size of -2dp, giving a small positive offset from the
            // content's right edge, and the y rule pins the dot to the content's top with zero
            // offset.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, -2.0d)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 0.0d)));
        }
        // The auto-cancel flag is copied onto every title, badged or not.
        badgePagerTitleView.setAutoCancelBadge(this.autoCancelBadge);
        return badgePagerTitleView;
    }

    public void setTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.mClickedListener = onTitleClickedListener;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }
}
