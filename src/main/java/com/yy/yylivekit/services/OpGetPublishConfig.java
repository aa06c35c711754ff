/*
 * Requests stream publish configuration from service 9700, job 51, under the fixed service type
 * 10588 for a given channel, letting a Purpose choose the config keys, add lvalue factors and
 * consume the result. packRequest fills a protobuf GetStreamConfigReq with a timestamp, app and
 * user ids, channel ids, the purpose's keys and a JSON lvalue describing the device, merged with
 * the purpose's own factors, then pushes its bytes. processResponse decodes a GetStreamConfigResp
 * and passes its configs map to Purpose.process. NormalLiveMeta reads four keyed JSON configs into
 * an encoder blacklist, heartbeat timing, stream names and per-quality encode parameters for its
 * Complete callback, while SytaToEncodeMeta is an abstract base for encode-parameter requests.
 */
package com.yy.yylivekit.services;

import android.os.Build;
import android.util.Log;
import android.util.SparseArray;

import com.google.protobuf.nano.MessageNano;
import com.yy.livekit.protocol.nano.StreamConfig;
import com.yy.mediaframework.base.VideoEncoderType;
import com.yy.yylivekit.Env;
import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.anchor.AnchorConfig;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.ChannelInfo;
import com.yy.yylivekit.model.HardwareEncodeBlacklist;
import com.yy.yylivekit.model.HeartbeatConfig;
import com.yy.yylivekit.model.LiveStreamInfo.VideoStreamInfo;
import com.yy.yylivekit.model.VideoQuality;
import com.yy.yylivekit.services.core.MarshalInput;
import com.yy.yylivekit.services.core.MarshalOutput;
import com.yy.yylivekit.utils.ConfigParser;
import com.yy.yylivekit.utils.DeviceInfo;
import com.yy.yylivekit.utils.VideoQualityCalc;
import com.bratevik.db.DCImpl;
import com.yy.mobile.util.FP;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SID:9700 CID:51
 */
public class OpGetPublishConfig implements Service.Operation {

    private static final String TAG = "OpGetPublishConfig";

    /**
     * May be null; packRequest then sends 0 for both channel id fields.
     */
    private final ChannelInfo channel;
    private final Purpose purpose;

    public OpGetPublishConfig(ChannelInfo channel, Purpose purpose) {
        this.channel = channel;
        this.purpose = purpose;
    }

    // 连麦推流编码参数
    public static abstract class SytaToEncodeMeta implements Purpose {

        /**
         * Read by SytaToEncodeMetaMap when it builds the lvalue factors, so both must be set
         * before that map is created.
         */
        boolean isMac;
        AnchorConfig anchorConfig;


        /**
         * Maps both H.265 encoder types, soft and hard, to "h265" and every other encoder type to
         * "h264"; SytaToEncodeMetaMap stores the result under the hevc key.
         */
        final String codecName(VideoEncoderType codec) {
            switch (codec) {
                case SOFT_ENCODER_H265:
                case HARD_ENCODER_H265:
                    return "h265";
                default:
                    return "h264";
            }
        }

        public interface Completion {
            void didRspSytaToEncodeMeta(String anchorConfigStr);

            void didFailedSytaToEncodeMeta(int resCode, String message);
        }
    }

    /**
     * 获取普通直播配置对象
     */
    public static class NormalLiveMeta implements Purpose {

        final Complete callback;
        /**
         * Config keys chosen at construction; process reads the response by position in this
         * array, so every key set must list the same four kinds in the same order.
         */
        final String[] keys;

        /**
         * Positions: 0 system params with heartbeat timing, 1 hardware encoder blacklist, 2 anchor
         * config, 3 anchor stream names.
         */
        private final String[] defaultKeys = {
                "sysparam",
                "mob_hwEncoder_config",
                "mob_anchor_config",
                "mob_anchor_stream"
        };
        /**
         * Live types with their own key set; only the anchor config and stream keys differ, while
         * the system and hardware keys are shared.
         */
        private final Map<String, String[]> keysByName = new HashMap<String, String[]>(2) {
            {
                put("yym101and", new String[]{
                        "sysparam",
                        "mob_hwEncoder_config",
                        "yijian_anchor_config",
                        "yijian_anchor_stream"
                });
            }
        };

