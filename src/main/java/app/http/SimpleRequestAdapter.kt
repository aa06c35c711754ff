/*
 * Hands each request back unchanged; its only other role is to report the response type it was
 * built with.
 */
package app.http

import java.lang.reflect.Type
import tv.athena.http.api.IRequest
import tv.athena.http.api.RequestAdapter

class SimpleRequestAdapter(private val type: Type) : RequestAdapter<Any, IRequest<*>> {
    fun adaptRequest(target: IRequest<Any>): IRequest<*> {
        return target;
    }

    override fun adapt(target: IRequest<Any>): IRequest<*> {
        return adaptRequest(target);
    }

    override fun responseType(): Type {
        return type
    }
}
