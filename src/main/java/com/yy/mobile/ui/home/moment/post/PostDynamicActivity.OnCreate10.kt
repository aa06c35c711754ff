/*
 * Observes the soft keyboard state as a pair of (showing, height) and moves the bottom views to
 * match. When the keyboard opens, the views are lifted by the keyboard height and the edit area is
 * shrunk so it ends above the audio or topic view. When it closes, every translation and the edit
 * area's layout are reset. In both cases the activity records the state in isSoftInputShow and
 * gets handleViewStatus.
 */
package com.yy.mobile.ui.home.moment.post

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.Observer
import com.duowan.sydedex.R
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.home.moment.widgets.TopicView
import kotlin.Pair

public class OnCreate10<T>(val activity: PostDynamicActivity) : Observer<Pair<Boolean, Int>> {
    override fun onChanged(pair: Pair<Boolean, Int>?) {
        // A null pair counts as a hidden keyboard with height 0, which leads to the reset branch.
        val isShowing = pair?.first ?: false
        val inputHeight = pair?.second ?: 0
        activity.isSoftInputShow = isShowing
        if (isShowing){
            val controlLayout = activity.findViewById<LinearLayout>(R.id.controlLayout)
            // Lift the bottom views above the soft keyboard only once
            if (controlLayout.translationY == 0f){
                activity.setViewTranslationY(arrayOf(activity.findViewById(R.id.momentAudioView),
                    activity.findViewById(R.id.audioDelete),
                    activity.findViewById(R.id.dynamic_tip_layout),
                    activity.findViewById(R.id.topicView),
                    activity.findViewById(R.id.topic_manager_layout),
                    activity.findViewById(R.id.controlLayout)),
                    -inputHeight.toFloat())
                activity.popWindow?.apply { this.offsetTranslationY = -inputHeight.toFloat() }
                // These positions are read after the translation has been applied, so they give
                // the lifted location. For example, top 1500 and translationY -600 give 900. If
                // the edit layout's bottom is 1000, the edit area is cut to 900.
                val dynamicAudioY = activity.findViewById<MomentAudioView>(R.id.momentAudioView).top + activity.findViewById<MomentAudioView>(R.id.momentAudioView).translationY
                val topicViewY = activity.findViewById<TopicView>(R.id.topicView).top + activity.findViewById<TopicView>(R.id.topicView).translationY
                // The audio view is checked first, so the topic view limits the edit area only
                // when the audio check fails.
                when {
                    (activity.findViewById<MomentAudioView>(R.id.momentAudioView).visibility == View.VISIBLE) && activity.findViewById<ScrollView>(R.id.editViewLayout).bottom > dynamicAudioY -> {
                        activity.changeEditViewLayoutParams(dynamicAudioY)
                    }
                    (activity.findViewById<TopicView>(R.id.topicView).visibility == View.VISIBLE) && activity.findViewById<ScrollView>(R.id.editViewLayout).bottom > topicViewY -> {
                        activity.changeEditViewLayoutParams(topicViewY)
                    }
                }
                activity.findViewById<ScrollView>(R.id.editViewLayout).fullScroll(View.FOCUS_DOWN)
            }
        } else {
            // This reset also clears editView's translation, which the lift branch never sets. It
            // runs on every hidden event, not just once.
            activity.setViewTranslationY(arrayOf(activity.findViewById(R.id.controlLayout),
                activity.findViewById(R.id.topic_manager_layout),
                activity.findViewById(R.id.topicView),
                activity.findViewById(R.id.momentAudioView),
                activity.findViewById(R.id.audioDelete),
                activity.findViewById(R.id.dynamic_tip_layout),
                activity.findViewById(R.id.editView)),
                0f)
            activity.popWindow?.run { this.offsetTranslationY = 0f }
            activity.resetEditViewLayoutParams()
        }
        activity.handleViewStatus(isShowing)
    }
}
