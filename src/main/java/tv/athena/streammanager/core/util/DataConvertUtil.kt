/*
 * Converts between the app's stream-manager models and the protobuf messages used on the wire. The
 * two channel-stream paths (a Base64 response fed to parseChannelStream, and an update broadcast)
 * both build a LiveStreamSetWrapper from CDN, source and group parts. The CDN part is filtered by
 * the caller's CdnStrategy. The publish path turns a PublishStream into start or stop requests
 * stamped with the injected app id and a time-based sequence id. The configuration responses are
 * copied field by field into API objects.
 */
package tv.athena.streammanager.core.util

import com.yy.lpfm2.clientproto.CdnStreamInfoWrapper
import com.yy.lpfm2.clientproto.ChannelStreamUpdateV2Broadcast
import com.yy.lpfm2.clientproto.GetCdnStreamConfigResp
import com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Resp
import com.yy.lpfm2.clientproto.GetPublishDefinitionResp
import com.yy.lpfm2.clientproto.GetStreamConfigResp
import com.yy.lpfm2.clientproto.GroupStreamInfoWrapper
import com.yy.lpfm2.clientproto.SourceStreamInfoWrapper
import com.yy.lpfm2.clientproto.StartDefinitionInfo
import com.yy.lpfm2.clientproto.StartStreamReq
import com.yy.lpfm2.clientproto.StopStreamInfo
import com.yy.lpfm2.clientproto.StopStreamReq
import com.yy.lpfm2.clientproto.StreamLayout
import android.util.Base64
import tv.athena.streammanager.api.constant.StreamType
import tv.athena.streammanager.api.publish.PublishDefinition
import tv.athena.streammanager.api.publish.PublishStream
import tv.athena.streammanager.api.publish.StartDefinition
import tv.athena.streammanager.api.publish.StreamConfig
import tv.athena.streammanager.api.publish.StreamPublishConfig
import tv.athena.streammanager.api.watchlive.AudioSourceStream
import tv.athena.streammanager.api.watchlive.CdnStream
import tv.athena.streammanager.api.watchlive.CdnStreamInfo
import tv.athena.streammanager.api.watchlive.CdnStreamStrategy
import tv.athena.streammanager.api.watchlive.DecodeSupportConfig
import tv.athena.streammanager.api.watchlive.GroupStream
import tv.athena.streammanager.api.watchlive.LiveStreamSet
import tv.athena.streammanager.api.watchlive.SelectStrategy
import tv.athena.streammanager.api.watchlive.SourceStream
import tv.athena.streammanager.api.watchlive.StreamFormat
import tv.athena.streammanager.api.watchlive.VideoSourceStream
import tv.athena.streammanager.core.data.CdnStrategy
import tv.athena.streammanager.core.data.LiveStreamSetWrapper
import tv.athena.streammanager.core.injects.Injects
import tv.athena.streammanager.core.log.sLog

/**
 * Computed on every read, so each request built below gets the current epoch milliseconds as a
 * fresh sequence id. Two requests built in the same millisecond share an id.
 */
val mSeqId: String get() = System.currentTimeMillis().toString()
/**
 * Read from Injects on each access, so a change there shows up in the next request built.
 */
val mStreamAppId: String get() = Injects.appId
val mUid: String get() = Injects.uid

/**
 * Base64.decode throws IllegalArgumentException on bad input, and ADAPTER.decode throws on
 * malformed protobuf bytes. Neither is caught here, so both reach the caller.
 */
fun parseChannelStream(data: String, cdnStrategy: CdnStrategy): LiveStreamSetWrapper? {
    val bytes = Base64.decode(data, 0)
    val resp = GetChannelStreamInfoV2Resp.ADAPTER.decode(bytes)
    // Returns null unless both baseResp and streamInfoWrapper are present, so a partial response
    // produces no stream set.
    return if (resp.baseResp != null && resp.streamInfoWrapper != null) {
        resp.toLiveStreamSetWrapper(cdnStrategy)
    } else null
}

/**
 * Keeps the filtered CDN entries in server order. The decode support config comes from the passed
 * cdnStrategy, while the line-selection weights come from this wrapper's own cdnStreamStrategy.
 */
