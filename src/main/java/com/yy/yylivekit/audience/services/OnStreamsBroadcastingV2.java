/*
 * Handles pushed stream-info notifications for the channel the audience is in. It keeps the
 * process-wide Env streamInfoVersion as a high-water mark, which OpQueryStreamInfoV2 and
 * OpUpdateStreamInfoV2 also read and write. process decodes the packet and drops anything for
 * another channel or at or below the stored version. A version of 0 is treated as the stream
 * stopping. A long message is turned into stream sets here through LiveInfoFactory when acceptance
 * rules exist; otherwise the callback only learns the stored and broadcast versions, so its owner
 * can fetch the newer info.
 */
package com.yy.yylivekit.audience.services;

import com.google.protobuf.nano.MessageNano;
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
import com.yy.yylivekit.services.core.Uint32;
import com.yy.yylivekit.utils.StreamInfoUtils;
import com.yy.mobile.util.FP;

import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

/**
 * 处理流信息广播：长消息带完整流信息，短消息只带新的版本号
 */
public class OnStreamsBroadcastingV2 implements Service.Broadcast {

    /**
     * Filters streams built from long messages. When its rules collection is empty, long messages
     * are not parsed here and are reported through onUpdateStreamInfo instead. It is not
     * null-checked, yet process dereferences it.
     */
    private final AcceptanceRules rules;
    private final Callback callback;

    /**
     * Receives either a full set of parsed streams (onStreamsBroadcasting) or a notice that a
     * newer version exists (onUpdateStreamInfo, with the stored version first and the broadcast
     * version second).
     */
    public interface Callback {
        void onStreamsBroadcasting(long msgId, Set<VideoInfo> oriVideos, Set<AudioInfo> oriAudios, Set<VideoInfo> mixVideos, Set<AudioInfo> mixAudios, Set<GroupInfo> groupInfos, Set<TransConfig> transConfig, Map<Long,Map<Short,Long>> videoQualities);

        void onUpdateStreamInfo(long curVersion, long bcVersion);
    }

    public OnStreamsBroadcastingV2(AcceptanceRules rules, Callback callback) {
        // Only the callback is required: a null one fails the JUnit assertion at construction
        // time, while a null rules object is accepted here.
        Assert.assertNotNull("Generate OnStreamsChanged callback should not null", callback);
        this.rules = rules;
        this.callback = callback;
    }

    /**
     * Turns a stop (version 0) into a stream broadcast built from an empty ChannelStreamInfo, so
     * listeners replace what they hold with whatever the factory yields for no info.
     */
    private void processStopLive() {

        LiveLog.info("OnStreamsBroadcastingV2", "OnStreamsBroadcastingV2 processStopLive hash:" + hashCode());

        // A second stop while the version is already 0 produces no further callback, so repeated
        // stop messages notify only once.
        if (Env.instance().streamInfoVersion == 0) {
            LiveLog.info("OnStreamsBroadcastingV2", "OnStreamsBroadcastingV2 processStopLive already stop hash:" + hashCode());
            return;
        }
        // Reset before building, so any later broadcast with a version above 0 is accepted again.
        Env.instance().streamInfoVersion = 0;
        StreamCliMsg2C.ChannelStreamInfo channelStreamInfo = new StreamCliMsg2C.ChannelStreamInfo();
        Map<String, Object> map = LiveInfoFactory.createStreamSets(rules, channelStreamInfo);
        Map<Long,Map<Short,Long>> mVideoQualitiesBySidAndReso=LiveInfoFactory.createExtras(channelStreamInfo);
        // Here msgId is the hash of the freshly made empty object, not of any received message.
        callback.onStreamsBroadcasting(channelStreamInfo.hashCode(), (Set<VideoInfo>) map.get("OriginVideo"), (Set<AudioInfo>) map.get("OriginAudio"), (Set<VideoInfo>) map.get("MixVideo"), (Set<AudioInfo>) map.get("MixAudio"), (Set<GroupInfo>) map.get("GroupInfo"), (Set<TransConfig>) map.get("TransConfig"), mVideoQualitiesBySidAndReso);

    }

