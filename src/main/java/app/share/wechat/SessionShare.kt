/*
 * Inherits all WeChat sharing and overrides only the request scene, returning 2.
 */
package app.share.wechat

import tv.athena.share.api.ShareProduct

internal class SessionShare internal constructor(override val product: ShareProduct) : WeChatShare(product) {
    override val scene: Int
        get() = 2 //WXSceneFavorite
}
