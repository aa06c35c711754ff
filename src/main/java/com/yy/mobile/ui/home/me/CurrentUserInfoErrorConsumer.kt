/*
 * Swallows errors from the current user info request and logs a fixed info line without the
 * throwable.
 */
package com.yy.mobile.ui.home.me

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object CurrentUserInfoErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    MLog.info("MeFragment", "getCurrentUserInfo eror...")
  }
}
