/*
 * Parameter that must be List<IMultipartBody>; its default type is multipart/mixed.
 */
package app.http.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PartList(val multipartType: String = "multipart/mixed")
