/*
 * A horizontally scrolling row of buttons built from a list of tags. setTopTagInfo stores the list
 * and waits for a layout pass that gives the row a width before building, because rows of two
 * buttons size each button from that width. Every button reports clicks back to this view, which
 * forwards the url to the listener set on it. Detaching clears the list and flags so that the next
 * setTopTagInfo starts fresh.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.duowan.sydedex.R;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.bean.TopTagInfo;

import java.util.ArrayList;
import java.util.List;

public class SquareFunButtonView extends HorizontalScrollView implements OnFunBtnClicked {

    public static final String TAG = "SquareFunButtonView";

    private OnFunBtnClicked mOnSquareFunButtonClickListener;

    /**
     * Each child button's listener is this view; the url is dropped when no outer listener is set.
     */
    @Override
    public void onClicked(String url) {
        if (mOnSquareFunButtonClickListener != null) {
            mOnSquareFunButtonClickListener.onClicked(url);
        }
    }

    private LinearLayout mBtnContainer;
    private View root;

    /**
     * Gap after each button except the last, in pixels, converted from 15dp.
     */
    private int margin;
    boolean showSmallBtn = false;

    private List<TopTagInfo> mTagInfo = new ArrayList<>();
    /**
     * Prevents building the buttons twice. It is reset only on detach, so a second setTopTagInfo
     * while attached does not rebuild by itself, although updateChild can be called directly.
     */
    private boolean hasBeenUpdate = false;

    public SquareFunButtonView(Context context) {
        super(context);
        initView(context);
    }

    public SquareFunButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setOnSquareFunButtonClickListener(OnFunBtnClicked listener) {
        mOnSquareFunButtonClickListener = listener;

    }

    private void initView(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.layout_square_fun_botton, this, true);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalFadingEdgeEnabled(false);//设置滑动时边缘是否有阴影
        mBtnContainer = root.findViewById(R.id.ll_btn_container);
        margin = (int) ResolutionUtils.convertDpToPixel(15, context); // 15dp 转换为像素
    }

    /**
     * Three or more tags switch to fixed 140dp buttons that scroll; fewer tags split the row width
     * between them. A null list clears the stored tags but registers no listener, so buttons
     * already shown stay in place.
     */
    public void setTopTagInfo(List<TopTagInfo> tagInfo) {
        showSmallBtn = false;
        mTagInfo.clear();
        if (tagInfo != null) {
            if (tagInfo.size() >= 3) {
                showSmallBtn = true;
            }
            mTagInfo.addAll(tagInfo);
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first callback, so the build happens only
                    // if that first pass already gives a positive width.
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (root.getWidth() > 0 && !hasBeenUpdate) {
                        hasBeenUpdate = true;
                        updateChild();
                    }
                }
            });
        }
    }

    private SquareFunBtn createChildBtn(int idx, TopTagInfo info) {
        SquareFunBtn button = new SquareFunBtn(getContext(), showSmallBtn);
        button.setTopTagInfo(info);
        button.setOnClickedListener(this);

        int itemWidth;
        if (!showSmallBtn) {
            MLog.info(TAG, "SquareFunButtonView width : %s", getWidth());
            // Two buttons and one margin fill the width: with a row 1080px wide and a 45px margin,
            // each button is (1080 - 45) / 2 = 517px.
            itemWidth = (getWidth() - margin) / 2;
        } else {
            itemWidth = ResolutionUtils.dip2px(getContext(), 140);
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);

        // The last button gets no end margin, so the row does not end with extra space.
        if (idx != mTagInfo.size() - 1) {
            param.setMarginEnd(margin);
        }
        button.setLayoutParams(param);
        return button;
    }

    public void updateChild() {
        // Clearing first means repeated calls replace the buttons instead of appending more.
        mBtnContainer.removeAllViews();
        if (mTagInfo != null) {
            for (int i = 0; i < mTagInfo.size(); i++) {
                SquareFunBtn btn = createChildBtn(i, mTagInfo.get(i));
                mBtnContainer.addView(btn);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the stored data and flags are reset here; the child buttons stay in the container.
        hasBeenUpdate = false;
        showSmallBtn = false;
        mTagInfo.clear();
    }
}
