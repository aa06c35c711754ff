/*
 * Fetches an update config XML from the entity's CDN config paths and fills the UpdateEntity with
 * the version, APK URL and hash it finds. checkConfigPathXml requests the path for retryIndex
 * asynchronously, and ConfigCallback then calls either parseXml or retry. retry increments
 * retryIndex and requests again until the index reaches the CDN list size, after which the
 * listener gets onError. retryIndex is kept on the checker and never reset, so a reused instance
 * continues from where its last check stopped.
 */
package app.update.core

import android.text.TextUtils
import app.update.http.HttpClientHolder
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IConfigXmlChecker
import okhttp3.Request
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

class DefaultConfigXmlChecker : IConfigXmlChecker {


    /**
     * Position passed to getCdnConfigPath; it only grows, in retry.
     */
    private var retryIndex = 0

    override fun checkConfigPathXml(
        updateEntity: UpdateEntity,
        listener: IConfigXmlChecker.Listener
    ) {
        updateEntity?:let {
            ProxyLogger.i(TAG, "updateEntity is null, return")
            listener.onError()
            return
        }

        // An empty path ends the check with onError, without trying the next index.
        val configPath = updateEntity.getCdnConfigPath(retryIndex)
        if (!TextUtils.isEmpty(configPath)) {
            val request = Request.Builder().url(configPath!!).build()
            ProxyLogger.i(TAG, "request:$request")
            HttpClientHolder.client.newCall(request).enqueue(ConfigCallback(this, updateEntity, listener))
        } else {
            ProxyLogger.w(TAG, "configPath is empty!")
            listener.onError()
        }
    }

    fun retry(entity : UpdateEntity, listener : IConfigXmlChecker.Listener) {
        val retryTimes = entity.getCdnList()?.size
        ProxyLogger.w(TAG, "retry witchServer:$retryIndex retryTimes:$retryTimes")
        // Example with three CDN entries: failures move the index 0→1→2→3 and issue a request at
        // each step; only after index 3 fails does 3 < 3 fail and onError fire. retryTimes!!
        // throws if getCdnList() returns null.
        if (retryIndex < retryTimes!!) {
            retryIndex++
            checkConfigPathXml(entity, listener)
        } else {
            listener.onError()
        }
    }

    fun parseXml(s:String?, entity : UpdateEntity, listener: IConfigXmlChecker.Listener) {
        // A null or empty body reports an error and does not retry another CDN.
        if (TextUtils.isEmpty(s)) {
            listener.onError()
            return
        }

        val factory = DocumentBuilderFactory.newInstance()
        // Refuse DOCTYPE declarations where the parser supports it
        try {
            // Blocks DOCTYPE, and with it entity declarations. Parsers without this feature throw
            // ParserConfigurationException, which is swallowed so parsing continues without the
            // restriction.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        } catch (ignored: ParserConfigurationException) {
        }
        try {
            val builder = factory.newDocumentBuilder()
            val inStream = StringReader(s)
            val `is` = InputSource(inStream)
            val doc = builder.parse(`is`)
            val root = doc.documentElement
            val tmp = root.getAttribute("version")
            ProxyLogger.i(TAG, "xml parse ver = $tmp")
            entity.setVer(tmp)
            // getElementsByTagName searches all descendants, and only the first apk element is
            // used.
            val apkNodes = root.getElementsByTagName("apk")
            if (apkNodes.length > 0) {
                val apkNode = apkNodes.item(0) as Element
                val url = apkNode.getAttribute("url").toString()
                val hash = apkNode.getAttribute("hash").toString()
                entity.setMd5(extractHash(hash))

                entity.setApkUrl(url)
                ProxyLogger.i(TAG, "xml parse apk_url = $url, apk_hash =$hash")
                listener.onSuccess(entity)
            } else {
                ProxyLogger.w(TAG, "xml parse apk node is null")
                listener.onError()
            }
        } catch (ex: Exception) {
            ProxyLogger.e(TAG, "", ex)
            listener.onError()
        }
    }

    private fun extractHash(hash:String): String {
        // The value is split on "}" and the second piece is kept. For example, "{md5}abc" gives
        // "abc", and "a}b}c" gives "b". A value without "}" yields one piece, so an empty string
        // is returned.
        val tmp = hash.split(regex = Regex("\\}")).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (tmp.size > 1) {
            return tmp[1]
        }
        return ""
    }

    companion object {
        private const val TAG = "DefaultConfigXmlChecker"
    }
}
