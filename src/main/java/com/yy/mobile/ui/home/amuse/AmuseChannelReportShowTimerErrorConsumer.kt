package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.RxUtils

import io.reactivex.functions.Consumer

object AmuseChannelReportShowTimerErrorConsumer : Consumer<Throwable> {

    /**
     * Only the startReportShowTimer tag is passed; the error itself is not used.
     */
    override fun accept(e: Throwable?) {
        RxUtils.errorConsumer("startReportShowTimer")
    }
}
