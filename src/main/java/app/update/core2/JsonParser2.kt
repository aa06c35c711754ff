/*
 * Turns the update-check response body into an UpdateEntity. It returns null when the body is not
 * JSON, carries a nonzero "code", or lacks a "data" object.
 */
package app.update.core2

import app.update.UpdateManager
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import org.json.JSONObject

/**
 * json解析类
 */
object JsonParser2 {
    /**
     * 解析服务器返回的update数据
     */
    fun parseUpdate(response: String): UpdateEntity? {
        try {
            val updateInfo = UpdateEntity()
            val jsonUpdate = JSONObject(response)
            val code = jsonUpdate.optInt("code")
            val message = jsonUpdate.optString("message")
            // A nonzero code yields null, and its message is only logged.
            if (code != 0) {
                ProxyLogger.i(
                    "JsonParse",
                    "code = $code , message = $message "
                )
                return null
            }
            // getJSONObject throws when "data" is missing, and the catch turns that into null. The
            // opt calls below instead default missing fields to 0 or an empty string.
            val data = jsonUpdate.getJSONObject("data")
            updateInfo.ruleId = data.optInt("ruleId")
            updateInfo.setIsForce(data.optInt("force") == 1)
            updateInfo.setVer(data.optString("targetVersion"))
            updateInfo.setApkUrl(data.optString("apkUri"))
            updateInfo.setMd5(data.optString("hash"))
            updateInfo.diffPatchUrl = data.optString("diffPkgUri")
            updateInfo.diffPatchMd5 = data.optString("diffPkgMd5")
            updateInfo.sourceVerMd5 = data.optString("sourceVerMd5")
            updateInfo.sourcePkgUri = data.optString("sourcePkgUri")
            // True only when the raw value is the number 1. A string "1" or a boolean true gives
            // false.
            updateInfo.isSilentDownload = data.opt("isSilentDownload") == 1
            updateInfo.setDes(data.optString("discription"))
            updateInfo.setConfigPath(data.optString("configPath"))
            // Channel and source version come from UpdateManager, not from the response.
            updateInfo.sourceChannel = UpdateManager.getChannel()
            updateInfo.sourceVersion = UpdateManager.getSourceVersion()
            val cdn = data.optString("cdn")
            if (cdn != null) {
                // For example, "a|b|" splits into [a, b, ""], and dropLastWhile removes the
                // trailing empty entry, leaving [a, b].
                updateInfo.setCdnList(ArrayList(cdn.split("|").dropLastWhile { it.isEmpty() }))
            }
            return updateInfo
        } catch (e: Exception) {
            ProxyLogger.e("JsonParse", "json parse error:", e)
        }
        return null
    }
}
