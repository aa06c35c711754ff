package tv.athena.share.impl.weibo

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to Weibo through its app.
 */
class WeiBoShare(product: ShareProduct) : AppIntentShare(product, "com.sina.weibo")
