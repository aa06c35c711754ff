package tv.athena.live.base

import tv.athena.annotation.ProguardKeepClass

/**
 * 作为任务执行后的返回类型。
 *
 * 在 Kotlin 中，你可以通过使用 `when` 表达式来分离和处理 “成功” 和 “失败” 两种情况：
 *
 * ```
 * when (result) {
 *       is Success -> {
 *          // 处理成功并取得结果
 *          result.value
 *       }
 *       is Failure -> {
 *          // 处理失败并尝试处理异常
 *          result.errorMessage
 *       }
 *   }
 * ```
 *
 * 而在 Java 中你可通过 `instanceof` 来判断。 例如：
 *
 * ```
 *  if (result instanceof Result.Success) {
 *      // 处理成功并取得结果
 *      ((Success<?>) result).getValue();
 *  } else {
 *      // 处理失败并尝试处理异常
 *      ((Failure<?>) result).getErrorMessage();
 *  }
 *
 * ```
 *
 * @param T 任务执行成功的返回类型。
 */
sealed class Result<out T : Any> {
    /**
     * 表示一次成功操作，并持有结果。
     *
     * @property value  成功值
     */
    @ProguardKeepClass
    data class Success<out T : Any>(val value: T) : Result<T>()

    /**
     * 表示一次失败操作，并附带提供错误码，错误信息等。
     *
     * @property errorCode   异常码
     * @property errorMessage   异常信息
     * @property throwable   异常原因
     */
    @ProguardKeepClass
    data class Failure<out T : Any>(
        val errorCode: Int = -1,
        val errorMessage: String = "",
        val throwable: Throwable? = null
    ) : Result<T>() {

        /**
         * 额外的返回结果
         */
        var extras: Any? = null

        /**
         * extras is a body property, so equals, hashCode, toString and copy ignore it, and copy()
         * leaves extras null.
         */
        constructor(
            errorCode: Int = -1,
            errorMessage: String = "",
            throwable: Throwable? = null,
            extras: Any? = null
        ) : this(
            errorCode,
            errorMessage,
            throwable
        ) {
            // This runs after the primary constructor, so extras is the only state this overload
            // adds.
            this.extras = extras
        }
    }

    /**
     * T is non-null, so a null here always means Failure.
     */
    val orNull: T?
        get() = if (this is Success) this.value else null
}
