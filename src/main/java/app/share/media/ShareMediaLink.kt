/*
 * Share payload for a link Uri, with an optional title and summary and an integer type.
 */
package app.share.media

import android.net.Uri
import tv.athena.share.api.model.ShareMedia

class ShareMediaLink : ShareMedia {

    var uri: Uri? = null
    var title: String? = null
    var summary: String? = null

    var type: Int = 0

    companion object

}
