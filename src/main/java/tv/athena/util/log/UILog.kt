/*
 * Declares a tagged logging contract of five method pairs: one overload takes a lambda that
 * produces the message, the other takes a format string and arguments, and the e pair also accepts
 * a Throwable.
 */
package tv.athena.util.log

interface UILog {

	fun v(tag:String, message: () -> Any?)

	fun v(tag:String, format: String?, vararg args: Any?)

	fun d(tag:String, message: () -> Any?)

	fun d(tag:String, format: String?, vararg args: Any?)

	fun i(tag:String, message: () -> Any?)

	fun i(tag:String, format: String?, vararg args: Any?)

	fun w(tag:String, message: () -> Any?)

	fun w(tag:String, format: String?, vararg args: Any?)

	fun e(tag:String, message: () -> Any?, error: Throwable?)

	fun e(tag:String, format: String?, error: Throwable?, vararg args: Any?)

}
