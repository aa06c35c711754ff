/*
 * Queries the full stream information for a channel. packRequest serializes a QueryStreamRequest
 * describing the user, the channel and the device, optionally with AVP details. processResponse
 * decodes the reply into stream sets for the Completion. The reply's version is written to the
 * shared Env streamInfoVersion without any comparison, and it becomes the baseline that
 * OnStreamsBroadcastingV2 and OpUpdateStreamInfoV2 check against. Acceptance rules from the reply,
 * or defaults for the uid, are used to build the sets and are also handed to the completion.
 */
package com.yy.yylivekit.audience.services;

import android.os.Build;
import android.util.DisplayMetrics;

import com.yy.mobile.util.FP;
import com.google.protobuf.nano.MessageNano;
import com.yy.LiveSdk;
import com.yy.livekit.protocol.nano.StreamCliMsg2C;
import com.yy.videoplayer.decoder.GLVersionUtils;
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

public class OpQueryStreamInfoV2 implements Service.Operation {

    /**
     * Sent as a 32-bit int: the (int) cast keeps only the low 32 bits, so a value above
     * Integer.MAX_VALUE appears negative in the request.
     */
    private final long uid;
    /**
     * May be null; the request then carries sid and subSid 0, and the completion receives null as
     * its channel.
     */
    private final ChannelInfo channelInfo;
    /**
     * Sent as clientFlag 1 when true and 0 when false.
     */
    private final boolean clientFlag;
    /**
     * When true the request carries an AvpInfo block; the reply's AvpDoc payload is read whether
     * or not this was set.
     */
    private final boolean needReqAvp;
    private final Completion completion;

    /**
     * Invoked at the end of every processResponse call, even after a parse failure, with sets
     * built from whatever was decoded.
     */
    public interface Completion {
        /**
         * 拉流信息同步结果
         *
         * @param avpPayload        AvpDoc 中的负载数据，没有时为 null
         * @param msgId             消息 ID
         * @param channelInfo       拉流信息同步对应的频道信息
         * @param rules             拉流规规则信息
         * @param originVideoStreams  视频拉流信息
         * @param originAudioStreams  音频拉流信息
         * @param mixVideoStreams    视频拉流信息
         * @param mixAudioStreams    音频拉流信息
         * @param groupInfos        分组信息
         * @param transConfig       拉流信息同步服务回复的参数
         * @param videoQualities    视频流信息同步服务回复的参数
         */
        void didQueryStreamInfo(final byte[] avpPayload, long msgId, ChannelInfo channelInfo, AcceptanceRules rules, Set<VideoInfo> originVideoStreams, Set<AudioInfo> originAudioStreams, Set<VideoInfo> mixVideoStreams, Set<AudioInfo> mixAudioStreams, Set<GroupInfo> groupInfos, Set<TransConfig> transConfig, Map<Long,Map<Short,Long>> videoQualities);
    }

    /**
     * needReqAvp comes before clientFlag here, and both are booleans, so swapped arguments compile
     * without complaint.
     */
    public OpQueryStreamInfoV2(long uid, ChannelInfo channelInfo, boolean needReqAvp, boolean clientFlag, Completion completion) {
        this.clientFlag = clientFlag;
        this.uid = uid;
        this.channelInfo = channelInfo;
        this.needReqAvp = needReqAvp;
        this.completion = completion;
    }

    /**
     * The accept rules of streams, the default rules when none are given.
     */
    private AcceptanceRules buildAcceptanceRules(StreamCliMsg2C.StreamAcceptRules rules) {
        // A missing rules message and one with an empty rules list both fall back to the defaults
        // for this uid.
        if (rules == null || FP.empty(rules.rules)) {
            return AcceptanceRules.defaultRules(uid);
        }

        AcceptanceRules rulesObj = new AcceptanceRules(rules.rules, uid);
        LiveLog.info("YLK", "OpQueryStreamInfoV2 AcceptanceRules rulesObj:" + rulesObj);
        return rulesObj;
    }