fun CdnStreamInfoWrapper.toCdnStream(cdnStrategy: CdnStrategy): CdnStream {
    val supportDecodeMedia = cdnStrategy.cdnStreamStrategy?.decodeSupportConfig
    // Filtering is on only when a strategy with a decode config exists and its h265Decode is
    // exactly 0. A missing strategy or config keeps every stream.
    val useHardDecodeAlways = cdnStrategy.cdnStreamStrategy != null && supportDecodeMedia != null
            && supportDecodeMedia.h265Decode == 0
    val validCdnList: MutableList<CdnStreamInfo> = mutableListOf()
    for (stream in cdnStreamInfo) {
        // A stream with no format gets a null videoCodec, which is not 100. With filtering on, it
        // is dropped as well.
        val streamFormat = stream.streamFormat?.toStreamFormat()
        // Without H.265 decode support, only streams with video codec 100 are kept
        if (useHardDecodeAlways && (streamFormat?.videoCodec != 100)) {
            sLog.d("CdnStream") { "ignore stream: $stream" }
            continue
        }
        validCdnList.add(CdnStreamInfo(
            url = stream.url,
            streamFormat = streamFormat,
            lineId = stream.lineId,
            streamDefinition = stream.streamDefinition,
            actualStreamDefinition = stream.actualStreamDefinition
        ))
    }


    // Stays null when the message carries no strategy or no selectStrategy list. Each entry keeps
    // its lineId and weight unchanged.
    val selectStrategy = cdnStreamStrategy?.selectStrategy?.map { strategy ->
        SelectStrategy(
            lineId = strategy.lineId,
            weight = strategy.weight
        )
    }
    // Falls back to a default DecodeSupportConfig, so the returned strategy never holds a null
    // config.
    val decodeSupportConfig = cdnStrategy.cdnStreamStrategy?.decodeSupportConfig
        ?: DecodeSupportConfig()

    return CdnStream(
        validCdnList,
        CdnStreamStrategy(selectStrategy, decodeSupportConfig)
    )
}

fun GetCdnStreamConfigResp.toCdnStreamConfig(): CdnStreamStrategy {
    val selectStrategy = cdnStreamStrategy?.selectStrategy?.map { strategy ->
        SelectStrategy(
            lineId = strategy.lineId,
            weight = strategy.weight
        )
    }
    // A missing decode config becomes h265Decode 0 and h264Decode 0. Zero for h265Decode is the
    // value toCdnStream checks to start filtering.
    val decodeSupportConfig = decodeSupportConfig.let { decodeConfig ->
        DecodeSupportConfig(decodeConfig?.h265Decode ?: 0, decodeConfig?.h264Decode ?: 0)
    }
    return CdnStreamStrategy(selectStrategy, decodeSupportConfig)
}

/**
 * Null receiver or null groupStreamInfo both give null, so a set without group information has no
 * group stream.
 */
fun GroupStreamInfoWrapper?.toGroupStreamInfo(): GroupStream? {
    return this?.groupStreamInfo?.let { stream ->
        GroupStream(stream.sid, stream.groupName)
    }
}

/**
 * Missing wrappers are replaced by empty default messages, so the CDN and source parts are always
 * built, possibly with empty lists. The timestamp is taken directly from the broadcast.
 */
fun ChannelStreamUpdateV2Broadcast.toLiveStreamSetWrapper(cdnStrategy: CdnStrategy): LiveStreamSetWrapper {
    val cdnStream = (streamInfoWrapper?.cdnStreamInfoWrapper
        ?: CdnStreamInfoWrapper()).toCdnStream(cdnStrategy)

    val sourceStream = (streamInfoWrapper?.sourceStreamInfoWrapper
        ?: SourceStreamInfoWrapper()).toSourceStreamList()

    val groupStream = (streamInfoWrapper?.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper
        ?: GroupStreamInfoWrapper()).toGroupStreamInfo()

    return LiveStreamSetWrapper(
        LiveStreamSet(cdnStream, sourceStream, groupStream),
        timestamp
    )
}

/**
 * The uid is the injected current user id, not a value from the response.
 */
