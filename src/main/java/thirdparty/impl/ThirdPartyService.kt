/*
 * Lifecycle service whose only job is to hand out the ThirdPartyConfigImpl singleton for
 * configuring sign-in.
 */
package thirdparty.impl

import tv.athena.core.axis.AxisLifecycle
import tv.athena.thirdparty.api.IThirdPartyConfig
import tv.athena.thirdparty.api.IThirdPartyService

class ThirdPartyService : IThirdPartyService, AxisLifecycle {
    override fun init() {}

    override fun unInit() {}

    override fun config(): IThirdPartyConfig {
        return ThirdPartyConfigImpl
    }
}
