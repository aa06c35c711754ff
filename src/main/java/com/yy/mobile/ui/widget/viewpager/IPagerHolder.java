package com.yy.mobile.ui.widget.viewpager;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one entry of a paged view (ViewMultiPager, banners): createView once per
 * slot, then applyView with the entry at position.
 */
public interface IPagerHolder<T> {

    View createView(Context context);

    void applyView(Context context, int position, T data);
}
