/*
 * Copies each non-null string into the recording tip text; a null value leaves the current text
 * unchanged.
 */
package com.yy.mobile.ui.home.moment.post

import android.widget.TextView

import androidx.lifecycle.Observer

import com.duowan.sydedex.R

class PostDynamicActivityOnCreate4(private val activity: PostDynamicActivity) : Observer<String> {

    override fun onChanged(s: String?) {
        if (s != null) {
            activity.findViewById<TextView>(R.id.recordingTip).text = s
        }

    }
}
