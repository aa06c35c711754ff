/*
 * Axis provider for IThirdPartyService; each buildAxisPoint call returns a new ThirdPartyService.
 */
package tv.athena.thirdparty.api

import thirdparty.impl.ThirdPartyService
import tv.athena.core.axis.AxisProvider

class `IThirdPartyService$$AxisBinder` : AxisProvider<IThirdPartyService> {

    override fun buildAxisPoint(clazz: Class<IThirdPartyService>): IThirdPartyService {
        return ThirdPartyService()
    }
}
