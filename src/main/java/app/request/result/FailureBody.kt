/*
 * Holds a failure's optional message, error code (default 0) and cause.
 */
package app.request.result

data class FailureBody(
    val msg: String? = null,
    val errorCode: Int = 0,
    val throwable: Throwable? = null
)
