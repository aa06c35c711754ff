/*
 * Builds, on first use of the object, the tag set that cleanSvgaView checks: each trimmed string
 * of the "cleanSvgaItem" array in the android_common_config value becomes both key and value. A
 * missing value parses as "{}", and a parse error is logged, keeping entries already read.
 */
package com.yy.mobile.ui.utils.ext

import app.core.CoreManager

import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore

import org.json.JSONObject

//SvgaCleanFlag 哪些资源文件需要特殊处理
object SvgaCleanFlag {
    var tagMap: HashMap<String, String> = hashMapOf()
    init {
        try {
            CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config").configValue.run {
                JSONObject(this ?: "{}")
            }.optJSONArray("cleanSvgaItem")?.run {
                MLog.info(TTAG, "svga_clean_array:$this")
                (0 until this.length()).forEach {
                    this.getString(it).trim().run {
                        tagMap[this] = this
                    }
                }
            }
        } catch (e: Exception) {
            MLog.info(TTAG, "svga_clean_config parse failed:$e")
        }

    }
}
