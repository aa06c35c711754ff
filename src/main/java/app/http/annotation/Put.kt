/*
 * Marks a method as PUT; baseUrlMapping picks the base URL, and url is appended.
 */
package app.http.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Put(val baseUrlMapping: String = "", val url: String = "")
