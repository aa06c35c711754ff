/*
 * Reads the list of hot interests and saves the user's chosen interests, both over HTTP. The read
 * parses the body into InterestAcgResponse and returns its data field. The save posts a JSON
 * object that holds the interest entries.
 */
package com.yy.mobile.ui.personaltag.viewmodel

import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.ResponseAndRequest
import com.yy.mobile.ui.personaltag.bean.InterestAcgPost
import com.yy.mobile.ui.personaltag.bean.InterestAcgResponse
import com.yy.mobile.ui.personaltag.bean.InterestAcgSum
import com.yy.mobile.ui.personaltag.bean.UpdateAllUserInterestReq
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import app.config.ApiUrls
import io.reactivex.Maybe

class WriteInterestAcgModel {
    companion object {
        const val TAG = "WriteInterestAcgModel"
    }


    fun getAllHotInterest(): Maybe<List<InterestAcgSum>?> {
        return HttpManager.getInstance().get().url(ApiUrls.allHotInterestUrl).build().executeMaybe().map { value ->
            val str = value.response.body?.string()
            // A missing body makes the mapper return null.
            if (str != null) {
                val acgResponse = JsonParser.parseJsonObject(str, InterestAcgResponse::class.java)
                MLog.info(TAG, "getAllHotInterest  $str")
                // Returns data without checking any success flag, unlike PersonalityTagModel,
                // which checks isSuccess first.
                acgResponse.data
            } else null
        }

    }

    fun saveUserInterest(list: List<InterestAcgPost>): Maybe<ResponseAndRequest> {
        val req = UpdateAllUserInterestReq()
        req.socialUserInterestList = list

        // The posted JSON is built from this map, with the entries stored under the key
        // "socialUserInterestList".
        val map = mutableMapOf<String, Any>()
        map["socialUserInterestList"] = list
        return HttpManager.getInstance().post(JsonParser.toJson(map)).url(ApiUrls.updateInterestUrl).build().executeMaybe()
    }
}
