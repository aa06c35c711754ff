/*
 * Share payload pairing optional text with an optional Uri.
 */
package app.share.media

import android.net.Uri
import tv.athena.share.api.model.ShareMedia

class ShareMediaTextUri : ShareMedia {

    var text: String? = null
    var uri: Uri? = null

}
