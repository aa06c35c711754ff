/*
 * Runs on each subscription to the Maybe from HotChannelModel.findTopTags. It sends one request
 * for the valid tags of a place and gives the emitter to FindTopTagsCallback, which ends the
 * Maybe.
 */
package app.amuse.preload

import app.sydedex.uri.SydeDexUrls
import app.core.CoreManager
import com.yy.mobile.request.Experimental
import com.yy.mobile.request.key.ICacheConfig
import com.yy.mobile.request.key.StringKey
import com.garvato.business.amuse.bean.TopTagInfo
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class FindTopTagsSubscriber(val model: HotChannelModel, val place: String) :
    MaybeOnSubscribe<List<TopTagInfo>> {
    override fun subscribe(emitter: MaybeEmitter<List<TopTagInfo>>) {
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["platform"] = "android"
        paramsMap["place"] = place
        paramsMap["version"] = "7.17.7"
        // topSid and uid are read at subscription time, so subscribing again picks up the current
        // values.
        paramsMap["topSid"] = "${CoreManager.getSydeDexCore().currentTopSid}"
        paramsMap["uid"] = "${CoreManager.getAuthCore().userId}"
        val url: String = SydeDexUrls.queryValidTagsByPlaceUrl()
        // No explicit cache key is passed, unlike in queryFunnyChannel.
        val request = StringKey(
            url, paramsMap, ICacheConfig(
                true,
                6_000L
            )
        )
        Experimental.httpEngine.asyncRealReq(request, FindTopTagsCallback(this, paramsMap, emitter))
    }
}
