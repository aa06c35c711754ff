/*
 * Observes the selected city name and marks the city selector as chosen: it shows the name, makes
 * the close button visible and switches the layout to the selected background. Each view lookup is
 * null-safe, so a missing view is skipped.
 */
package com.yy.mobile.ui.home.moment.post

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.duowan.sydedex.R

public class OnCreate1<T>(val activity: PostDynamicActivity) : Observer<String> {
    override fun onChanged(cityName: String?) {

        activity.findViewById<TextView>(R.id.btnSelectCity)?.setText(cityName)
        activity.findViewById<ImageView>(R.id.btnCityClose)?.visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.selectCityLayout)?.setBackgroundResource(R.drawable.bg_select_city_selected)
    }
}
