/*
 * Fetches the personality tag catalogue over HTTP and gives each tag a resonance value that stays
 * fixed for the process. It also posts the user's selected tag ids. A response body is parsed into
 * PersonalityTagBean, and its data is returned only when isSuccess is true. Otherwise the mapper
 * returns null.
 */
package com.yy.mobile.ui.personaltag.viewmodel

import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.ResponseAndRequest
import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.ui.personaltag.bean.PersonalityTagBean
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import app.config.ApiUrls
import io.reactivex.Maybe

class PersonalityTagModel {
    companion object {
        const val TAG = "PersonalityTagModel"
        private const val MIN = 20000
        private const val MAX = 25000
        /**
         * Lives in the companion object, so every instance shares it, and a tag id keeps the same
         * value across repeated fetches.
         */
        private var mResonanceValueMap = mutableMapOf<Long, Int>()
    }


    fun getAllTags(): Maybe<List<PersonalityTag>?> {
        return HttpManager.getInstance().get().url(ApiUrls.secondClassTagsUrl).build().executeMaybe().map { result ->
            val str = result.response.body?.string()
            if (str != null) {
                MLog.info(TAG, "getAllTags $str")
                val personalityTagBean = JsonParser.parseJsonObject(str, PersonalityTagBean::class.java)
                if (personalityTagBean.isSuccess) {
                    addResonanceValue(personalityTagBean.data)
                    return@map personalityTagBean.data
                }
            }
            null
        }
    }

    private fun addResonanceValue(list: List<PersonalityTag>) {
        for (tag in list) {
            if (!mResonanceValueMap.containsKey(tag.id)) {
                // Picks a value from the inclusive range MIN..MAX only the first time an id is
                // seen. For example, tag 7 might get 23118 on the first fetch and keep 23118 on
                // every later fetch.
                mResonanceValueMap[tag.id] = (MIN..MAX).random()
            }
            mResonanceValueMap[tag.id]?.let {
                tag.resonanceValue = it
            }
        }
    }

    fun saveTagsByUserId(tagIds: List<Long>): Maybe<ResponseAndRequest> {
        val map = mutableMapOf<String, Any>()
        // The body is this map serialised by JsonParser.toJson, with the id list stored under the
        // key "tagIds".
        map["tagIds"] = tagIds
        return HttpManager.getInstance().post(JsonParser.toJson(map)).url(ApiUrls.saveTagsUrl).build().executeMaybe()
    }
}
