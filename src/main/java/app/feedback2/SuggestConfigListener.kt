/*
 * On every system-config update, this re-reads the "android_common_config" entry from
 * ISystemConfigCore; the resp argument is not used. It then merges that entry's includeProcessLogs
 * object into the owner's channelPriorities, with one put per key. Keys present in the config
 * overwrite existing values. Keys not in the config keep their current values, so the defaults set
 * in SuggestImpl survive. A missing or empty config, or one without includeProcessLogs, changes
 * nothing. Malformed JSON is caught and ignored.
 */
package app.feedback2

import android.text.TextUtils
import app.core.CoreManager
import com.garvato.business.config.ConfigUpdateListener
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp
import org.json.JSONObject

class SuggestConfigListener(private val owner: SuggestImpl) : ConfigUpdateListener {

    override fun onUpdate(resp: QueryMultiSysConfigResp) {
        try {
            val config = CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")
            if (config != null && !TextUtils.isEmpty(config.configValue)) {
                // Expects e.g. {"includeProcessLogs":{"sydedex-channel":8}}, which sets that key
                // to 8.
                val jsonObject = JSONObject(config.configValue)
                val includeProcesses = jsonObject.optJSONObject("includeProcessLogs")
                if (includeProcesses != null) {
                    val names = includeProcesses.keys()
                    while (names.hasNext()) {
                        val key = names.next()
                        val channelPriorities = owner.channelPriorities
                        // optInt converts numeric strings, so "8" is stored as 8. A value like
                        // "abc" becomes 0.
                        channelPriorities.put(key, includeProcesses.optInt(key, 0))
                    }
                }
            }
        } catch (ignore: Exception) {
        }
    }

}
