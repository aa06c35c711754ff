package tv.athena.share.impl.reddit

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to Reddit through its app.
 */
class RedditShare(product: ShareProduct) : AppIntentShare(product, "com.reddit.frontpage")
