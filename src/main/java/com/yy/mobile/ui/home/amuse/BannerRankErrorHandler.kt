/*
 * Logs a failure to fetch the android_amuse_rank_list system config as an error, with its
 * throwable, under the NNewAmuseTabFragment tag.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

internal object BannerRankErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        MLog.error("NNewAmuseTabFragment", "getSysConfigByKey android_amuse_rank_list err: ", t)
    }
}
