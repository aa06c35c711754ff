/*
 * Supplies IHttpApi to the axis lookup, building a new HttpGetApi on every call.
 */
package api

import com.yy.mobile.request.HttpGetApi

import tv.athena.core.axis.AxisProvider

class `IHttpApi$$AxisBinder` : AxisProvider<IHttpApi> {

    override fun buildAxisPoint(clz: Class<IHttpApi>): IHttpApi {
        return HttpGetApi()
    }
}