    @Override
    public void process(MarshalInput marshalInput) {
        StreamCliMsg2C.StreamNotifyMessage streamNotifyMessage = new StreamCliMsg2C.StreamNotifyMessage();
        byte[] body = marshalInput.readBytes();
        try {
            // A parse failure is only logged, and processing continues with whatever fields were
            // merged. A message whose type ends up neither 801 nor 800 matches no branch and is
            // ignored.
            MessageNano.mergeFrom(streamNotifyMessage, body);
        } catch (Throwable e) {
            LiveLog.error("OnStreamsBroadcastingV2", "OnStreamsBroadcastingV2 Throwable:" + e);
        }

        // 801 is the long form carrying a full ChannelStreamInfo; 800 below is the short form
        // carrying only a version.
        if (streamNotifyMessage.msgType == 801) {
            StreamCliMsg2C.StreamNotifyLongMessage streamNotifyMessage2 = streamNotifyMessage.longMessage;
            //长消息
            if (streamNotifyMessage2 != null && streamNotifyMessage2.channelStreamInfo != null) {
                long bcVer = streamNotifyMessage2.channelStreamInfo.version;
                // sid and subSid go through Uint32.toUInt and are widened to long before forming
                // the ChannelInfo that is compared with YLKLive's current channel.
                long bcSid = Uint32.toUInt(streamNotifyMessage2.sid).longValue();
                long bcSSid = Uint32.toUInt(streamNotifyMessage.longMessage.subSid).longValue();
                ChannelInfo bcChannel = new ChannelInfo(bcSid, bcSSid);
                LiveLog.info("OnStreamsBroadcastingV2", "LongMsg seq:" + streamNotifyMessage.seq + ",bcVer:" + bcVer + ",curVer:" + Env.instance().streamInfoVersion + ",bcChannel:" + bcChannel + ",hash:" + hashCode());
                ChannelInfo currentChannel = YLKLive.instance().getChannel();
                // A broadcast for any channel other than the one currently joined is dropped
                // without touching the stored version.
                if (!bcChannel.equals(currentChannel)) {
                    LiveLog.error("OnStreamsBroadcastingV2", "LongMsg checkChannel seq:" + streamNotifyMessage.seq + ",bcChannel:" + bcChannel + ",channel:" + currentChannel);
                    return;
                }

                if (bcVer == 0) {
                    processStopLive();
                    return;
                }

                // Drops stale or repeated broadcasts: with a stored version of 5, a bcVer of 5 or
                // 4 returns here, while 6 continues.
                if (Env.instance().streamInfoVersion >= bcVer && bcVer != 0) {
                    return;
                }

                // Without acceptance rules the version is not stored; the callback gets both
                // versions so the newer info can be requested separately.
                if (FP.empty(rules.rules) && bcVer != 0) {
                    callback.onUpdateStreamInfo(Env.instance().streamInfoVersion, bcVer);
                    return;
                }

                String msgLog = StreamInfoUtils.describe(streamNotifyMessage.longMessage.channelStreamInfo.info);
                LiveLog.info("OnStreamsBroadcastingV2", "OnStreamsBroadcastingV2 LongMsg seq:" + streamNotifyMessage.seq + ",infoStr:" + msgLog);
                // Stored before the callback, so a re-delivered copy of this long message fails
                // the version check above.
                Env.instance().streamInfoVersion = bcVer;
                StreamCliMsg2C.ChannelStreamInfo channelStreamInfo = streamNotifyMessage.longMessage.channelStreamInfo;
                Map<String, Object> map = LiveInfoFactory.createStreamSets(rules, channelStreamInfo);
                Map<Long,Map<Short,Long>> mVideoQualitiesBySidAndReso=LiveInfoFactory.createExtras(channelStreamInfo);
                // msgId is the hash of the decoded notify message.
                callback.onStreamsBroadcasting(streamNotifyMessage.hashCode(), (Set<VideoInfo>) map.get("OriginVideo"), (Set<AudioInfo>) map.get("OriginAudio"), (Set<VideoInfo>) map.get("MixVideo"), (Set<AudioInfo>) map.get("MixAudio"), (Set<GroupInfo>) map.get("GroupInfo"), (Set<TransConfig>) map.get("TransConfig"), mVideoQualitiesBySidAndReso);
            } else {
                LiveLog.error("OnStreamsBroadcastingV2", "OnStreamsBroadcastingV2 streamNotifyLongMessage null");
            }
        } else if (streamNotifyMessage.msgType == 800) {
            //短消息
            StreamCliMsg2C.StreamNotifyShortMessage streamNotifyMessage2 = streamNotifyMessage.shortMessage;
            if (streamNotifyMessage2 == null) {
                LiveLog.error("OnStreamsBroadcastingV2", "OnStreamsBroadcastingV2 streamNotifyShortMessage null");
                return;
            }
            long bcVer = streamNotifyMessage2.version;
            long bcSid = Uint32.toUInt(streamNotifyMessage.shortMessage.sid).longValue();
            long bcSSid = Uint32.toUInt(streamNotifyMessage.shortMessage.subSid).longValue();
            ChannelInfo bcChannel = new ChannelInfo(bcSid, bcSSid);
            LiveLog.info("OnStreamsBroadcastingV2", "ShortMsg seq:" + streamNotifyMessage.seq + ",bcVer:" + bcVer + ",curVer:" + Env.instance().streamInfoVersion + ",bcChannel:" + bcChannel + ",hash:" + hashCode());
            ChannelInfo currentChannel = YLKLive.instance().getChannel();
            if (!bcChannel.equals(currentChannel)) {
                LiveLog.error("OnStreamsBroadcastingV2", "ShortMsg checkChannel seq:" + streamNotifyMessage.seq + ",bcChannel:" + bcChannel + ",channel:" + currentChannel);
                return;
            }

            if (bcVer == 0) {
                processStopLive();
                return;
            }

            if (Env.instance().streamInfoVersion >= bcVer && bcVer != 0) {
                return;
            }

            // The short form never stores the version. It only reports the stored and broadcast
            // versions, leaving the fetch to the callback side.
            callback.onUpdateStreamInfo(Env.instance().streamInfoVersion, bcVer);

        }

    }

    @Override
    public int serviceHeadAppid() {
        return Env.instance().getAppInfo().appId;
    }

    @Override
    public int jobNumber() {
        // Job 1 under service 9701 and type 10588, the same pair OpQueryStreamInfoV2 uses with job
        // 3.
        return 1;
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
