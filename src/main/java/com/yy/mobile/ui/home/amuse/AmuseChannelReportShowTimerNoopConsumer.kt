/*
 * A timer consumer that ignores every tick value it receives.
 */
package com.yy.mobile.ui.home.amuse

import io.reactivex.functions.Consumer

object AmuseChannelReportShowTimerNoopConsumer : Consumer<Long> {

    override fun accept(l: Long) {
    }
}
