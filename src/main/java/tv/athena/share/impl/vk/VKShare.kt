package tv.athena.share.impl.vk

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to VK through its app.
 */
class VKShare(product: ShareProduct) : AppIntentShare(product, "com.vkontakte.android")
