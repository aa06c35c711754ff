/*
 * Confirm handler for a dialog that reports one statistic event and then finishes the activity;
 * cancelling does nothing.
 */
package com.yy.mobile.ui.home.moment.post

import android.widget.TextView
import app.core.CoreManager
import com.duowan.sydedex.R

public class OnClickDialog1(val activity: PostDynamicActivity) : OnEnterListener {
    override fun onEnter() {
        // The type is "2" if the release button is enabled at the moment of confirming, otherwise
        // "1".
        val type = if (activity.findViewById<TextView>(R.id.btnReleaseDynamic).isEnabled) {
            "2"
        } else {
            "1"
        }
        CoreManager.getWellatoStatisticCore().reportEvent0602_0035(type)
        activity.finish()
    }

    override fun onCancel() {}
}
