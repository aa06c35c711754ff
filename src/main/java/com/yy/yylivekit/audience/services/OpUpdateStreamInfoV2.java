/*
 * Fetches a channel's stream information for a move from fromVersion to toVersion. packRequest
 * sends a StreamsUpdateRequest with the user, the channel, the two versions and a shorter device
 * description. processResponse turns the reply into stream sets for the Completion. Reply versions
 * are checked against the shared Env streamInfoVersion: a reply at or below it is discarded
 * without calling the completion, while a newer one, or version 0, is stored before the sets are
 * built. Streams are always filtered with the default acceptance rules for the uid.
 */
package com.yy.yylivekit.audience.services;

import android.os.Build;
import android.util.DisplayMetrics;

import com.google.protobuf.nano.MessageNano;
import com.yy.LiveSdk;
import com.yy.livekit.protocol.nano.StreamCliMsg2C;
import com.yy.yylivekit.Env;
import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.AudioInfo;
import com.yy.yylivekit.model.ChannelInfo;
import com.yy.yylivekit.model.GroupInfo;
import com.yy.yylivekit.model.TransConfig;
import com.yy.yylivekit.model.VideoInfo;
import com.yy.yylivekit.services.Service;
import com.yy.yylivekit.services.core.MarshalInput;
import com.yy.yylivekit.services.core.MarshalOutput;
import com.yy.yylivekit.utils.DeviceInfo;
import com.yy.yylivekit.utils.StreamInfoUtils;

import java.util.Map;
import java.util.Set;

/**
 * 请求主播更新后的流信息
 */
public class OpUpdateStreamInfoV2 implements Service.Operation {

    /**
     * Sent truncated to a 32-bit int, so values above Integer.MAX_VALUE appear negative in the
     * request.
     */
    private final long uid;
    private final ChannelInfo channelInfo;
    private final boolean clientFlag;
    /**
     * fromVersion and toVersion are copied into the request unchanged; processResponse decides by
     * the reply's own version, not by these.
     */
    private final long fromVersion;
    private final long toVersion;
    /**
     * Not called when the reply lacks channel info or is not newer than the stored version.
     */
    private final Completion completion;

    public interface Completion {
        /**
         * 主播流信息同步回复
         * @param msgId   消息 Id
         * @param channelInfo 频道信息
         * @param oriVideos    主播当前的视频信息
         * @param oriAudios    主播当前的音频信息
         * @param mixVideos 主播当前小混频的视频信息
         * @param mixAudios 主播当前小混频的音频信息
         * @param groupInfoSet 主播当前的分组信息
         * @param transConfg    拉流信息同步服务回复的参数
         * @param videoQualities 视频流信息同步服务回复的参数
         */
        void didUpdateStreamInfo(long msgId,ChannelInfo channelInfo,Set<VideoInfo> oriVideos,Set<AudioInfo> oriAudios,Set<VideoInfo> mixVideos,Set<AudioInfo> mixAudios,Set<GroupInfo> groupInfoSet, Set<TransConfig> transConfg,Map<Long,Map<Short,Long>> videoQualities);
    }

    public OpUpdateStreamInfoV2(long uid, ChannelInfo channelInfo, boolean clientFlag, long fromVersion, long toVersion, Completion completion) {
        this.uid = uid;
        this.channelInfo = channelInfo;
        this.clientFlag = clientFlag;
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
        this.completion = completion;
    }

    @Override
    public ChannelInfo channel() {
        return channelInfo;
    }

