package app.share

import tv.athena.share.impl.FetchFileByUrisCheckCallback

/**
 * Hands the collected files to the callback once every uri has been checked.
 */
internal class FileFetchChecker(private val fetchState: FetchFileByUrisCheckCallback) : Runnable {
    override fun run() {
        // Acts only once checkCount equals the uri count; earlier runs do nothing.
        if (fetchState.checkCount.element == fetchState.uris.size) {
            fetchState.callback(fetchState.fileList)
        }
    }

}
