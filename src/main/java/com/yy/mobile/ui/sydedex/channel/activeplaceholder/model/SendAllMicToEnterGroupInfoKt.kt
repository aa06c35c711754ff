package com.yy.mobile.ui.sydedex.channel.activeplaceholder.model

import com.yy.mobile.util.json.JsonParser

/**
 * desc : 将json数据转换为一个当前model
 */
internal fun String?.toSendAllMicToEnterGroupInfo() =
        JsonParser.parseJsonObject(this, SendAllMicToEnterGroupInfo::class.java)
