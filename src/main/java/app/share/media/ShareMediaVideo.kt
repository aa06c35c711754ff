/*
 * Share payload holding one video Uri, which is null until set.
 */
package app.share.media

import android.net.Uri
import tv.athena.share.api.model.ShareMedia

class ShareMediaVideo : ShareMedia {

    var uri: Uri? = null

}
