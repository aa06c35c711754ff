package tv.athena.share.impl.dingding

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to DingTalk through its app.
 */
class DingDingShareOfJava(product: ShareProduct) : AppIntentShare(product, "com.alibaba.android.rimet")
