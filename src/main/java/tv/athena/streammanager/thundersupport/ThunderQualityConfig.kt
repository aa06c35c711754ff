package tv.athena.streammanager.thundersupport

import tv.athena.annotation.ProguardKeepClass

/**
 * 流配置优质画质配置
 */
@ProguardKeepClass
data class ThunderQualityConfig(
    // 视频清晰度
    val streamDefinition: Int,
    // 视频播放方式
    val streamPlayType: Int
)
