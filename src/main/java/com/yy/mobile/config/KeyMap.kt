package com.yy.mobile.config

import com.yy.mobile.config.item.AppNotBindPhone

/**
 * The system-config keys and their parsers: each @SysConfig item's key to the parser that reads
 * its value. SystemConfigLoader hands every key of the server's config to the parser found here.
 */
object KeyMap {
    val keyMap: Map<String, ValueParser> = mapOf(
        "app_channel_not_bind_mobile_config" to AppNotBindPhone.channelListParser
    )
}
