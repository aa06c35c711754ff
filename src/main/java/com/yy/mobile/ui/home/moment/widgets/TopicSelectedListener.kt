/*
 * Callback that receives the mutable list of topics chosen in a topic picker.
 */
package com.yy.mobile.ui.home.moment.widgets

interface TopicSelectedListener {

    fun onTopicSelected(topics: MutableList<TopicInfo>)

}
