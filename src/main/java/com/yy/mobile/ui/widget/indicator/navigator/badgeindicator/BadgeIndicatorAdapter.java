/*
 * Supplies titles with optional red-dot badges and no indicator line. Each title is a scaling bold
 * title view wrapped in a badge container; tapping it moves the ViewPager to that index and then
 * reports the index to mClickedListener when one is set. Text size and the auto-cancel flag are
 * read as each title view is built, so they apply only to titles created after they are set.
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

public class BadgeIndicatorAdapter extends BaseIndicatorAdapter<BadgeIndicatorAdapter.BadgeIndicatorData> {
    public boolean autoCancelBadge = false;
    /**
     * Text size passed to each title view; 20 unless setTextSize changes it first.
     */
    public int mTextSize = 20;
    public OnTitleClickedListener mClickedListener;

    public interface OnTitleClickedListener {
        void onTitleClickedListener(int i);
    }

    /**
     * One tab's title text and whether it shows a red dot; both are read only when that tab's
     * title view is built.
     */
    public static class BadgeIndicatorData {
        public String name;
        public boolean showRedDot;

        public BadgeIndicatorData(String name, boolean showRedDot) {
            this.name = name;
            this.showRedDot = showRedDot;
        }
    }

    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves this adapter without an indicator view.
        return null;
    }

    public BadgeIndicatorAdapter(List<BadgeIndicatorData> list, ViewPager viewPager) {
        super(list, viewPager);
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
        // Normal and selected colours are the same, so the colour stays fixed across selection.
        scaleBoldTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
        scaleBoldTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        scaleBoldTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The pager moves first, then the listener hears the tapped index; with no
                // listener set the tap still switches pages.
                BadgeIndicatorAdapter.this.mViewPager.setCurrentItem(i);
                if (BadgeIndicatorAdapter.this.mClickedListener != null) {
                    BadgeIndicatorAdapter.this.mClickedListener.onTitleClickedListener(i);
                }
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(scaleBoldTransitionPagerTitleView);
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null);
        // The dot is attached only when this item's showRedDot is true; other titles get no badge
        // view.
        if (this.mDataList.get(i).showRedDot) {
            badgePagerTitleView.setBadgeView(imageView);
            // The x offset is the negation of the pixel size of -2dp, a small positive shift from
            // the content's right edge; the y offset from the content's top is zero.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, -2.0d)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 0.0d)));
        }
        // Auto-cancel is applied whether or not a badge was attached.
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
