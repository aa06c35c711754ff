/*
 * Topic selection listener that hands the selected topics to the activity's view model, and does
 * nothing while mViewModel is null.
 */
package com.yy.mobile.ui.home.moment.post

import com.yy.mobile.ui.home.moment.widgets.TopicInfo
import com.yy.mobile.ui.home.moment.widgets.TopicSelectedListener

public class OnClick1(val activity: PostDynamicActivity) : TopicSelectedListener {
    override fun onTopicSelected(topics: MutableList<TopicInfo>) {
        activity.mViewModel?.updateTopicList(topics)
    }
}
