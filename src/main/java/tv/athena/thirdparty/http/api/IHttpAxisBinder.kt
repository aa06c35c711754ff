package tv.athena.thirdparty.http.api

import tv.athena.core.axis.AxisProvider
import tv.athena.thirdparty.http.impl.HttpWrapper

/**
 * Builds the HttpWrapper, which sends the plain GET and POST requests through IHttpService.
 */
class `IHttp$$AxisBinder` : AxisProvider<IHttp> {
    override fun buildAxisPoint(clazz: Class<IHttp>): IHttp {
        return HttpWrapper()
    }
}
