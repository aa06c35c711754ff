/*
 * Converts an IRequest into a call type T and reports its result type. Factories choose an adapter
 * from the return type and annotations, or return null.
 */
package tv.athena.http.api

import java.lang.annotation.Annotation
import java.lang.reflect.Type

interface RequestAdapter<R, T> {

    /**
     * 获取 Result 的结果类型
     */
    fun responseType(): Type

    fun adapt(request: IRequest<R>): T

    abstract class RequestAdapterFactory {

        /**
         * 根据返回类型和注解创建对应的adapter
         */
        abstract fun createAdapter(type: Type, annotations: Array<Annotation>, mediaRequest: IHttpService): RequestAdapter<*, *>?


    }
}
