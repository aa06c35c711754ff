/*
 * Same as IgnoreThrowableConsumer: every throwable is discarded without any action.
 */
package com.yy.mobile.ui.home.moment

import io.reactivex.functions.Consumer

/**
 * 异常直接忽略
 */
object IgnoreThrowableConsumer2 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        //do nothing
    }
}
