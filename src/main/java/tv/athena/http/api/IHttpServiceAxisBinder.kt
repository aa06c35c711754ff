/*
 * Supplies the IHttpService implementation, building a new HttpServiceImpl on every buildAxisPoint
 * call.
 */
package tv.athena.http.api

import tv.athena.core.axis.AxisProvider
import app.http.HttpServiceImpl

/**
 * HttpService 数据绑定器
 * 用于返回一个HttpService实现对象
 */
class `IHttpService$$AxisBinder` : AxisProvider<IHttpService> {
    override fun buildAxisPoint(c: Class<IHttpService>): IHttpService {
        return HttpServiceImpl()
    }
}
