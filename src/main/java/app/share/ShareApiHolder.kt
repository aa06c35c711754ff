/*
 * Process-wide mutable slot for the share API; it holds null until something assigns it.
 */
package app.share

import tv.athena.share.api.hide.IShare

object ShareApiHolder {
    var shareApi: IShare? = null
}
