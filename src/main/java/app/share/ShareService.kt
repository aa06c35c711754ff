/*
 * Lifecycle hooks do nothing, and config always returns the shared ShareConfig object.
 */
package app.share

import tv.athena.core.axis.AxisLifecycle
import tv.athena.share.api.IShareConfig
import tv.athena.share.api.IShareService

class ShareService : IShareService, AxisLifecycle {


    override fun init() {

    }


    override fun unInit() {

    }

    override fun config(): IShareConfig {
        return ShareConfig
    }
}