    @Override
    public void packRequest(MarshalOutput output) {
        // The current wall-clock time in milliseconds serves as the request sequence number.
        long seq = System.currentTimeMillis();
        LiveLog.info("YLK", "OpUpdateStreamInfoV2 uid:" + uid + ",seq:" + seq + ",channel:" + channelInfo + ",hash:" + hashCode());
        StreamCliMsg2C.StreamsUpdateRequest clientStreamsUpdateRequest = new StreamCliMsg2C.StreamsUpdateRequest();
        clientStreamsUpdateRequest.appId = YLKLive.instance().getAppId();
        clientStreamsUpdateRequest.uid = (int) uid;
        clientStreamsUpdateRequest.sid = (int) (channelInfo != null ? channelInfo.sid : 0);
        clientStreamsUpdateRequest.subSid = (int) (channelInfo != null ? channelInfo.subSid : 0);
        clientStreamsUpdateRequest.businessId = YLKLive.instance().getBusinessId();
        clientStreamsUpdateRequest.seq = seq;
        clientStreamsUpdateRequest.fromVersion = fromVersion;
        clientStreamsUpdateRequest.toVersion = toVersion;
        DisplayMetrics metric = Env.instance().getContext().getResources().getDisplayMetrics();
        // Shorter side as width and longer as height: a 1920x1080 landscape reading is sent as
        // 1080 by 1920.
        int width = Math.min(metric.widthPixels, metric.heightPixels);
        int height = Math.max(metric.widthPixels, metric.heightPixels);
        String widthStr = width + "";
        String heightStr = height + "";

        String deviceId = DeviceInfo.getDeviceId(Env.instance().getContext());

        // Carries fewer fields than the query request: hardware, GL version, CPU info and total
        // memory are not set here.
        StreamCliMsg2C.ClientAttribute clientAttribute = new StreamCliMsg2C.ClientAttribute();
        String sdkVersion = LiveSdk.instance().getApi().liveGetSdkVersion() + "";
        clientAttribute.terminalType = "mobile";
        clientAttribute.model = Build.MODEL;
        clientAttribute.os = "android";
        clientAttribute.osVersion = android.os.Build.VERSION.SDK;
        clientAttribute.sdkVersion = sdkVersion;
        clientAttribute.appVersion = YLKLive.instance().getAppVersion();
        clientAttribute.deviceId = deviceId;
        clientAttribute.businessId = YLKLive.instance().getBusinessId() + "";
        clientAttribute.width = widthStr;
        clientAttribute.height = heightStr;
        clientAttribute.avpType = 2;//AVP_TYPE_ANDROID

        clientAttribute.clientFlag = this.clientFlag ? 1 : 0;
        clientStreamsUpdateRequest.clientAttribute = clientAttribute;
        output.writeBytes(MessageNano.toByteArray(clientStreamsUpdateRequest));
        LiveLog.info("YLK", "OpUpdateStreamInfoV2 did pack request hash:" + hashCode());
    }

    @Override
    public void processResponse(int code, MarshalInput marshalInput) {
        LiveLog.info("YLK", "OpUpdateStreamInfoV2 will process response hash:" + hashCode());
        StreamCliMsg2C.StreamsUpdateResponse clientStreamsUpdateResponse = new StreamCliMsg2C.StreamsUpdateResponse();
        byte[] body = marshalInput.readBytes();
        try {
            // A parse failure is only logged; a reply that decoded without channel info then stops
            // at the null check below.
            MessageNano.mergeFrom(clientStreamsUpdateResponse, body);
        } catch (Throwable e) {
            LiveLog.error("YLK", "OpUpdateStreamInfoV2 Throwable:" + e);
        }

        StreamCliMsg2C.ChannelStreamInfo response = clientStreamsUpdateResponse.channelStreamInfo;
        // Returns without calling the completion and leaves the stored version untouched.
        if (response == null) {
            LiveLog.error("YLK", "OpUpdateStreamInfoV2 streamsUpdateResponse null");
            return;
        }

        long version = response.version;
        // Worked example: with a stored version of 7, a reply of 7 or 6 is dropped, and a reply of
        // 8 is stored and delivered. A reply of 0 passes, resets the stored version to 0 and still
        // delivers sets.
        if (Env.instance().streamInfoVersion >= version && version != 0) {
            return;
        }
        Env.instance().streamInfoVersion = version;
        String infoStr = StreamInfoUtils.describe(clientStreamsUpdateResponse.channelStreamInfo.info);
        LiveLog.info("YLK", "OpUpdateStreamInfoV2 seq:" + clientStreamsUpdateResponse.seq + ",version:" + version + ",hash:" + hashCode() + ",info:" + infoStr);
        // Uses the default rules for this uid rather than any rules held by the query or broadcast
        // paths.
        Map<String, Object> map = LiveInfoFactory.createStreamSets(AcceptanceRules.defaultRules(uid), clientStreamsUpdateResponse.channelStreamInfo);
        Map<Long,Map<Short,Long>> videoQualities=LiveInfoFactory.createExtras(clientStreamsUpdateResponse.channelStreamInfo);
        LiveLog.info("YLK", "OpUpdateStreamInfoV2 LiveInfoFactory make end hash:" + hashCode());
        // msgId is the hash of the response wrapper, and the channel passed on is the one this
        // request was built with.
        completion.didUpdateStreamInfo(clientStreamsUpdateResponse.hashCode(), channelInfo, (Set<VideoInfo>) map.get("OriginVideo"), (Set<AudioInfo>) map.get("OriginAudio"), (Set<VideoInfo>) map.get("MixVideo"), (Set<AudioInfo>) map.get("MixAudio"), (Set<GroupInfo>) map.get("GroupInfo"), (Set<TransConfig>) map.get("TransConfig"), videoQualities);
    }

    @Override
    public int serviceHeadAppid() {
        return Env.instance().getAppInfo().appId;
    }

    /**
     * 服务包类型
     *
     * @return 约定包类型
     */
    @Override
    public PackType type() {
        return PackType.Normal;
    }

    @Override
    public int jobNumber() {
        // Job 5 under service 9701, with type 10599 instead of the 10588 used by the query and
        // broadcast handlers.
        return 5;
    }

    @Override
    public int serviceNumber() {
        return 9701;
    }

    @Override
    public int serviceType() {
        return 10599;
    }
}
