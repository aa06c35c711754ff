/*
 * FrameLayout whose show and hide change visibility and then notify an optional listener, while
 * dismiss hides without notifying.
 */
package com.garvato.business.dalvemex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 守护c位管理台容器：显示和隐藏时的状态回调
 */
public class BoardViewContainer extends FrameLayout {


    public OnVisibilityChangeCallBack mCallBack;

    public BoardViewContainer(Context context) {
        super(context);
    }

    public BoardViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike hide, this fires no onHide, so the listener never hears of this transition.
     */
    public void dismiss() {
        this.setVisibility(GONE);
    }

    public void hide() {
        this.setVisibility(GONE);
        if (mCallBack != null) {
            mCallBack.onHide();
        }
    }

    /**
     * Visibility changes before the callback, so the listener already sees the new state.
     */
    public void show() {
        this.setVisibility(VISIBLE);
        if (mCallBack != null) {
            mCallBack.onShow();
        }
    }

    public interface OnVisibilityChangeCallBack {
        void onShow();

        void onHide();
    }
}
