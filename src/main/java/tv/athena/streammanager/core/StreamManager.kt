/*
 * StreamManager sets the shared logger and registers app id, business type, uid, statistics and a
 * header supplier with Injects, then serves suspend calls that each build a request object, await
 * its request() and run inside executeSuspendWithResultLog. A null reply from any request is
 * turned into an IllegalStateException. A successful getCdnStreamConfig stores a CdnStrategy that
 * joinChannel then uses to parse the preloaded stream text. If getCdnStreamConfig has not
 * succeeded first, joinChannel falls back to a default strategy.
 */
package tv.athena.streammanager.core

import tv.athena.live.base.log.IAthLog
import tv.athena.live.base.statistics.IStatistics
import tv.athena.streammanager.api.IStreamManager
import tv.athena.streammanager.api.JoinStreamChannelResult
import tv.athena.streammanager.api.publish.PublishDefinition
import tv.athena.streammanager.api.publish.StreamPublishConfig
import tv.athena.streammanager.api.watchlive.CdnStreamStrategy
import tv.athena.streammanager.api.watchlive.DecodeSupportConfig
import tv.athena.streammanager.core.api.GetCdnStreamConfig
import tv.athena.streammanager.core.api.GetPublishDefinition
import tv.athena.streammanager.core.api.GetStreamConfig
import tv.athena.streammanager.core.api.GetToken
import tv.athena.streammanager.core.data.CdnStrategy
import tv.athena.streammanager.core.data.LiveStreamSetWrapper
import tv.athena.streammanager.core.injects.IInjects
import tv.athena.streammanager.core.injects.Injects
import tv.athena.streammanager.core.log.executeSuspendWithResultLog
import tv.athena.streammanager.core.log.sLog
import tv.athena.streammanager.core.util.parseChannelStream

/**
 * 频道管理类，获取频道相关信息
 */
class StreamManager(
    private val getLiveBzType: () -> Int,
    appId:String,
    getUid: () -> String,
    logger: IAthLog,
    statistics: IStatistics
) : IStreamManager {

    companion object {
        const val TAG = "StreamManager"
    }

    /**
     * Written only when getCdnStreamConfig gets a non-null reply, and stays null until then;
     * joinChannel reads whatever value was stored last, whatever tid and sid are passed to it.
     */
    private var mCdnStrategy: CdnStrategy? = null

    init {
        // sLog is a top-level logger, so each new instance replaces it; it is set before
        // Injects.init so the log call after it uses this logger.
        sLog = logger
        // copies so the injected getters below don't resolve to their own properties
        val injectAppId = appId
        val injectStatistics = statistics
        Injects.init(object : IInjects {
            // Each call makes a new map whose lpf_seqId is the current time in milliseconds.
            override val headerSupplier = supplier@{
                return@supplier mapOf("lpf_seqId" to System.currentTimeMillis().toString())
            }

            override val appId: String
                get() = injectAppId

            // Getter calls the lambda on each read, so a business type or uid that changes after
            // construction is picked up.
            override val liveBzType: Int
                get() = getLiveBzType.invoke()

            override val uid: String
                get() = getUid.invoke()

            override val statistics: IStatistics
                get() = injectStatistics
        })
        sLog.i(TAG, "inject finished")
    }

    /**
     * Millisecond timestamp, so two calls within the same millisecond get the same id.
     */
    private fun getSequenceId(): String {
        return System.currentTimeMillis().toString()
    }

    override suspend fun getCdnStreamConfig(tid: String, sid: String): CdnStreamStrategy {
        return executeSuspendWithResultLog(TAG, "getCdnStreamConfig") {
            val config = GetCdnStreamConfig(getSequenceId(), tid, sid)
            val strategy = config.request()
            // A null reply leaves any earlier cached strategy in place.
            if (strategy != null) {
                this@StreamManager.mCdnStrategy = CdnStrategy(
                    tid, sid, strategy
                )
            }
            // The exception is thrown inside the logging wrapper, which handles the failure.
            strategy ?: throw IllegalStateException("getCdnStreamConfig: no response")
        }
    }

    override suspend fun getPublishDefinition(): PublishDefinition {
        return executeSuspendWithResultLog(TAG, "getPublishDefinition") {
            val config = GetPublishDefinition(getSequenceId())
            val strategy = config.request()
            strategy ?: throw IllegalStateException("getPublishDefinition: no response")
        }
    }

    override suspend fun getStreamPublishConfig(tid: String, sid: String): StreamPublishConfig {
        return executeSuspendWithResultLog(TAG, "getStreamPublishConfig") {
            // Business type is read at call time, unlike the other config requests, which do not
            // send it.
            val config = GetStreamConfig(getSequenceId(), tid, sid, getLiveBzType.invoke())
            val strategy = config.request()
            strategy ?: throw IllegalStateException("getStreamPublishConfig: no response")
        }
    }

    override suspend fun getToken(tid: String, sid: String, extend: Map<String, String>?): String {
        return executeSuspendWithResultLog(TAG, "getToken") {
            // No sequence id is passed here; extend is copied into a new mutable map, and null
            // stays null.
            val config =
                GetToken(getLiveBzType.invoke(), tid, sid, extend?.toMutableMap())
            val strategy = config.request()
            strategy ?: throw IllegalStateException("getToken: no response")
        }
    }

    override fun joinChannel(
        tid: String,
        sid: String,
        preloadChannelStream: String
    ): JoinStreamChannelResult {
        // Fallback strategy has a null first field and a default DecodeSupportConfig.
        val cdnStrategy =
            mCdnStrategy ?: CdnStrategy(tid, sid, CdnStreamStrategy(null, DecodeSupportConfig()))
        // When parsing yields null, the result is Failure with code -1 and no StreamChannel is
        // built.
        val streams: LiveStreamSetWrapper = parseChannelStream(preloadChannelStream, cdnStrategy)
            ?: return JoinStreamChannelResult.Failure(-1, "no stream info in preloadChannelStream")
        return JoinStreamChannelResult.Success(StreamChannel(tid, sid, streams, cdnStrategy))
    }
}
