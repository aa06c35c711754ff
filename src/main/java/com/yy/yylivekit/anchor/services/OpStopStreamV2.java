/*
 * Builds a stop-stream request as a nano protobuf message, writes its bytes to the output, and
 * later decodes the reply and tells a callback whether it succeeded. packRequest fills the message
 * from the constructor arguments, the YLKLive and Env singletons, and buildStopInfos, which turns
 * each TransferInfo into audio and/or video stop entries. processResponse reports success only
 * when the decoded result is 0. If decoding throws, the error is only logged and the callback
 * still runs with whatever the message holds. The remaining overrides return the fixed routing
 * values the Service layer reads for this operation.
 */
package com.yy.yylivekit.anchor.services;

import com.google.protobuf.nano.MessageNano;
import com.yy.livekit.anchor.protocol.nano.StreamAnchor;
import com.yy.yylivekit.Env;
import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.ChannelInfo;
import com.yy.yylivekit.model.StreamPublishInfo;
import com.yy.yylivekit.model.TransferInfo;
import com.yy.yylivekit.services.Service;
import com.yy.yylivekit.services.core.MarshalInput;
import com.yy.yylivekit.services.core.MarshalOutput;
import com.yy.yylivekit.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 停推请求
 */
public class OpStopStreamV2 implements Service.Operation {

    private final long uid;
    private final ChannelInfo channel;
    private final StreamPublishInfo streamInfo;
    private final long liveVersion;
    private final Completion completion;
    /**
     * Iterated directly in buildStopInfos, so it must be non-null and each element must have a
     * non-null filterType.
     */
    private final Set<TransferInfo> transferInfos;

    public OpStopStreamV2(long uid, ChannelInfo channel, StreamPublishInfo streamInfo, Set<TransferInfo> sets,
                          long liveVersion, Completion completion) {
        this.uid = uid;
        this.channel = channel;
        this.streamInfo = streamInfo;
        this.liveVersion = liveVersion;
        this.completion = completion;
        this.transferInfos = sets;
    }

    @Override
    public ChannelInfo channel() {
        return channel;
    }

    @Override
    public void packRequest(MarshalOutput output) {
        // Wall-clock milliseconds serve as the sequence number, and it is logged here so it can be
        // matched against the seq printed when the response arrives.
        long seq = System.currentTimeMillis();
        StreamAnchor.StopStreamReq req = new StreamAnchor.StopStreamReq();
        req.seq = seq;
        req.appId = YLKLive.instance().getAppId();
        req.sceneId = YLKLive.instance().getSceneId();
        // A null channel sends 0 for both sids; otherwise the long ids are narrowed to int, which
        // keeps only their low 32 bits.
        req.topSid = (int) (channel != null ? channel.topSid : 0);
        req.subSid = (int) (channel != null ? channel.subSid : 0);
        req.uid = (int) uid;
        req.liveVersion = liveVersion;
        req.sdkVersion = Env.instance().getSdkVersion();
        req.platform = 102;
        req.stopInfos = buildStopInfos();
        req.deviceInfo = DeviceInfo.collect(Env.instance().getAppContext());
        // Serialized before logging, so the stopInfos printed below are exactly the entries that
        // were sent.
        output.writeBytes(MessageNano.toByteArray(req));

        LiveLog.info("OpStopStreamV2", "OpStopStreamV2 hash:" + hashCode()
                + ",liveVer:" + liveVersion
                + ",seq:" + seq
                + ",uid:" + uid
                + ",channel:" + channel
        );
        LiveLog.info("OpStopStreamV2", "OpStopStreamV2 hash:" + hashCode() + ",stopInfos:" + StopInfoPrinter.print(req.stopInfos));
    }

    @Override
    public void processResponse(int resCode, MarshalInput input) {
        // A fresh message is merged from the raw bytes; if merging fails partway, fields not yet
        // read keep their defaults.
        StreamAnchor.StopStreamResp res = new StreamAnchor.StopStreamResp();
        byte[] resBytes = input.readBytes();
        try {
            MessageNano.mergeFrom(res, resBytes);
        } catch (Throwable e) {
            LiveLog.error("OpStopStreamV2", "OpStopStreamV2 processResponse Throwable:" + e);
        }

        LiveLog.info("OpStopStreamV2", "OpStopStreamV2 response seq:" + res.seq + ",ret:" + res.result + ",hash:" + hashCode());
        // The callback is optional; with none, the response is only logged.
        if (completion != null) {
            completion.didStopStream(res.result == 0);
        }
    }

    /**
     * Each TransferInfo yields an audio entry unless its filter is Video, and a video entry unless
     * it is Audio, so any other filter yields both. For example, one Audio entry plus one entry
     * with some other filter gives three StreamStopInfos: audio, then audio and video. Stream
     * names fall back to an empty string when streamInfo or its audio or video part is null. The
     * order follows the set's iteration order.
     */
    private StreamAnchor.StreamStopInfo[] buildStopInfos() {
        List<StreamAnchor.StreamStopInfo> stopInfoList = new ArrayList<>();
        for (TransferInfo aSet : transferInfos) {
            if (!aSet.filterType.equals(TransferInfo.FilterType.Video)) {
                StreamAnchor.StreamStopInfo audioStopInfo = new StreamAnchor.StreamStopInfo();
                audioStopInfo.streamName = streamInfo != null && streamInfo.audio != null ? streamInfo.audio.streamName : "";
                audioStopInfo.mediaType = 2;
                audioStopInfo.sourceId = (int) aSet.sourceId;
                audioStopInfo.targetId = (int) aSet.targetId;
                stopInfoList.add(audioStopInfo);
            }
            if (!aSet.filterType.equals(TransferInfo.FilterType.Audio)) {
                StreamAnchor.StreamStopInfo videoStopInfo = new StreamAnchor.StreamStopInfo();
                videoStopInfo.streamName = streamInfo != null && streamInfo.video != null ? streamInfo.video.streamName : "";
                videoStopInfo.mediaType = 1;
                videoStopInfo.sourceId = (int) aSet.sourceId;
                videoStopInfo.targetId = (int) aSet.targetId;
                stopInfoList.add(videoStopInfo);
            }
        }

        // The array is presized to the list's size, so toArray fills it and returns it without
        // reallocating.
        return stopInfoList.toArray(new StreamAnchor.StreamStopInfo[stopInfoList.size()]);
    }

    @Override
    public int serviceHeadAppid() {
        // The service-head app id comes from Env's service config, separate from the appId placed
        // inside the request body.
        return Env.instance().getServiceConfig().appId;
    }

    @Override
    public Service.Operation.PackType type() {
        return Service.Operation.PackType.Normal;
    }

    @Override
    public int jobNumber() {
        return 55;
    }

    @Override
    public int serviceNumber() {
        return 9700;
    }

    @Override
    public int serviceType() {
        return 10588;
    }

    /**
     * Receives true only when the decoded response result equals 0.
     */
    public interface Completion {
        void didStopStream(boolean succeed);
    }
}