        public NormalLiveMeta(String liveType, Complete callback) {
            this.callback = callback;
            // keysByName is an instance field initialized before this constructor body runs, so
            // the lookup already sees its entries.
            String[] k = keysByName.get(liveType);
            if (!FP.empty(k)) {
                keys = k;
            } else {
                keys = defaultKeys;
            }
        }

        @Override
        public String[] key() {
            return keys;
        }

        @Override
        public void process(Map<String, String> data) {
            // An empty response map fails with code 6, the same code used for a parse failure.
            if (!FP.empty(data)) {
                try {
                    // The blacklist is parsed first because anchor config parsing takes it as
                    // input.
                    HardwareEncodeBlacklist whiteBlack = parseHardwareEncodeBlacklist(data.get(keys[1]));
                    //获取原始配置对象
                    Map<String, Object> anchorConfigMap = parseAnchorConfig(data.get(keys[2]), whiteBlack);
                    // A missing modifyInterval defaults to 10; a missing encodeMetaMap leaves an
                    // empty map, so the quality map comes out empty.
                    int requestInterval = anchorConfigMap.containsKey("modifyInterval") ? (Integer) anchorConfigMap.get("modifyInterval") : 10;
                    Map<Integer, VideoStreamInfo> infoMap = anchorConfigMap.containsKey("encodeMetaMap") ?
                            (Map<Integer, VideoStreamInfo>) anchorConfigMap.get("encodeMetaMap") : Collections.EMPTY_MAP;
                    //解析心跳配置
                    HeartbeatConfig heartbeatConfig = parseSysParam(data.get(keys[0]));
                    //解析stream信息
                    SparseArray streamConfig = parseAnchorStream(data.get(keys[3]));
                    callback.didRspPublishConfig(requestInterval, whiteBlack, heartbeatConfig, streamConfig, mapByQuality(infoMap));
                } catch (Exception e) {
                    // Any exception from the parsers, including a value of the wrong type in the
                    // anchor config map, reports failure code 6 instead of a partial result.
                    LiveLog.error(TAG, " parse failed :" + Log.getStackTraceString(e));
                    callback.didFailPublishConfig(6, "Parse data failed!");
                }
            } else {
                LiveLog.error(TAG, " processResponse NormalConfig null");
                callback.didFailPublishConfig(6, "Parse NormalConfig failed!");
            }
        }

        private SparseArray parseAnchorStream(String configStr) throws JSONException {
            LiveLog.info(TAG, "parseAnchorStream " + configStr);
            if (FP.empty(configStr)) {
                return new SparseArray(0);
            } else {
                // Output keys: 1 holds the type-1 stream name and 3 its group, 2 holds the type-2
                // stream name; other types are ignored, and a later entry of the same type
                // overwrites an earlier one.
                SparseArray streams = new SparseArray(3);
                JSONObject obj = new JSONObject(configStr);
                // Example:
                // {"stream":{"default":[{"type":1,"stream_name":"a","stream_group":"g"},{"type":2,"stream_name":"b"}]}}
                // yields {1:"a", 2:"b", 3:"g"}; a missing name or group becomes an empty string.
                JSONArray array = obj.optJSONObject("stream").optJSONArray("default");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    String streamName, streamGroup;
                    switch (jsonObject.optInt("type", 0)) {
                        case 1:
                            streamName = jsonObject.optString("stream_name", "");
                            streamGroup = jsonObject.optString("stream_group", "");
                            streams.put(1, streamName);
                            streams.put(3, streamGroup);
                            break;
                        case 2:
                            streamName = jsonObject.optString("stream_name", "");
                            streams.put(2, streamName);
                            break;
                    }
                }
                return streams;
            }
        }

