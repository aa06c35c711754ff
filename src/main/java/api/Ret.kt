/*
 * Wraps an API result as either Success carrying a value or Failure carrying an error code,
 * message, optional throwable and extras.
 */
package api

import tv.athena.annotation.ProguardKeepClass

/**
 * @Function API返回值包装类
 */

public sealed class Ret<out T> {
    /**
     * A null result cannot tell a Failure from a Success holding null.
     */
    public fun getOrNull(): T? = (this as? Success<T>)?.value

    @ProguardKeepClass
    public data class Success<out T>(val value: T) : Ret<T>()

    @ProguardKeepClass
    public data class Failure<out T>(
            val errorCode: Int = -1,
            val errorMessage: String = "",
            val throwable: Throwable? = null,
            val extras: Any? = null
    ) : Ret<T>()
}
