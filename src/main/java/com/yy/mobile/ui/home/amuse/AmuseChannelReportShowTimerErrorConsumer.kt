package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.RxUtils

import io.reactivex.functions.Consumer

object AmuseChannelReportShowTimerErrorConsumer : Consumer<Throwable> {

    /**
     * Passes the error to the error consumer tagged startReportShowTimer.
     */
    override fun accept(e: Throwable?) {
        RxUtils.errorConsumer("startReportShowTimer").accept(e)
    }
}
