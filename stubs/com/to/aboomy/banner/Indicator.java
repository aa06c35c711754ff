// Stand-in for the zguop banner (com.to.aboomy.banner, JitPack only): only the members this app calls.
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

/** The page dots of a banner. */
public interface Indicator {
    View getView();

    RelativeLayout.LayoutParams getParams();

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
