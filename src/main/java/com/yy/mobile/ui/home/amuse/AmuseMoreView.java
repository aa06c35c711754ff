/*
 * Lays out two channel cards side by side so that both, plus a gap, fill the screen width inside
 * fixed side margins. The card height follows from the width, and each card is filled or hidden on
 * its own when data arrives.
 */
package com.yy.mobile.ui.home.amuse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.yy.mobile.ui.search.AmuseTabClickListener;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;

public class AmuseMoreView extends LinearLayout {

    public AmuseView mAmuseLeftItemView;
    public AmuseView mAmuseRightItemView;


    //屏幕宽度
    public int screenWidth = 0;
    //左右间隔
    public int space;
    //左右边距
    public int margin;


    public AmuseMoreView(Context context) {
        super(context);
        initView(context);
    }

    public AmuseMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493261, this);

        // The side margins are applied to this row itself, so computeSize subtracts them twice
        // from the screen width.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        margin = ResolutionUtils.dip2px(context, 15);
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mAmuseLeftItemView = findViewById(R.id.amuse_item_left);
        mAmuseRightItemView = findViewById(R.id.amuse_item_right);


        screenWidth = getResources().getDisplayMetrics().widthPixels;
        space = ResolutionUtils.dip2px(context, 10);
        // Relies on margin, space and screenWidth being set above; it changes the children's
        // existing layout params before the first layout pass.
        computeSize();
    }

    /**
     * 计算尺寸 宽高
     */
    private void computeSize() {
        if (screenWidth <= 0) return;
        // Example: with a 1080 px screen, a 45 px margin and a 30 px space, itemWidth is (1080 -
        // 120) / 2 = 480, and itemHeight is 480 × 200/167 ≈ 574 after truncation.
        int itemWidth = (screenWidth - (margin * 2 + space)) / 2;
        //高宽比 167:200
        int itemHeight = (int) (itemWidth * 1.1976047904191616766467065868263f);

        LayoutParams layoutParams = (LayoutParams) mAmuseLeftItemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        layoutParams = (LayoutParams) mAmuseRightItemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
    }


    /**
     * A null info hides its card with INVISIBLE, so the other card keeps its half-width slot.
     * updateView must run before updateChannelLabel, because the label reads the info that
     * updateView stores as the view tag.
     */
    public void setMoreAmuseData(PiazzaFunnyChannelInfo leftItemInfo, PiazzaFunnyChannelInfo rightItemInfo, AmuseTabClickListener listener) {
        if (leftItemInfo != null) {
            mAmuseLeftItemView.setVisibility(View.VISIBLE);
            // Writes type "1" into the caller's info object before binding, so the click listener
            // later receives the object with that value.
            leftItemInfo.type = "1";
            mAmuseLeftItemView.updateView(leftItemInfo);
            mAmuseLeftItemView.setAmuseClickListener(listener);
            mAmuseLeftItemView.updateChannelLabel();
        } else {
            mAmuseLeftItemView.setVisibility(View.INVISIBLE);
        }
        if (rightItemInfo != null) {
            mAmuseRightItemView.setVisibility(View.VISIBLE);
            rightItemInfo.type = "1";
            mAmuseRightItemView.updateView(rightItemInfo);
            mAmuseRightItemView.setAmuseClickListener(listener);
            mAmuseRightItemView.updateChannelLabel();
        } else {
            mAmuseRightItemView.setVisibility(View.INVISIBLE);
        }
    }

}
