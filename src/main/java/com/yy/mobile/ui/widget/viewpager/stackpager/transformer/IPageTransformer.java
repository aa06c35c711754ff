package com.yy.mobile.ui.widget.viewpager.stackpager.transformer;

import android.view.View;

/**
 * Moves, scales or fades one page of a StackPagerLayout for the current scroll position.
 */
public interface IPageTransformer {

    void transformPage(View page, float position, boolean isLeft);
}
