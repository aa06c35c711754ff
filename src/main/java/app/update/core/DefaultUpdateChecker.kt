/*
 * Starts an update check and handles its raw response. checkVersion sends the request through the
 * helper's network service with an UpdateCheckCallback that points back here. When the request
 * succeeds, that callback calls processCheckResult, which parses the text into an UpdateEntity and
 * passes it to a DefaultConfigXmlChecker together with a CheckResultListener.
 */
package app.update.core

import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.listener.IConfigXmlChecker
import com.duowan.appupdatelib.listener.IUpdateChecker
import com.duowan.appupdatelib.listener.IUpdateHelper
import java.io.UnsupportedEncodingException

class DefaultUpdateChecker : IUpdateChecker {
    private val xmlChecker: IConfigXmlChecker = DefaultConfigXmlChecker()

    @Throws(UnsupportedEncodingException::class)
    override fun checkVersion(url: String, params: RequestEntity, updateHelper: IUpdateHelper) {
        // If the helper has no network service, the safe call skips the request, so no callback
        // and no onAfterCheck follow.
        updateHelper.networkService?.checkForUpdate(url, params, UpdateCheckCallback(this, updateHelper))
    }

    override fun processCheckResult(result: String, updateProxy: IUpdateHelper) {
        // The parsing is delegated to the helper, so the response format is the helper's concern
        // and not this class's.
        val updateEntity = updateProxy.parseJson(result)
        xmlChecker.checkConfigPathXml(updateEntity, CheckResultListener(updateProxy))
    }

    companion object
}
