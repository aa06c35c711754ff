/*
 * Parameter whose toString text is added as an HTTP param under key.
 */
package app.http.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Path2(val key: String)
