/*
 * Failed result carrying an error code, an optional message and an optional cause.
 */
package app.rpc

data class ResultFail<T>(val code: Int, val msg: String?, val throwable: Throwable?) : ResultBase<T>()
