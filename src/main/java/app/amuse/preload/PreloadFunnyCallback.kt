/*
 * Handles the preload response. On success it stores the parsed channel page in channelRef, then
 * reloads tab types from preferences into typeRespRef on the model's coroutine scope. Both steps
 * swallow their exceptions. A failed request leaves channelRef unchanged, and a failed tab parse
 * leaves typeRespRef unchanged.
 */
package app.amuse.preload

import api.Ret
import com.yy.mobile.request.Callback
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel
import com.garvato.business.strategy.service.resp.QueryFunnyTypeResp
import kotlinx.coroutines.launch
import org.json.JSONObject

class PreloadFunnyCallback : Callback<String?> {
    override fun callback(result: Ret<String?>) {
        try {
            if (result is Ret.Success) {
                // optString gives an empty string instead of throwing when "data" is missing.
                val data = JSONObject(result.value).optString("data")
                if (data != null) {
                    AmusePreloadModel.channelRef.set(
                        JsonParser.parseJsonObject(
                            data,
                            PiazzaMoreFunnyChannel::class.java
                        )
                    )
                    MLog.info(
                        "AmusePreloadModel",
                        "preload amuse success:"
                    )
                }
            }

        } catch (e: Exception) {

        }

        // This runs after every response, success or failure, because it sits outside the try.
        AmusePreloadModel.scope.launch {
            val resp = CommonPref.instance().getString("QueryFunnyTypeResp")
            try {
                var parseResp: QueryFunnyTypeResp? =
                    JsonParser.parseJsonObject(resp, QueryFunnyTypeResp::class.java)
                if (parseResp != null) {
                    // Null items are dropped so that later size checks and readers count only real
                    // tabs.
                    parseResp.data = parseResp.data?.let { it.filterNotNull() }

                }
                // The result is stored even when null, which clears any earlier value.
                AmusePreloadModel.typeRespRef.set(parseResp)
                MLog.info(
                    "AmusePreloadModel",
                    "parse QueryFunnyTypeResp size ${parseResp?.data?.size ?: 0} "
                )
            } catch (e: Exception) {
            }
        }
    }
}
