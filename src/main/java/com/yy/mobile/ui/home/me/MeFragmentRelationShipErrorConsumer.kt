package com.yy.mobile.ui.home.me

import io.reactivex.functions.Consumer

/**
 * Stateless singleton shared by all subscribers; giving it as onError keeps RxJava from sending
 * these failures to its global error handler.
 */
object MeFragmentRelationShipErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Errors of the relationship request are ignored
    }
}
