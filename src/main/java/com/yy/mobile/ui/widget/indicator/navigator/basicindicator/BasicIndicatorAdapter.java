package com.yy.mobile.ui.widget.indicator.navigator.basicindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter;
import com.yy.mobile.ui.widget.indicator.titles.CustomPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Plain text titles in the given size (sp), a tap switching the pager to that page, with a short
 * line under the selected title unless setNoIndicator(true).
 */
public class BasicIndicatorAdapter extends BaseIndicatorAdapter<String> {
    public int mTextSize = 14;
    public boolean mNoIndicator;

    public BasicIndicatorAdapter(List<String> list, ViewPager viewPager) {
        super(list, viewPager);
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }

    public void setNoIndicator(boolean noIndicator) {
        mNoIndicator = noIndicator;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        if (mNoIndicator) {
            return null;
        }
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 13.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1.5d));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        CustomPagerTitleView titleView = new CustomPagerTitleView(context);
        titleView.setText(mDataList.get(i));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        titleView.setOnClickListener(view -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(i);
            }
        });
        return titleView;
    }
}
