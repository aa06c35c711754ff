/*
 * Supplies a SimpleRequestAdapter for service methods whose return type is an IRequest and
 * declines any other return type by returning null.
 */
package app.http

import app.util2.TypeUtils
import java.lang.reflect.Type
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.RequestAdapter

class RequestAdapterFactory : RequestAdapter.RequestAdapterFactory() {
    override fun createAdapter(
            returnType: Type,
            annotations: Array<java.lang.annotation.Annotation>,
            httpService: IHttpService
    ): RequestAdapter<*, IRequest<*>>? {
        val rawType = TypeUtils.getRawType(returnType)
        if (!IRequest::class.java.isAssignableFrom(rawType)) {
            return null
        }
        // The type argument that TypeUtils reads from the return type becomes the adapter's
        // response type.
        val responseType = TypeUtils.getTypeArgument(returnType)
        return SimpleRequestAdapter(responseType)
    }
}
