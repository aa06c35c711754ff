/*
 * Config hook whose apply registers ShareManager and always returns false.
 */
package app.share

import tv.athena.share.api.IShareConfig

object ShareConfig : IShareConfig{
    override fun apply(): Boolean {
        ShareManager.register()
        return false
    }

}