fun GetPublishDefinitionResp.toPublishDefinition(): PublishDefinition {
    return PublishDefinition(
        startDefinitionInfo.toStartDefinitionInfoList(),
        defaultDefinition = defaultDefinition,
        streamPlayType = streamPlayType,
        defaultPlayerDefinitionKey = defaultPlayerDefinitionKey,
        uid = mUid
    )
}

/**
 * Splits each source stream by its decoded streamType. A type that StreamType reports as both
 * video and audio adds one entry to each list, and a stream with no format is skipped entirely.
 */
fun SourceStreamInfoWrapper.toSourceStreamList(): SourceStream {
    val validVideoList: MutableList<VideoSourceStream> = mutableListOf()
    val validAudioList: MutableList<AudioSourceStream> = mutableListOf()
    sourceStreamInfo.forEach { stream ->
        stream.streamFormat?.toStreamFormat()?.run {
            // Inside run, codec, fps, bitrate, size, QUIC and protocol come from the converted
            // StreamFormat. Identity fields such as uid, sid and room come from the stream itself.
            if (StreamType.hasVideo(streamType)) {
                validVideoList.add(
                    VideoSourceStream(
                        uid = stream.uid,
                        sid = stream.sid,
                        streamAppid = stream.streamAppid,
                        streamUid = stream.streamUid,
                        streamRoomid = stream.streamRoomid,
                        streamDefinition = stream.streamDefinition,
                        videoCodec = videoCodec,
                        videoFps = videoFps,
                        videoBitrate = videoBitrate,
                        videoWidth = videoWidth,
                        videoHeight = videoHeight,
                        enableQuic = enableQuic,
                        streamProtocol = streamProtocol,
                        streamLayout = tv.athena.streammanager.api.publish.StreamLayout(
                            layoutTemplate = stream.streamLayout?.layoutTemplate ?: 0,
                            streamPosition = stream.streamLayout?.streamPosition ?: 0
                        ),
                        streamName = stream.streamName,
                        mainStream = stream.mainStream,
                        extend = stream.extend
                    )
                )
            }
            if (StreamType.hasAudio(streamType)) {
                validAudioList.add(
                    AudioSourceStream(
                        uid = stream.uid,
                        sid = stream.sid,
                        streamAppid = stream.streamAppid,
                        streamUid = stream.streamUid,
                        streamRoomid = stream.streamRoomid,
                        streamDefinition = stream.streamDefinition,
                        audioCodec = audioCodec,
                        enableQuic = enableQuic,
                        streamProtocol = streamProtocol,
                        streamName = stream.streamName,
                        mainStream = stream.mainStream,
                        extend = stream.extend
                    )
                )
            }
        }
    }
    // The lists keep the input order within each media kind.
    return SourceStream(validVideoList, validAudioList)
}

/**
 * Produces one StartDefinition per input entry, in the same order. An empty input gives an empty
 * list.
 */
fun List<StartDefinitionInfo>.toStartDefinitionInfoList(): List<StartDefinition> {
    val list: MutableList<StartDefinition> = mutableListOf()
    forEach { definition ->
        list.add(
            StartDefinition(
                definition = definition.definition,
                playerDefinitionKey = definition.playerDefinitionKey
            )
        )
    }
    return list
}

/**
 * Every StartStreamInfo gets the injected app id, whatever the source info holds.
 */
fun PublishStream.toStartStreamReq(sid: String): StartStreamReq {
    val startStreamInfo = startStreamInfo.map { info ->
        com.yy.lpfm2.clientproto.StartStreamInfo(
            streamDefinition = info.streamDefinition,
            streamAppid = mStreamAppId,
            streamUid = info.streamUid,
            streamRoomid = info.streamRoomid,
            videoCodec = info.videoCodec,
            videoFps = info.videoFps,
            videoBitrate = info.videoBitrate,
            videoWidth = info.videoWidth,
            videoHeight = info.videoHeight,
            audioCodec = info.audioCodec,
            streamType = info.streamType,
            streamTransferInfo = info.streamTransferInfo.toStreamTransferInfoArray(),
            extend = info.extend,
            groupName = info.groupName,
            streamName = info.streamName,
            playerDefinitionKey = info.playerDefinitionKey
        )
    }
    // sid is the caller's channel, and seqId is read fresh here.
    return StartStreamReq(
        seqId = mSeqId,
        sid = sid,
        liveBzType = liveBzType,
        interconnectBzType = interconnectBzType,
        startStreamInfo = startStreamInfo
    )
}

