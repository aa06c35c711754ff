/*
 * Marks a method as DELETE; baseUrlMapping picks the base URL, and url is appended.
 */
package app.http.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Delete(val baseUrlMapping: String = "", val url: String = "")
