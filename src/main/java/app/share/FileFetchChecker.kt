package app.share

import tv.athena.share.impl.`CommonUtil$fetchFileByUris$1`

/**
 * Hands the collected files to the callback once every uri has been checked.
 */
internal class FileFetchChecker(private val fetchState: `CommonUtil$fetchFileByUris$1`) : Runnable {
    override fun run() {
        // Acts only once checkCount equals the uri count; earlier runs do nothing.
        if (fetchState.`$checkCount`.element == fetchState.`$uris`.size) {
            fetchState.`$callback`(fetchState.`$fileList`)
        }
    }

}
