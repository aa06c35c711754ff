/*
 * EntErr subclass for timeouts; callers can catch it on its own or as a general EntErr.
 */
package com.garvato.business.strategy.srv

class EntTimeout : EntErr {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
