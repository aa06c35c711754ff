package tv.athena.streammanager.core.data

import tv.athena.streammanager.api.watchlive.CdnStreamStrategy

/**
 * @property tid 频道id
 * @property sid 发布流sid
 * @property cdnStreamStrategy cdn分线路策略
 *
 */
data class CdnStrategy(
    val tid: String,
    val sid: String,
    val cdnStreamStrategy: CdnStreamStrategy?
)
