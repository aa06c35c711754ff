/*
 * Parameter that must be an IMultipartBody; it also sets the request's multipart type.
 */
package app.http.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Part(val multipartType: String = "multipart/form-data")
