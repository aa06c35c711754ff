/*
 * On each emitted value, which it ignores, re-queries anchor info and then the chat bubble through
 * the owner's user core.
 */
package app.user.core

import io.reactivex.functions.Consumer

class PeriodicRefreshConsumer(private val owner: PeriodicTask) : Consumer<Long> {
        override fun accept(t: Long) {
            owner.userCore.queryMyAnchorInfo()
            owner.userCore.queryChatBubble()
        }
    }
