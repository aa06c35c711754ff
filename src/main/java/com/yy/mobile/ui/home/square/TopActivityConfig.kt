/*
 * Fetches the top-activity configuration for the square tab over HTTP and turns the JSON reply
 * into a Ret<Config>. result() suspends its caller, launches the request in mScope, and resumes
 * with Success when the reply holds an activity or the parent-mode entrance flag; otherwise it
 * resumes with Failure code -2. TabTopViewModel calls result() from its own coroutine, which it
 * also launches in mScope.
 */
package com.yy.mobile.ui.home.square

import api.Ret
import com.google.gson.Gson
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.request.Experimental
import com.yy.mobile.request.key.HttpDiskConfig
import com.yy.mobile.request.key.ICacheConfig
import com.yy.mobile.request.key.StringKey
import com.yy.mobile.ui.home.square.h5activity.ActivityInfo
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import app.config.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.HashMap

object TopActivityConfig {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other coroutines; nothing
     * here cancels the scope itself.
     */
    val mScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Each branch below resumes the continuation exactly once and passes null as the cancellation
     * handler.
     */
    suspend fun result(): Ret<Config> = suspendCancellableCoroutine { continuous ->
        mScope.launch {
            Experimental.httpEngine.request(StringKey(
            ApiUrls.INDEX_TOP_ACTIVITY_URL,
            HashMap<String, String>().apply {
                // osVersion comes from the snapshot-free version name, falling back to the
                // installed package's version when that is empty.
                var version = VersionUtil.getVersionNameWithoutSnap()
                if (version.isNullOrEmpty()) version =
                    VersionUtil.getLocalVer(BasicConfig.getInstance().appContext).versionNameWithoutSnapshot
                put("os", "android")
                put("osVersion", version)
            },
            ICacheConfig(true, 30000L, diskCacheConfig = HttpDiskConfig()))
            ).let { ret ->
                when (ret) {
                    is Ret.Success -> {
                        val result = ret.getOrNull() ?: ""
                        try {
                            MLog.info("PartyAmuseTabTopViewMod", "topActivity:$result")
                            val activityInfoList = mutableListOf<ActivityInfo>()
                            val titles = mutableListOf<String>()
                            val urls = mutableListOf<String>()
                            // Expects a data object holding list and showYoungGuideEntrance; a
                            // missing data or list throws a NullPointerException, which the catch
                            // turns into a Failure, as it does for invalid JSON.
                            val jsonData = JSONObject(result).optJSONObject("data")
                            val array = jsonData.optJSONArray("list")
                            val gson = Gson()
                            for (index in 0 until array.length()) {
                                val jsonObj = gson.fromJson(
                                    array.get(index).toString(),
                                    ActivityInfo::class.java
                                )
                                // redPointTimes is forced to 1 for every entry, so the view model
                                // applies the 24-hour red-dot rule.
                                jsonObj.redPointTimes = 1
                                activityInfoList.add(jsonObj)
                                titles.add(jsonObj.name)
                                urls.add(jsonObj.url)
                            }
                            // optBoolean yields false when the key is absent.
                            val isTeenagerEntrance = jsonData.optBoolean("showYoungGuideEntrance")
                            // Only the first entry drives the banner, while titles and urls keep
                            // every entry: for a list of three, info is item 0 and both lists hold
                            // three items.
                            val info = activityInfoList.getOrNull(0)
                            if (info != null ||
                                // 青少年入口
                                isTeenagerEntrance
                            ) {
                                continuous.resume(
                                    Ret.Success(
                                        Config(
                                            info,
                                            titles,
                                            urls,
                                            isTeenagerEntrance
                                        )
                                    ), null
                                )
                            } else {
                                continuous.resume(Ret.Failure(-2, "error:empty"), null)
                            }
                            return@launch
                        } catch (e: Exception) {
                            MLog.error("PartyAmuseTabTopViewMod", "topActivity err", e)
                            continuous.resume(Ret.Failure(-2, "error:${e.message}"), null)
                            return@launch
                        }

                    }
                    else -> {
                        // A failed HTTP request also resumes with code -2, and its message embeds
                        // the original Failure.
                        continuous.resume(Ret.Failure(-2, "error:${ret as? Ret.Failure<*>}"), null)
                        MLog.error("PartyAmuseTabTopViewMod", "err:$ret")
                        return@launch
                    }
                }
            }
        }
    }

}
