/*
 * Supplies the conversions from a suspend Result block to an Rx Maybe, with schedulers applied
 * through RxUtils. Also maps a Result.Failure to a SydeDexException that carries its code,
 * message, cause and extras.
 */
package app.channel.fieldmap

import com.yy.mobile.util.RxUtils
import com.garvato.business.sydedex.newcode.utils.SydeDexException
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import tv.athena.live.base.Result

/**
 * One shared instance with code -1 is reused for every timeout, so its stack trace reflects where
 * it was created, not where a timeout happened.
 */
private val TIMEOUT_EXCEPTION = SydeDexException(-1, "timeout", null)
val timeoutException get() = TIMEOUT_EXCEPTION

fun <T : Any> Result.Failure<T>.toThrowable(): Throwable =
    SydeDexException(errorCode, errorMessage, throwable, extras)

fun Result.Failure<*>.toFailureThrowable(): Throwable = toThrowable()

/**
 * 协程转rx
 * 5s超时
 */
fun <T : Any> (suspend () -> Result<T>).toMaybe(scope: CoroutineScope): Maybe<T> =
    Maybe.create(
        CoroutineMaybeSource(
            this,
            scope
        )
    ).compose(RxUtils.applyMaybeSchedulers())

/**
 * The same conversion called with the block as the first argument.
 */
@JvmName("toMaybeOf")
fun <T : Any> toMaybe(block: suspend () -> Result<T>, scope: CoroutineScope): Maybe<T> = block.toMaybe(scope)
