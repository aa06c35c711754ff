/*
 * Marks a method as POST; baseUrlMapping picks the base URL, and url is appended.
 */
package app.http.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Post(val baseUrlMapping: String = "", val url: String = "")
