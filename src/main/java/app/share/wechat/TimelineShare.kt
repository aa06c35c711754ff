/*
 * Inherits all WeChat sharing and overrides only the request scene, returning the private value 1.
 */
package app.share.wechat

import tv.athena.share.api.ShareProduct

@Suppress("PrivatePropertyName")
class TimelineShare internal constructor(override val product: ShareProduct) : WeChatShare(product) {
    private val WXTimeline = 1 //WXSceneTimeline
    override val scene: Int
        get() = WXTimeline
}
