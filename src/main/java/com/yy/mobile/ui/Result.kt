/*
 * Models an outcome as either a Success carrying a value or a Failure carrying an error code, a
 * message and an optional throwable.
 */
package com.yy.mobile.ui

import tv.athena.annotation.ProguardKeepClass

sealed class Result<out T> {
    /**
     * Any Failure gives null, so a caller cannot tell it apart from a Success whose value is null.
     */
    fun getOrNull(): T? = (this as? Success)?.value

    @ProguardKeepClass
    data class Success<out T>(val value: T) : Result<T>()
    @ProguardKeepClass
    data class Failure<out T>(val errorCode: Int = -1,
                              val errorMessage: String = "",
                              val throwable: Throwable? = null) : Result<T>()
}
