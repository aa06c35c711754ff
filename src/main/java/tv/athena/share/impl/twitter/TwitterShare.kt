package tv.athena.share.impl.twitter

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to Twitter through its app.
 */
class TwitterShare(product: ShareProduct) : AppIntentShare(product, "com.twitter.android")
