package tv.athena.share.impl.facebook

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to Facebook through its app.
 */
class FacebookShare(product: ShareProduct) : AppIntentShare(product, "com.facebook.katana")