        /**
         * 按清晰度整理编码参数配置，同一清晰度下 220/221 的配置优先于 200/201
         */
        private Map<VideoQuality, VideoStreamInfo> mapByQuality(Map<Integer, VideoStreamInfo> infoMap) {
            Map<VideoQuality, VideoStreamInfo> normalMap = new HashMap<>();
            Map<VideoQuality, VideoStreamInfo> mergeMap = new HashMap<>();
            Collection<VideoStreamInfo> values = infoMap.values();
            for (VideoStreamInfo info : values) {
                // Only code rates 200, 201, 220 and 221 are kept; entries with any other code rate
                // are dropped. Two entries in one bucket that resolve to the same quality leave
                // whichever the map iteration visits last.
                switch (info.codeRate) {
                    case 200:
                    case 201:
                        normalMap.put(VideoQualityCalc.getQualityForBitrate(info.bitRate, info.codeRate), info);
                        break;
                    case 220:
                    case 221:
                        mergeMap.put(VideoQualityCalc.getQualityForBitrate(info.bitRate, info.codeRate), info);
                        break;
                }
            }
            // Starts from the 220/221 entries and adds a 200/201 entry only for qualities they
            // lack; e.g. 200 and 220 at one quality keep the 220 entry, while a lone 201 entry at
            // another quality is kept too.
            Map<VideoQuality, VideoStreamInfo> result = new HashMap<>(mergeMap);
            for (Map.Entry<VideoQuality, VideoStreamInfo> entry : normalMap.entrySet()) {
                if (!mergeMap.keySet().contains(entry.getKey())) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
            return result;
        }

        private HardwareEncodeBlacklist parseHardwareEncodeBlacklist(String blackStr) {
            LiveLog.info(TAG, "parseHardwareEncodeBlacklist " + blackStr);
            // With no data, both blacklist sets are empty.
            if (FP.empty(blackStr)) {
                return new HardwareEncodeBlacklist(Collections.EMPTY_SET, Collections.EMPTY_SET);
            }
            return ConfigParser.readBlacklist(blackStr);
        }

        private Map<String, Object> parseAnchorConfig(String configStr, HardwareEncodeBlacklist w) throws JSONException {
            LiveLog.info(TAG, "parseAnchorConfig " + configStr);
            // With no data, the empty map makes process use the default interval of 10 and no
            // encode entries.
            if (FP.empty(configStr)) {
                return Collections.emptyMap();
            }
            return ConfigParser.readAnchorConfig(configStr, w);
        }

        private HeartbeatConfig parseSysParam(String data) throws JSONException {
            LiveLog.error(TAG, "parseSysParam " + data);
            if (FP.empty(data)) {
                // The defaults 6 and 30 follow the same argument order as below: video heartbeat
                // first, audio-only second.
                return new HeartbeatConfig(6, 30);
            }
            // The fields sit inside a nested sysparam object; a missing field reads as 0.
            JSONObject obj = new JSONObject(data).optJSONObject("sysparam");
            int onlyAudioHeartbeatTime = obj.optInt("only_audio_heartbeat_time");
            int heartbeatTime = obj.optInt("video_heartbeat_time");
            return new HeartbeatConfig(heartbeatTime, onlyAudioHeartbeatTime);
        }

        @Override
        public Map<String, Object> lvalue() {
            // Supplies no custom lvalue factors, so the request lvalue carries only the base
            // device fields.
            return null;
        }

        public interface Complete {
            void didRspPublishConfig(int configRequestInterval, HardwareEncodeBlacklist configHardwareEncodeBlackList, HeartbeatConfig configHeartbeat,
                                     SparseArray streamConfig, Map<VideoQuality, VideoStreamInfo> qualityMap);

            void didFailPublishConfig(int errCode, String errMessage);
        }
    }

    public interface Purpose {
        /**
         * key is sent as configKey, process receives the response configs map, and lvalue gives
         * extra factors merged over the base lvalue JSON, replacing fields with the same name.
         */
        String[] key();

        void process(Map<String, String> data);

        Map<String, Object> lvalue();
    }

    @Override
    public PackType type() {
        return PackType.Normal;
    }

    @Override
    public int serviceType() {
        // Fixed service type, unlike the center config query, which derives it from the app id.
        return 10588;
    }

