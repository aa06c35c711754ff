/*
 * Turns calls on annotated service interfaces into HTTP requests. create wraps an interface in a
 * dynamic proxy whose handler sends each call to invokeServiceMethod. That method feeds the method
 * and parameter annotations into a RequestBuilder, builds a RequestImpl and asks the adapter
 * factories, in list order, for the value the method returns. The same instance holds the client
 * settings and the interceptor and adapter-factory lists; HttpConfigImpl writes them through
 * chained setters, and apply registers the service with HttpManager2.
 */
package app.http

import android.util.Log
import app.http.parser.RequestFactory
import app.core.http.interceptor.MatrixReturnCodeInterceptor
import app.util2.TypeUtils
import tv.athena.core.axis.AxisLifecycle
import tv.athena.http.api.IDns
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IRequestInterceptor
import tv.athena.http.api.IResponseInterceptor
import tv.athena.http.api.RequestAdapter
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier

class HttpServiceImpl : AxisLifecycle, IHttpService {

    var dns: IDns? = null
    /**
     * Null until putBaseUrlMapping first runs, and passed to the annotation parser as it is, null
     * included.
     */
    var baseUrlMapping: MutableMap<String, String>? = null
    var convertToHttps = false
    /**
     * Searched front to back by findRequestAdapter, so the two factories added at construction are
     * asked before any added later through addRequestAdapterFactory.
     */
    val requestAdapterFactories = Collections.synchronizedList(mutableListOf<RequestAdapter.RequestAdapterFactory>())
    val requestInterceptors = Collections.synchronizedList(mutableListOf<IRequestInterceptor>())
    val responseInterceptors = Collections.synchronizedList(mutableListOf<IResponseInterceptor>())

    //timeout
    var connectTimeout: Long = 10
    /**
     * Read and write timeouts are in milliseconds (default 10000), while connectTimeout above is
     * in seconds (default 10), matching the conversions in HttpConfigImpl.
     */
    var readTimeout: Long = 10 * 1000
    var writeTimeout: Long = 10 * 1000
    var cacheMaxAge: Long = 0
    var useCache = false
    var useLog = false
    var retryCount: Int = 0

    var hostnameVerifier: HostnameVerifier? = null

    init {
        requestAdapterFactories.add(RequestAdapterFactory())
        requestAdapterFactories.add(AdapterFactoryProvider.get())
    }

    override fun init() {}

    override fun unInit() {}

    /**
     * Each call makes a new HttpConfigImpl over this same instance, so settings from separate
     * config() chains all land on the same fields.
     */
    override fun config(): IHttpService.IHttpConfig {
        return HttpConfigImpl(this)
    }

    fun invokeServiceMethod(method: Method, args: Array<out Any>?): Any? {
        val startTime = System.currentTimeMillis()

        val methodAnnotations = method.annotations
        val parameterAnnotationsArray = method.parameterAnnotations

        val parameterTypes: Array<Type> = method.genericParameterTypes

        var requestBuilder = RequestBuilder<Any>()
        for (annotation in methodAnnotations) {
            RequestFactory.parseMethodAnnotation(
                requestBuilder,
                annotation,
                baseUrlMapping,
                convertToHttps
            )
        }
        // Annotations, generic types and args share one index; the let skips parameter parsing
        // whenever args is null.
        for (index in 0 until parameterAnnotationsArray.size) {
            args?.let {
                RequestFactory.parseParameter(
                    requestBuilder,
                    parameterAnnotationsArray[index],
                    parameterTypes[index], it[index]
                )
            }
        }
        val returnType = method.genericReturnType
        val request = requestBuilder.build()
        // The request records a response type derived from the generic return type, while the full
        // return type is what picks the adapter below.
        request.responseType = TypeUtils.getCallResponseType(returnType)

        val endTime = System.currentTimeMillis()

        // The logged time covers only annotation parsing and building, not adapting or sending.
        Log.d("HttpService", "cost = ${(endTime - startTime)} ")

        return getRequestAdapter<Any, Any?>(returnType, methodAnnotations).adapt(request)
    }

    /**
     * Makes a bare request for manual use: only the response type is set, the URL is empty and the
     * method is GET.
     */
    override fun <T : Any?> buildRequest(resultType: Class<T>): IRequest<T> {
        val request = RequestImpl<T>()
        request.responseType = resultType
        return request
    }

    fun <R, T : Any?> getRequestAdapter(
        type: Type,
        annotations: Array<Annotation>?
    ): RequestAdapter<R, T> {
        return findRequestAdapter(null, type, annotations)
    }

