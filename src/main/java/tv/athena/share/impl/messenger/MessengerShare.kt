package tv.athena.share.impl.messenger

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to Messenger through its app.
 */
class MessengerShare(product: ShareProduct) : AppIntentShare(product, "com.facebook.orca")