    @Override
    public int serviceHeadAppid() {
        return Env.instance().appInfo().headAppId;
    }

    @Override
    public int serviceNumber() {
        return 9700;
    }

    @Override
    public int jobNumber() {
        return 51;
    }

    @Override
    public ChannelInfo channel() {
        return channel;
    }

    @SuppressWarnings({"ConstantConditions", "TryFinallyCanBeTryWithResources"})
    @Override
    public void packRequest(MarshalOutput output) {
        try {
            // Any failure is logged and swallowed; since pushBytes is the only write, a failure
            // before it leaves the output without a request body.
            StreamConfig.GetStreamConfigReq req = new StreamConfig.GetStreamConfigReq();
            // The timestamp is logged as the request sequence, and the response's timestamp is
            // logged as its seq so the two can be matched.
            req.timestamp = System.currentTimeMillis();
            req.appId = YLKLive.instance().getAppId();
            req.sdkName = 0;
            // Channel ids are cast to int; without a channel both fields are 0.
            req.sdkVersion = (int) (channel != null ? channel.topSid : 0);
            req.appVersion = (int) (channel != null ? channel.subSid : 0);
            req.operatorId = (int) DCImpl.getUserId();
            req.configKey = purpose.key();
            Map<String, Object> targetMap = purpose.lvalue();
            String lvalue = buildLvalueJson(targetMap);
            // The lvalue JSON is sent as UTF-8 bytes in configVal.
            req.configVal = lvalue.getBytes("UTF-8");
            req.deviceId = DeviceInfo.getDeviceId(Env.instance().context());
            output.pushBytes(MessageNano.toByteArray(req));
            LiveLog.info(TAG, " requestSeq:" + req.timestamp + ",uid:"
                    + DCImpl.getUserId() + ",serviceType:"
                    + serviceType() + ",channel:" + channel);
        } catch (Throwable e) {
            LiveLog.error(TAG, " packRequest Throwable:" + e);
        }
    }

    private String buildLvalueJson(Map<String, Object> customLValueFactors) {
        // Base factors use a fixed ismac of false and zero size and rate values; custom factors
        // are put afterwards, so a custom bitrate of 1200 replaces the zero with "bitrate":1200,
        // and new keys such as hevc are added.
        JSONObject lvalue = new JSONObject();
        try {
            lvalue.put("version", Env.instance().appInfo().version);
            lvalue.put("model", Build.MODEL);
            lvalue.put("os", "android");
            lvalue.put("osversion", Build.VERSION.RELEASE);
            lvalue.put("ismac", false);
            lvalue.put("electric_quantity", 0);
            lvalue.put("power_source", 0);
            lvalue.put("terminalType", 0);
            lvalue.put("bitrate", 0);
            lvalue.put("width", 0);
            lvalue.put("framerate", 0);
            lvalue.put("height", 0);

            if (!FP.empty(customLValueFactors)) {
                for (Map.Entry<String, Object> entry : customLValueFactors.entrySet()) {
                    lvalue.put(entry.getKey(), entry.getValue());
                }
            }
            LiveLog.info(TAG, "lvalueFactors lvalue = [" + lvalue.toString() + "]");
        } catch (Throwable e) {
            // On an exception the object keeps the fields put so far, and its string is still
            // returned.
            LiveLog.error("YLK", "OpGetMediaMeta lvalueFactors Throwable:" + e);
        }

        return lvalue.toString();
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    @Override
    public void processResponse(int resCode, MarshalInput input) {
        StreamConfig.GetStreamConfigResp resp = new StreamConfig.GetStreamConfigResp();
        byte[] payload = input.popBytes();
        // Decoding errors are only logged; process still runs with whatever resp holds after the
        // failed merge.
        try {
            MessageNano.mergeFrom(resp, payload);
        } catch (Throwable e) {
            LiveLog.error(TAG, " processResponse Throwable:" + Log.getStackTraceString(e));
        }
        LiveLog.info(TAG, " response seq:" + resp.timestamp + ",ret:" + resp.code);
        // 处理返回逻辑
        purpose.process(resp.configs);
    }


}