    @Override
    public ChannelInfo channel() {
        return channelInfo;
    }

    @Override
    public void packRequest(MarshalOutput output) {
        // The current wall-clock time in milliseconds serves as the request sequence number.
        long seq = System.currentTimeMillis();
        LiveLog.info("YLK", "OpQueryStreamInfoV2 uid:" + uid + ",needReqAvp:" + needReqAvp + ",seq:" + seq + ",channel:" + channelInfo + ",hash:" + hashCode());
        StreamCliMsg2C.QueryStreamRequest queryStreamRequest = new StreamCliMsg2C.QueryStreamRequest();
        queryStreamRequest.appId = YLKLive.instance().getAppId();
        queryStreamRequest.uid = (int) uid;
        queryStreamRequest.sid = (int) (channelInfo != null ? channelInfo.sid : 0);
        queryStreamRequest.subSid = (int) (channelInfo != null ? channelInfo.subSid : 0);
        queryStreamRequest.businessId = YLKLive.instance().getBusinessId();
        queryStreamRequest.seq = seq;
        StreamCliMsg2C.ClientAttribute clientAttribute = new StreamCliMsg2C.ClientAttribute();
        DisplayMetrics metric = Env.instance().getContext().getResources().getDisplayMetrics();
        // Width is the shorter side and height the longer, so the reported size does not depend on
        // orientation: a 1920x1080 landscape reading is sent as width 1080, height 1920.
        int width = Math.min(metric.widthPixels,metric.heightPixels);
        int height = Math.max(metric.widthPixels,metric.heightPixels);
        String widthStr = width + "";
        String heightStr = height + "";

        String deviceId = DeviceInfo.getDeviceId(Env.instance().getContext());
        String sdkVersion = LiveSdk.instance().getApi().liveGetSdkVersion() + "";
        clientAttribute.terminalType = "mobile";
        clientAttribute.model = Build.MODEL;
        clientAttribute.os = "android";
        // Build.VERSION.SDK is the platform API level as a string.
        clientAttribute.osVersion = android.os.Build.VERSION.SDK;
        clientAttribute.sdkVersion = sdkVersion;
        clientAttribute.appVersion = YLKLive.instance().getAppVersion();
        clientAttribute.deviceId = deviceId;
        clientAttribute.businessId = YLKLive.instance().getBusinessId() + "";
        clientAttribute.width = widthStr;
        clientAttribute.height = heightStr;
        clientAttribute.avpType = 2;//AVP_TYPE_ANDROID

        clientAttribute.clientFlag = this.clientFlag ? 1 : 0;
        clientAttribute.hardware = Build.HARDWARE;
        clientAttribute.glVersion = GLVersionUtils.getGlVersion() + "";
        clientAttribute.cpuInfo = DeviceInfo.getCpuInfo() + "";
        // Memory is sent as text with a "B" suffix after the number returned by DeviceInfo.
        clientAttribute.totalMemory = DeviceInfo.getTotalMemory(Env.instance().getContext()) + "B";

        if (needReqAvp) {
            StreamCliMsg2C.AvpInfo avpInfo = new StreamCliMsg2C.AvpInfo();

            // Seconds since the Unix epoch, narrowed to int.
            int utcTime =  (int) (System.currentTimeMillis() / 1000);
            // Both version numbers are narrowed from the SDK API's return values to int for the
            // protobuf fields.
            int sdk_ver = (int)(LiveSdk.instance().getApi().liveGetSdkVersion());
            int trans_ver = (int)(LiveSdk.instance().getApi().liveGetTransVersion());
            int sub_cid =  (int) (channelInfo != null ? channelInfo.subSid : 0);
            avpInfo.format =  1;         //格式
            avpInfo.uid =  (int) uid;
            avpInfo.subCid =  sub_cid;
            avpInfo.avpType =  2;
            avpInfo.utcTime =  utcTime;      //unix utc时间戳（单位 秒）
            avpInfo.appId =  YLKLive.instance().getAppId();
            avpInfo.sdkVersion =  sdk_ver;      //推流SDK版本
            avpInfo.transVersion =  trans_ver;    //传输版本
            // lineId and ispId are both sent as -1.
            avpInfo.lineId =  -1;
            avpInfo.ispId =  -1;
            queryStreamRequest.avpInfo = avpInfo;
        } else {
            // A null message field is left out of the serialized protobuf, so the server sees no
            // AVP block at all.
            queryStreamRequest.avpInfo = null;
        }
        queryStreamRequest.clientAttribute = clientAttribute;
        output.writeBytes(MessageNano.toByteArray(queryStreamRequest));
        LiveLog.info("YLK", "OpQueryStreamInfoV2 did pack request hash:" + hashCode() + "，clientAttribute=" + StreamInfoUtils.describe(queryStreamRequest.clientAttribute));
    }


