/*
 * Logs failures of the user ban status request as errors under the MeFragment tag.
 */
package com.yy.mobile.ui.home.me

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object BanStatusErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    MLog.error("MeFragment", "getUserBanStatus err:", throwable)
  }
}
