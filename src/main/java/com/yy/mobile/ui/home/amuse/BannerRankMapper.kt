/*
 * Turns a ConfigResult into a RankModel by taking the config value string from the result's data,
 * logging it at info level, and handing it to JsonParser to be parsed as a RankModel JSON object.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.api.ConfigResult
import com.garvato.business.sydedex.bean.RankModel

import io.reactivex.functions.Function

internal object BannerRankMapper : Function<ConfigResult, RankModel> {

    override fun apply(it: ConfigResult): RankModel {
        val value = it.data.configValue

        MLog.info("NNewAmuseTabFragment", "getSysConfigByKey android_amuse_rank_list suc :%s", value)

        return JsonParser.parseJsonObject(value, RankModel::class.java)
    }
}