    fun <R, T : Any?> findRequestAdapter(
        skipPast: RequestAdapter.RequestAdapterFactory?,
        type: Type,
        annotations: Array<Annotation>?
    ): RequestAdapter<R, T> {

        // With factories [A, B, C] and skipPast B, the search starts at index 2 and only C is
        // asked; a factory not in the list gives indexOf -1, so the search starts at 0.
        val start = if (skipPast != null) requestAdapterFactories.indexOf(skipPast) + 1 else 0
        for (i in start until requestAdapterFactories.size) {
            // Null annotations are passed as an empty array; the first non-null adapter is
            // returned, and if every factory returns null the loop ends in the exception below.
            @Suppress("UNCHECKED_CAST")
            val adapter = requestAdapterFactories[i].createAdapter(type, (annotations ?: emptyArray()) as Array<java.lang.annotation.Annotation>, this) as RequestAdapter<R, T>?
            if (adapter != null) {
                return adapter
            }
        }
        throw IllegalArgumentException("Could not find request adapter ")
    }

    /**
     * The proxy implements only the given interface and is defined in that interface's class
     * loader; each of its calls goes through ServiceInvocationHandler.
     */
    override fun <T : Any?> create(service: Class<T>): T {
        TypeUtils.validateServiceInterface(service)
        return Proxy.newProxyInstance(
            service.classLoader, arrayOf(service),
            ServiceInvocationHandler(this)
        ) as T
    }

    class HttpConfigImpl(val service: HttpServiceImpl) : IHttpService.IHttpConfig {

        override fun setConnectTimeout(timeout: Long, unit: TimeUnit): IHttpService.IHttpConfig {
            // Stored in seconds and truncated: 1500 ms becomes 1, and anything under one second
            // becomes 0.
            service.connectTimeout = unit.toSeconds(timeout)
            return this
        }

        override fun setCacheMaxAge(timeout: Long): HttpConfigImpl {
            service.cacheMaxAge = timeout
            return this
        }

        override fun reportMatrixReturnCode(bizReturnCode: Int): HttpConfigImpl {
            // Each call adds another interceptor, so calling it twice registers two.
            service.responseInterceptors.add(MatrixReturnCodeInterceptor(bizReturnCode))
            return this
        }

        override fun readTimeout(timeout: Long, unit: TimeUnit): HttpConfigImpl {
            service.readTimeout = unit.toMillis(timeout)
            return this
        }

        override fun writeTimeout(timeout: Long, unit: TimeUnit): HttpConfigImpl {
            service.writeTimeout = unit.toMillis(timeout)
            return this
        }

        override fun useCache(useCache: Boolean): HttpConfigImpl {
            service.useCache = useCache
            return this
        }

        override fun useLog(useLog: Boolean): HttpConfigImpl {
            service.useLog = useLog
            return this
        }

        override fun setCurrentRetryCount(count: Int): HttpConfigImpl {
            service.retryCount = count
            return this
        }

        override fun convertToHttps(convertToHttps: Boolean): HttpConfigImpl {
            this.service.convertToHttps = convertToHttps
            return this
        }

        override fun dns(dns: IDns): HttpConfigImpl {
            service.dns = dns
            return this
        }

        override fun hostnameVerifier(hostnameVerifier: HostnameVerifier): HttpConfigImpl {
            service.hostnameVerifier = hostnameVerifier
            return this
        }

        override fun addRequestInterceptor(vararg interceptor: IRequestInterceptor): HttpConfigImpl {
            service.requestInterceptors.addAll(interceptor)
            return this
        }

        override fun addResponseInterceptor(vararg interceptor: IResponseInterceptor): HttpConfigImpl {
            service.responseInterceptors.addAll(interceptor)
            return this
        }

        override fun addRequestAdapterFactory(requestAdapterFactory: RequestAdapter.RequestAdapterFactory): HttpConfigImpl {
            service.requestAdapterFactories.add(requestAdapterFactory)
            return this
        }

        override fun apply(): IHttpService {
            // Fields are already written as each setter runs; apply only hands the service to
            // HttpManager2 and returns it.
            HttpManager2.setHttpService(service)
            return service
        }

        override fun putBaseUrlMapping(key: String, baseUrl: String): HttpConfigImpl {
            // The map is created on the first mapping; a repeated key replaces its earlier base
            // URL.
            if (service.baseUrlMapping == null) {
                service.baseUrlMapping = Collections.synchronizedMap(mutableMapOf<String, String>())
            }
            service.baseUrlMapping?.put(key, baseUrl)
            return this
        }
    }
}
