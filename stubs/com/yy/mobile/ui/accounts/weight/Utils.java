// Stand-in for the tag-cloud view library (AndroidTagView) that the app bundles under com.yy.mobile.ui.accounts.weight: only the members this app calls.
package com.yy.mobile.ui.accounts.weight;

import android.content.Context;

public class Utils {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
