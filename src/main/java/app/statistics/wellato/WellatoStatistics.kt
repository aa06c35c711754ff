/*
 * Implements IStatistics over three channels. Events go to WellatoSDK with optional properties.
 * Custom acts are copied into a StatisContent. Return codes go to the AthCacheConfig under
 * DEFAULT_METRICS. For events, the caller fills a fresh mutable map, which is logged and then
 * converted into a Property.
 */
package app.statistics.wellato

import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.hiidostatis.defs.obj.Property
import report.metrics.AthCacheConfig
import tv.athena.live.base.statistics.IStatistics
import com.yy.mobile.util.log.Logger2

/**
 * Sends events through WellatoSDK and return-code metrics through metricsHandler. getUid is read on
 * every report, so a changed uid applies at once.
 */
internal class WellatoStatistics(
    private val getUid: () -> Long, private var metricsHandler: AthCacheConfig
) : IStatistics {

    override fun report(
        eventId: String,
        labelId: String,
        addProperties: ((MutableMap<String, String>) -> Unit)?,
    ) {

        // Without properties the event is logged here; with properties it is logged inside the
        // builder after the map is filled. Either way each event is logged once.
        if (addProperties == null) {
            Logger2.infoLazy("WellatoStatistics") {
                "event: $eventId, lablel: $labelId"
            }
        }

        WellatoSDK.instance().a(
            getUid.invoke(),
            eventId,
            labelId,
            addProperties?.let { fun(map: MutableMap<String, String>): Property {
                    addProperties.invoke(map)
                    Logger2.infoLazy("WellatoStatistics") {
                        "event: $eventId, lablel: $labelId, props: $map"
                    }
                    return toProperty(map)
                }
            }?.invoke(mutableMapOf())
        )
    }

    override fun reportCustom(act: String, content: Map<String, String>) {
        val statisContent = StatisContent()
        // Entries are copied in the map's iteration order; an empty map sends an empty
        // StatisContent.
        content.forEach {
            statisContent.a(it.key, it.value)
        }
        WellatoSDK.instance().b(act, statisContent)
    }

    override fun reportReturnCode(
        sCode: Int,
        uri: String,
        timeConsumption: Long,
        code: String,
        moreInfo: HashMap<String, String>?
    ) {
        Logger2.info("WellatoStatistics", "reportReturnCode [scode:$sCode][uri:$uri][timeConsumption:$timeConsumption][code:$code][moreInfo:$moreInfo]")
        // moreInfo is forwarded unchanged, null included.
        metricsHandler.reportReturnCode(DEFAULT_METRICS,sCode, uri, timeConsumption, code, moreInfo);
    }

    /**
     * Copies every entry into a new Property with putString; an empty map yields an empty
     * Property.
     */
    private fun toProperty(map: Map<String, String>): Property {
        val property = Property()
        map.forEach {
            Logger2.debug("WellatoStatistics", "key: ${it.key}, value: ${it.value}")
            property.putString(it.key, it.value)
        }
        return property
    }
}
