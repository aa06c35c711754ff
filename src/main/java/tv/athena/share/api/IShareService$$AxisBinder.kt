/*
 * Supplies the IShareService implementation, and each buildAxisPoint call constructs a new
 * ShareService.
 */
package tv.athena.share.api

import app.share.ShareService

import tv.athena.core.axis.AxisProvider

/**
 * 分享服务Binder类
 */
class `IShareService$$AxisBinder` : AxisProvider<IShareService> {
    override fun buildAxisPoint(clazz: Class<IShareService>): IShareService {
        return ShareService()
    }
}
