/*
 * Parses the top-tags response body and exposes findTopTags as a Maybe that sends its request only
 * when subscribed.
 */
package app.amuse.preload

import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.sydedex.biz.presenter.HotChannelContract
import io.reactivex.Maybe
import org.json.JSONObject
import tv.athena.live.base.Result

class HotChannelModel : HotChannelContract.Model {
   val TAG = "HotChannelModel"

   fun parseTopTags(content: String): Result<List<TopTagInfo>> {
      return try {
         val json = JSONObject(content)
         val result: String = json.getString("result")
         // "0" is the success code. Any other code, or empty data, falls through to a success with
         // an empty list.
         if ("0" == result) {
            val data: String = json.getString("data")
            if (!FP.empty(data)) {
               val list: List<TopTagInfo> =
                  JsonParser.parseJsonList(data, TopTagInfo::class.java)
               MLog.info(TAG, "parseJsonList:" + list)
               return Result.Success(list)
            }
         }
         Result.Success(ArrayList<TopTagInfo>())
      } catch (e: Exception) {
         // Malformed JSON or a missing "result" or "data" key makes JSONObject throw, and that
         // becomes a Failure with code -1.
         return Result.Failure(-1, "err", e)
      }
   }

   fun findTopTags(place: String): Maybe<List<TopTagInfo>> {
      return Maybe.create(FindTopTagsSubscriber(this, place))
   }
}
