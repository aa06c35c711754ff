/*
 * Routes every call on a service proxy: methods declared by Object run on this handler itself, and
 * all others become HTTP requests through the service.
 */
package app.http

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ServiceInvocationHandler(private val httpService: HttpServiceImpl) : InvocationHandler {


    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        return if (method.declaringClass == Any::class.java) {
            method.invoke(this, *args.orEmpty())
        } else httpService.invokeServiceMethod(method, args)

    }

}