/**
 * Built from the same startStreamInfo list as the start request, so a stop names exactly the
 * streams a start with this PublishStream would publish. Each stream is identified by type, app
 * id, uid, room id and transfer targets.
 */
fun PublishStream.toStopStreamReq(sid: String): StopStreamReq {
    val stopStreamInfo = startStreamInfo.map { info ->
        StopStreamInfo(
            streamType = info.streamType,
            streamAppid = mStreamAppId,
            streamUid = info.streamUid,
            streamRoomid = info.streamRoomid,
            streamTransferInfo = info.streamTransferInfo.toStreamTransferInfoArray()
        )
    }

    return StopStreamReq(
        seqId = mSeqId,
        sid = sid,
        stopStreamInfo = stopStreamInfo
    )
}

/**
 * streamType is a protobuf enum and is stored as its integer value. StreamType.hasVideo and
 * hasAudio test that integer.
 */
fun com.yy.lpfm2.clientproto.StreamFormat.toStreamFormat(): StreamFormat {
    return StreamFormat(
        videoCodec = videoCodec,
        videoFps = videoFps,
        videoBitrate = videoBitrate,
        videoWidth = videoWidth,
        videoHeight = videoHeight,
        audioCodec = audioCodec,
        enableQuic = enableQuic,
        streamType = streamType.value,
        streamProtocol = streamProtocol
    )
}

/**
 * A one-to-one copy: each server StreamConfig becomes one API StreamConfig, in the same order.
 */
fun GetStreamConfigResp.toStreamPublishConfig(): StreamPublishConfig {
    return StreamPublishConfig(
        seqId = seqId,
        uid = uid,
        sid = sid,
        streamConfig = streamConfig.map { config ->
            StreamConfig(
                liveBzType = config.liveBzType,
                interconnectBzType = config.interconnectBzType,
                streamDefinition = config.streamDefinition,
                streamDefinitionDesc = config.streamDefinitionDesc,
                streamPlayType = config.streamPlayType,
                videoCodec = config.videoCodec,
                videoFps = config.videoFps,
                videoBitrate = config.videoBitrate,
                videoWidth = config.videoWidth,
                videoHeight = config.videoHeight,
                audioCodec = config.audioCodec,
                groupName = config.groupName,
                audioStreamName = config.audioStreamName,
                videoStreamName = config.videoStreamName
            )
        },
        cdnStreamDomain = cdnStreamDomain
    )
}

/**
 * Returns a list of the same size and order as the input, copying the target sid, tid, main-stream
 * flag and layout of each entry.
 */
fun List<tv.athena.streammanager.api.publish.StreamTransferInfo>.toStreamTransferInfoArray(): List<com.yy.lpfm2.clientproto.StreamTransferInfo> {

    return map {
        com.yy.lpfm2.clientproto.StreamTransferInfo(
            toSid = it.toSid,
            mainStream = it.mainStream,
            streamLayout = StreamLayout(
                layoutTemplate = it.streamLayout.layoutTemplate,
                streamPosition = it.streamLayout.streamPosition
            ),
            toTid = it.toTid
        )
    }

}

/**
 * Same assembly as the broadcast version. The timestamp comes from baseResp, and 0 is used when it
 * is absent, which parseChannelStream already rules out on its path.
 */
fun GetChannelStreamInfoV2Resp.toLiveStreamSetWrapper(cdnStrategy: CdnStrategy): LiveStreamSetWrapper {
    val cdnStream = (streamInfoWrapper?.cdnStreamInfoWrapper
        ?: CdnStreamInfoWrapper()).toCdnStream(cdnStrategy)

    val sourceStream = (streamInfoWrapper?.sourceStreamInfoWrapper
        ?: SourceStreamInfoWrapper()).toSourceStreamList()

    val groupStream = (streamInfoWrapper?.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper
        ?: GroupStreamInfoWrapper()).toGroupStreamInfo()

    return LiveStreamSetWrapper(
        LiveStreamSet(cdnStream, sourceStream, groupStream),
        baseResp?.timestamp ?: 0L
    )
}
