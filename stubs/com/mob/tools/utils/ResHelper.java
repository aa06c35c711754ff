// Stand-in for MobTech MobTools (vendor repository only): only the members this app calls.
package com.mob.tools.utils;

import android.content.Context;

/** Resource helpers. */
public class ResHelper {
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
