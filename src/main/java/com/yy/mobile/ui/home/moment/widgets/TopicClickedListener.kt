/*
 * Callback told which topic was clicked, receiving the topic's base info.
 */
package com.yy.mobile.ui.home.moment.widgets

import com.yy.spf.proto.SpfAsyncdynamic

interface TopicClickedListener {
    fun onTopClicked(topicInfo: SpfAsyncdynamic.TopicBaseInfo)
}
