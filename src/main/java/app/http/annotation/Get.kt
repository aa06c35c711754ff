/*
 * Marks a method as GET; baseUrlMapping picks the base URL, and url is appended.
 */
package app.http.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Get(val baseUrlMapping: String = "", val url: String = "")
