/*
 * Open base exception here; it mirrors each standard Exception constructor so that subclasses such
 * as EntTimeout can extend it.
 */
package com.garvato.business.strategy.srv

open class EntErr : Exception {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
