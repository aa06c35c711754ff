/*
 * Keeps one request instance per class, made on first use, and wraps it in a new WrapRpc on every
 * call.
 */
package app.rpc

import com.garvato.common.hydra.IRequest

/**
 * 每个请求类只创建一个实例并缓存，返回时包装一层
 */
object RequestFactory {
    private val requestCache = HashMap<Class<*>, IRequest>(3)

    @JvmStatic
    fun <T : IRequest> getRequest(clazz: Class<T>): IRequest {
        var request = requestCache[clazz]
        if (request == null) {
            // Needs a public no-argument constructor.
            request = clazz.newInstance()
            requestCache[clazz] = request
        }
        return WrapRpc(request as BaseRpc)
    }
}
