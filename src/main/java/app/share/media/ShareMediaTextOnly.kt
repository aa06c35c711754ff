/*
 * Share payload that carries only a nullable text string.
 */
package app.share.media

import tv.athena.share.api.model.ShareMedia

class ShareMediaTextOnly : ShareMedia {
    var text: String? = null
}
