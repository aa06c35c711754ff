package tv.athena.share.impl.instagram

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to Instagram through its app.
 */
class InstagramShare(product: ShareProduct) : AppIntentShare(product, "com.instagram.android")
