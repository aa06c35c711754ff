/*
 * Parameter whose toString text is appended to the query under key.
 */
package app.http.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Query(val key: String)
