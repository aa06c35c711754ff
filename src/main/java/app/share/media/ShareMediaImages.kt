/*
 * Share payload holding a list of image Uris, set at construction.
 */
package app.share.media

import android.net.Uri
import tv.athena.share.api.model.ShareMedia

class ShareMediaImages : ShareMedia {

    val photos: ArrayList<Uri>

    constructor(photos: ArrayList<Uri>) : super() {
        this.photos = photos
    }

}
