/*
 * Parameter that must be a String, sent as the header named key.
 */
package app.http.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Header(val key: String)