    @Override
    public void processResponse(int code, MarshalInput marshalInput) {
        LiveLog.info("YLK", "OpQueryStreamInfoV2 will process response hash:" + hashCode());
        StreamCliMsg2C.QueryStreamResponse response = new StreamCliMsg2C.QueryStreamResponse();
        byte[] body = marshalInput.readBytes();
        try {
            // A parse failure is only logged; the steps below then run on a partly or wholly
            // default response.
            MessageNano.mergeFrom(response, body);
        } catch (Throwable e) {
            LiveLog.error("YLK", "OpQueryStreamInfoV2 Throwable:" + e);
        }

        // A missing channel info is replaced by an empty one so the steps below never hit null.
        // Its version is then 0, which resets the stored version.
        if (response.channelStreamInfo == null) {
            response.channelStreamInfo = new StreamCliMsg2C.ChannelStreamInfo();
        }

        long version = response.channelStreamInfo.version;
        // Unlike the broadcast and update paths, this write does no comparison, so a query reply
        // overrides the stored version even when it is lower.
        Env.instance().streamInfoVersion = version;
        String infoStr = StreamInfoUtils.describe(response.channelStreamInfo.info);
        LiveLog.info("YLK", "OpQueryStreamInfoV2 seq:" + response.seq + ",version:" + version + ",hash:" + hashCode() + ",info:" + infoStr);
        AcceptanceRules acceptanceRules = buildAcceptanceRules(response.acceptRules);

        //解析包中的 AvpDoc 信息
        StreamCliMsg2C.AvpDoc avpDoc = response.avpDoc;
        byte[] avpPayload = null;
        if(avpDoc != null) {
            // The payload can still be null when the AvpDoc carries none; the completion gets null
            // in both cases.
            avpPayload = avpDoc.payload;
            LiveLog.info("YLK", "OpQueryStreamInfoV2 avpPayload data=" + avpPayload);
        } else {
            LiveLog.info("YLK", "OpQueryStreamInfoV2 avpPayload is nil");
        }

        Map<String, Object> map = LiveInfoFactory.createStreamSets(acceptanceRules, response.channelStreamInfo);
        Map<Long,Map<Short,Long>> videoQualities=LiveInfoFactory.createExtras(response.channelStreamInfo);
        LiveLog.info("YLK", "OpQueryStreamInfoV2 LiveInfoFactory make end hash:" + hashCode());
        // msgId is the hash of the response object, and the channel passed on is the one this
        // request was built with, not one read from the reply.
        completion.didQueryStreamInfo(avpPayload,response.hashCode(), channelInfo, acceptanceRules, (Set<VideoInfo>) map.get("OriginVideo"), (Set<AudioInfo>) map.get("OriginAudio"), (Set<VideoInfo>) map.get("MixVideo"), (Set<AudioInfo>) map.get("MixAudio"), (Set<GroupInfo>) map.get("GroupInfo"), (Set<TransConfig>) map.get("TransConfig"), videoQualities);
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
        // Job 3 under service 9701 and type 10588, shared with the broadcast handler's job 1.
        return 3;
    }

    @Override
    public int serviceNumber() {
        return 9701;
    }

    @Override
    public int serviceType() {
        return 10588;
    }
}
