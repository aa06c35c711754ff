package tv.athena.share.impl.line

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to LINE through its app.
 */
class LineShare(product: ShareProduct) : AppIntentShare(product, "jp.naver.line.android")
