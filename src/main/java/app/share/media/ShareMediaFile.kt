/*
 * Share payload for a single file, given by Uri and MIME type.
 */
package app.share.media

import android.net.Uri
import tv.athena.share.api.model.ShareMedia

class ShareMediaFile : ShareMedia {

    var uri: Uri? = null
    var mimeType: String = ""

}
