package tv.athena.streammanager.thundersupport

import tv.athena.annotation.ProguardKeepClass
import tv.athena.streammanager.api.publish.StreamLayout

/**
 * 流配置结构
 */
@ProguardKeepClass
data class ThunderStreamConfig(
    // 是否是主流
    var mainStream: Boolean,
    // 扩展信息
    var extend: String = "",
    // 所需推流的数据
    val streamLayout: StreamLayout,
    // 流配置优质画质配置
    val qualityConfig: ThunderQualityConfig?
)
