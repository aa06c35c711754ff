package tv.athena.http.api

import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier

/**
 * 基础的接口定义
 */
interface IHttpService {

    /**
     * 获取构建的相关配置
     */
    fun config(): IHttpConfig

    /**
     * 用接口的方式来发起一起请求
     */
    fun <T> create(service: Class<T>): T

    /*
     * 基础的请求发起
     */
    fun <T> buildRequest(resultType: Class<T>): IRequest<T>

    /**
     * HttpService 的构建的相关配置
     * 构建者模式
     */
    interface IHttpConfig {

        /**
         * 构建一个请求的host的别名
         */
        fun putBaseUrlMapping(key: String, url: String): IHttpConfig

        /**
         * 设置是否使用log输出
         */
        fun useLog(useLog: Boolean): IHttpConfig

        /**
         * 设置请求是否使用缓存
         */
        fun useCache(useCache: Boolean): IHttpConfig

        /**
         * 设置缓存的最大有效时间
         */
        fun setCacheMaxAge(maxAge: Long): IHttpConfig

        /**
         * 设置连接超时时间
         */
        fun setConnectTimeout(connTimeOut: Long, unit: TimeUnit): IHttpConfig

        /**
         * 设置写入超时时间
         */
        fun writeTimeout(timeout: Long, unit: TimeUnit): IHttpConfig

        /**
         * 设置读取超时时间
         */
        fun readTimeout(timeout: Long, unit: TimeUnit): IHttpConfig

        /**
         * 增加请求的拦截,可设置多个拦截器
         */
        fun addRequestInterceptor(vararg requestInterceptor: IRequestInterceptor): IHttpConfig

        /**
         * 增加请求的返回值拦截器
         */
        fun addResponseInterceptor(vararg interceptor: IResponseInterceptor): IHttpConfig

        /**
         * 增加http to https 的转换
         */
        fun convertToHttps(convertToHttps: Boolean): IHttpConfig

        /**
         * 当前重试的次数
         */
        fun setCurrentRetryCount(retryCount: Int): IHttpConfig

        /**
         * 上报对应的请求返回码
         */
        fun reportMatrixReturnCode(sCode: Int): IHttpConfig

        /**
         * 加入DNS
         */
        fun dns(dns: IDns): IHttpConfig

        /**
         * 增加请求的适配器工厂
         */
        fun addRequestAdapterFactory(factory: RequestAdapter.RequestAdapterFactory): IHttpConfig

        /**
         * 自定义域名验证类
         */
        fun hostnameVerifier(hostnameVerifier: HostnameVerifier): IHttpConfig

        /**
         * 构建完成
         */
        fun apply(): IHttpService
    }

}
