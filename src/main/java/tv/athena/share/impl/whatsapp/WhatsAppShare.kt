package tv.athena.share.impl.whatsapp

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.AppIntentShare

/**
 * Shares to WhatsApp through its app.
 */
class WhatsAppShare(product: ShareProduct) : AppIntentShare(product, "com.whatsapp")
