package tv.athena.share.impl.snapchat

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to Snapchat through its app.
 */
class SnapchatShare(product: ShareProduct) : AppIntentShare(product, "com.snapchat.android")
