/*
 * Callback taking a value and an int code; errorMessage is optional.
 */
package com.garvato.business.blackList

interface Consumer<T> {
    fun accept(t: T, code: Int, errorMessage: String = "")
}
