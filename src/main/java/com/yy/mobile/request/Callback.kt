package com.yy.mobile.request

import api.Ret

/**
 * Delivers a finished request's outcome, success or failure, as one Ret.
 */
interface Callback<T> {
    /**
     * [callback] to caller
     * @param result ret
     */
    fun callback(result: Ret<T>)
}
