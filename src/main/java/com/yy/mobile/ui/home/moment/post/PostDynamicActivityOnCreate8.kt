/*
 * Passes each submitted @-mention event to the activity and catches any Throwable it throws. The
 * stream's error path is never reached, and one line is logged with either the exception or "suc".
 */
package com.yy.mobile.ui.home.moment.post

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

class PostDynamicActivityOnCreate8(private val activity: PostDynamicActivity) :
    Consumer<AtSubmitActionEvent> {

    override fun accept(event: AtSubmitActionEvent) {
        kotlin.runCatching {
            activity.handleAtFriends(event)
        }.run {
            MLog.info("PostDynamicActivity", "handleAtFriends:${this.exceptionOrNull() ?: "suc"}")
        }
    }
}
