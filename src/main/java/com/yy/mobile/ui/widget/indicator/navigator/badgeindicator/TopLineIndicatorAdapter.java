/*
 * Builds scaling bold text titles at a fixed size of 20, with no indicator, for a list of strings.
 * Each title gets 14dp of right padding and keeps the same colour whether selected or not. A tap
 * moves the ViewPager and then passes the view and index to mOnClickListener when one is set.
 */
package com.yy.mobile.ui.widget.indicator.navigator.badgeindicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter;
import com.yy.mobile.ui.widget.indicator.titles.ScaleBoldTransitionPagerTitleView;
import com.yy.mobile.util.ResolutionUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TopLineIndicatorAdapter extends BaseIndicatorAdapter<String> {
    /**
     * Optional callback run after the page switch.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View view, int i);
    }

    public TopLineIndicatorAdapter(List<String> list, ViewPager viewPager) {
        super(list, viewPager);
    }

    public IPagerTitleView getTitleView(Context context, final int i) {
        ScaleBoldTransitionPagerTitleView scaleBoldTransitionPagerTitleView = new ScaleBoldTransitionPagerTitleView(context);
        scaleBoldTransitionPagerTitleView.setText(this.mDataList.get(i));
        scaleBoldTransitionPagerTitleView.setMinScale(0.8f);
        scaleBoldTransitionPagerTitleView.setTextSize(20.0f);
        // The 14dp right padding is converted to pixels with ResolutionUtils and widens each
        // title's measured and tappable area to the right.
        scaleBoldTransitionPagerTitleView.setPadding(0, 0, ResolutionUtils.dip2px(context, 14.0f), 0);
        scaleBoldTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
        scaleBoldTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        scaleBoldTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Switching pages comes first; a null listener just skips the callback.
                TopLineIndicatorAdapter.this.mViewPager.setCurrentItem(i);
                if (TopLineIndicatorAdapter.this.mOnClickListener != null) {
                    TopLineIndicatorAdapter.this.mOnClickListener.onClick(view, i);
                }
            }
        });
        return scaleBoldTransitionPagerTitleView;
    }

    public IPagerIndicator getIndicator(Context context) {
        // Null means this adapter adds no indicator view.
        return null;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
