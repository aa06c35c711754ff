/*
 * Fills a RequestBuilder from the annotations of a service method and the values of its arguments.
 * parseMethodAnnotation sets the verb and the full URL, looking up the base URL by mapping key and
 * optionally switching it to https. parseParameter passes each parameter annotation to
 * parseParameterAnnotation, which checks the declared Type through TypeUtils and calls the
 * matching builder method. A type mismatch throws an IllegalArgumentException built by
 * parameterError; an unknown annotation is only logged.
 */
package app.http.parser

import android.util.Log
import app.http.RequestBuilder
import app.http.annotation.Delete
import app.http.annotation.Field2
import app.http.annotation.FieldMap
import app.http.annotation.Get
import app.http.annotation.Header
import app.http.annotation.Part
import app.http.annotation.PartList
import app.http.annotation.Path2
import app.http.annotation.Post
import app.http.annotation.Put
import app.http.annotation.Query
import app.http.annotation.QueryMap
import app.http.annotation.QueryName
import app.http.annotation.Url
import app.util2.TypeUtils
import tv.athena.http.api.IMultipartBody
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object RequestFactory {

    /**
     * These are compiled as regular expressions in resolveUrl, so any regex metacharacters placed
     * in them would act as patterns.
     */
    internal var httpScheme = "http:"
    internal var httpsScheme = "https:"

    // Replaces the http: scheme of the base URL with https: when requested.
    internal fun resolveUrl(baseUrl: String, useHttps: Boolean): String {
        var resolveBaseUrl = baseUrl
        if (resolveBaseUrl.startsWith(httpsScheme)) {
            return resolveBaseUrl
        }

        if (useHttps) {
            resolveBaseUrl = httpScheme.toRegex().replaceFirst(resolveBaseUrl, httpsScheme)
        }
        return resolveBaseUrl
    }

    internal fun parameterError(message: String, vararg args: Any?): RuntimeException {
        // The message is a String.format pattern with " (parameter #)" appended, so a "%" in
        // interpolated text is read as a format specifier.
        return formatError(message + " (parameter #)", *args)
    }

    private fun formatError(message: String, vararg args: Any?): RuntimeException {
        return formatErrorWithCause(null, message, *args)
    }

    private fun formatErrorWithCause(
        cause: Throwable?,
        message: String,
        vararg args: Any?
    ): RuntimeException {
        val result = String.format(message, *args)
        // Returned, not thrown; callers throw it themselves.
        return IllegalArgumentException(result, cause)
    }

    /**
     * Passes only when the raw type is a Map, its Map supertype carries type arguments, and both
     * argument bounds are exactly String. Example: HashMap<String, String> passes through its Map
     * supertype, Map<String, Int> fails on the value type, and a raw Map fails the generic check.
     */
    internal fun checkMapType(
        rawType: Class<*>?,
        type: Type
    ) {
        if (!Map::class.java.isAssignableFrom(rawType)) {
            throw parameterError("Map parameter type must be Map")
        } else {
            val supertype =
                TypeUtils.getSupertype(type, rawType!!, Map::class.java)

            if (supertype !is ParameterizedType) {
                throw parameterError("Map must include generic types (e.g., Map<String, String>)")
            }

            val keyType = TypeUtils.getParameterUpperBound(0, supertype)
            val valueType = TypeUtils.getParameterUpperBound(1, supertype)
            if (String::class.java != keyType || String::class.java != valueType) {
                throw parameterError("Map keys or values must be of type String -> keyType:$keyType ,valueType $valueType")
            }
        }
    }

    internal fun <T> parseMethodAnnotation(
        request: RequestBuilder<T>,
        annotation: Annotation,
        baseUrlMapping: Map<String, String>?,
        useHttps: Boolean
    ) {
        // These defaults apply when the annotation is none of the four verbs: GET with an empty
        // key and URL.
        var httpMethod = "GET"
        var baseUrlKey = ""
        var url = ""
        when (annotation) {
            is Get -> {
                baseUrlKey = annotation.baseUrlMapping
                url = annotation.url
                httpMethod = "GET"
            }
            is Post -> {
                baseUrlKey = annotation.baseUrlMapping
                url = annotation.url
                httpMethod = "POST"
            }
            is Put -> {
                baseUrlKey = annotation.baseUrlMapping
                url = annotation.url
                httpMethod = "PUT"
            }
            is Delete -> {
                baseUrlKey = annotation.baseUrlMapping
                url = annotation.url
                httpMethod = "DELETE"
            }
        }
        val baseUrl = baseUrlMapping?.get(baseUrlKey) ?: ""
        request.setMethod(httpMethod)
        request.setUrl(resolveUrl(baseUrl, useHttps) + url)
    }

    internal fun <T> parseParameterAnnotation(
        request: RequestBuilder<T>,
        annotation: Annotation,
        type: Type,
        value: Any?
    ) {
        val rawType = TypeUtils.getRawType(type)
        when (annotation) {
            is Url -> {
                if (rawType != String::class.java) {
                    throw parameterError("@Url  must be of type String: $rawType")
                } else {
                    // A null value becomes the text "null" through toString.
                    request.setPath(value.toString())
                }
            }
            is Header -> {
                if (rawType != String::class.java) {
                    throw parameterError("@Header  must be of type String: $rawType")
                } else {
                    val key = annotation.key
                    // The cast fails on a null value even though the declared type passed.
                    request.addHeader(key, value as String)
                }
            }
            is QueryMap -> {
                checkMapType(rawType, type)
                // Only the declared type is checked; the entries of the map are cast without
                // inspection.
                request.addHeaders(value as Map<String, String>)
            }
            is Field2 -> {
                // Any type is accepted; the value's toString text is sent, which is "null" for a
                // null value.
                request.addHttpParam(annotation.key, value.toString())
            }
            is FieldMap -> {
                checkMapType(rawType, type)
                request.addHttpParams(value as Map<String, String>)
            }
            is Query -> {
                request.appendQuery(annotation.key, value.toString())
            }
            is Part -> {
                // The multipart type is set before validation, and each Part or PartList parameter
                // overwrites it, so the last one processed wins.
                request.setMultiPartType(annotation.multipartType)
                if (value is IMultipartBody) {
                    request.addMultipartBody(value)
                } else {
                    throw parameterError("@Part  must be of type MultipartBody: $rawType")
                }
            }
            is PartList -> {
                request.setMultiPartType(annotation.multipartType)
                // Requires a List whose element bound is IMultipartBody or a subtype; List<MyBody>
                // passes when MyBody implements it, and a raw List fails the generic check.
                if (!List::class.java.isAssignableFrom(rawType)) {
                    throw parameterError("List parameter type must be List")
                }
                val supertype =
                    TypeUtils.getSupertype(type, rawType!!, List::class.java)

                if (supertype !is ParameterizedType) {
                    throw parameterError("List must include generic types (e.g., List<IMultipartBody>)")
                }

                val iMultipartBody = IMultipartBody::class.java
                val valueType = TypeUtils.getParameterUpperBound(0, supertype)
                if (!iMultipartBody.isAssignableFrom(TypeUtils.getRawType(valueType))) {
                    throw parameterError("PartList   must be of type IMultipageBody -> Type $valueType")
                }
                request.addMultipartBodies(value as List<IMultipartBody>)
            }
            is Path2 -> {
                request.addHttpParam(annotation.key, value.toString())
            }
            is QueryName -> {
                request.appendQuery(annotation.key, value.toString())
            }
            else -> {
                // Annotations not handled above are logged and otherwise ignored.
                Log.e("HttpService:","else ----------------------->annotation:"+annotation.javaClass.name)
            }
        }
    }

    internal fun <T> parseParameter(
        request: RequestBuilder<T>,
        annotations: Array<Annotation>,
        type: Type,
        value: Any?
    ) {
        // Each annotation on the parameter is applied in array order with the same type and value,
        // so one argument can feed several builder calls.
        annotations.forEach {
            parseParameterAnnotation(request, it, type, value)
        }
    }

}
