/*
 * Builds a config query for service 3314, job 1, and routes the reply to a Purpose that names the
 * query key and consumes the result. packRequest writes the purpose key first, then fixed client
 * fields and device details such as app version, OS release, network type and model, and ends with
 * an empty map. processResponse skips four header fields, reads a string-to-string map and passes
 * it to Purpose.process. ForMediaConfigs is one Purpose: it turns that map into per-codec bitrate
 * levels, per-channel overrides and an H.265 support flag, wraps them in CodeRateConfigs and hands
 * them to its Completion.
 */
package com.yy.yylivekit.services;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.yylivekit.Env;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.ChannelInfo;
import com.yy.yylivekit.model.CodeRateConfigs;
import com.yy.mobile.yyprotocol.core.Int64;
import com.yy.yylivekit.services.core.MarshalInput;
import com.yy.yylivekit.services.core.MarshalOutput;
import com.yy.yylivekit.services.core.RequestParams;
import com.yy.yylivekit.services.core.ResponseParser;
import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SID:3314  CID:1
 */
public class OpGetCenterConfig implements Service.Operation {

    /**
     * Optional remapping from the current app id to the service type and head app id; an app id
     * with no entry is used as is.
     */
    private static final SparseArray<Integer> serviceAppIds = new ServiceTypeAppIdMap();

    private final Context context;
    private final Purpose purpose;

    public OpGetCenterConfig(Context context, Purpose purpose) {
        this.context = context;
        this.purpose = purpose;
    }

    @Override
    public int serviceType() {
        // Same lookup as serviceHeadAppid, so both values always match for a given app id; an
        // unmapped id is returned unchanged.
        int appid = Env.instance().appInfo().appId;
        Integer serType = serviceAppIds.get(appid);
        return serType != null ? serType : appid;
    }

    @Override
    public int serviceHeadAppid() {
        int appid = Env.instance().appInfo().appId;
        Integer serType = serviceAppIds.get(appid);
        return serType != null ? serType : appid;
    }

    @Override
    public PackType type() {
        return PackType.Normal;
    }

    @Override
    public int serviceNumber() {
        return 3314;
    }

    @Override
    public int jobNumber() {
        return 1;
    }

    @Override
    public ChannelInfo channel() {
        return null;
    }

    @Override
    public void packRequest(MarshalOutput output) {
        // Fields are pushed in a fixed sequence that forms the request layout, so inserting or
        // reordering them changes what the receiving side reads.
        output.push(purpose.key());
        // A fixed zero 64-bit value occupies this slot ahead of the operator info.
        output.push(new Int64(0));
        output.push(OPERATOR_INFO);
        output.push(Env.instance().appInfo().version);
        output.push(OS_TYPE);
        output.push(Build.VERSION.RELEASE);
        output.push(CAGEGORY);
        // Network type and operator are read when the request is packed, so each request reflects
        // the connection at that moment.
        output.push(NetworkUtils.getNetworkType(context));
        output.push(NetworkUtils.getNetworkOperator());
        output.push(Build.MODEL);
        // Ends with an empty map, so no extra key-value pairs are sent.
        RequestParams.pushMap(output, new HashMap<>());
    }

    @Override
    public void processResponse(int length, MarshalInput input) {
        //跳过响应头字段
        input.popInt();
        input.popString();
        input.popString32();
        input.popString();
        // Only this map carries configuration; the header fields above are read solely to advance
        // the input to it.
        HashMap<String, String> map = new HashMap<>();
        ResponseParser.popMap(input, map);
        purpose.process(map);
    }

    public interface Purpose {
        String key();

        void process(Map<String, String> data);
    }

    public static class ForMediaConfigs implements Purpose {

        /**
         * The same names serve as JSON field names inside the config strings and as keys of the
         * level maps handed to CodeRateConfigs.
         */
        private final String h264Key = "h264";
        private final String h265Key = "h265";
        private Completion completion;

        public interface Completion {
            void didGetMediaConfigs(CodeRateConfigs cfgs);
        }

        public ForMediaConfigs(Completion completion) {
            this.completion = completion;
        }

        @Override
        public String key() {
            // Query key written first in the request when fetching media configs.
            return "mobyy-room";
        }

        @Override
        public void process(Map<String, String> data) {
            // The three parsers read independent keys of the response map; the two JSON parsers
            // catch their own errors and return an empty or partly filled map instead of throwing.
            Map<ChannelInfo, Map<String, List<Integer>>> specialConfig = parseSpecialChannelCodeRateRange(data.get(SPECIAL_CODE_RATE_RANGE));
            Map<String, List<Integer>> defaultCodeRate = parseCodeRateLevels(data.get(CODE_RATE_LEVELS));
            int h265Support = parseH265Support(data);
            CodeRateConfigs configs = null;
            List<Integer> h264Levels = defaultCodeRate.get(h264Key);
            List<Integer> h265Levels = defaultCodeRate.get(h265Key);
            LiveLog.info("YLK", "OpGetCenterConfig h264档位: {" + TextUtils.join(",", h264Levels) + "}");
            LiveLog.info("YLK", "OpGetCenterConfig h265档位: {" + TextUtils.join(",", h265Levels) + "}");
            LiveLog.info("YLK", "OpGetCenterConfig h265 supported:" + h265Support);
            LiveLog.info("YLK", "OpGetCenterConfig specialConfig:" + specialConfig);
            // One CodeRateConfigs is built per response and delivered directly on the thread that
            // processed the response.
            configs = new CodeRateConfigs(defaultCodeRate.get(h264Key), defaultCodeRate.get(h265Key), h265Support, specialConfig);
            completion.didGetMediaConfigs(configs);
        }

        /**
         * 解析自定义档位对应频道配置
         */
        private Map<ChannelInfo, Map<String, List<Integer>>> parseSpecialChannelCodeRateRange(String rateRange) {
            // The result maps each listed channel to its h264 and h265 level lists.
            Map<ChannelInfo, Map<String, List<Integer>>> config = new HashMap<>();
            if (FP.empty(rateRange)) {
                return config;
            }
            try {
                // Expected shape: an array of objects, each with h264 and h265 fields whose values
                // are themselves JSON strings, plus a channels array of objects holding cid and
                // sid.
                JSONArray codeRateArray = new JSONArray(rateRange);
                for (int i = 0; i < codeRateArray.length(); i++) {
                    JSONObject codeRateObj = (JSONObject) codeRateArray.get(i);
                    String h264Str = codeRateObj.getString(h264Key);
                    String h265Str = codeRateObj.getString(h265Key);
                    JSONObject h264Json = new JSONObject(h264Str);
                    JSONObject h265Json = new JSONObject(h265Str);
                    // One level map is built per array entry and shared by every channel in that
                    // entry, so changing it for one channel changes it for all of them.
                    Map<String, List<Integer>> map = new HashMap<>();
                    map.put(h264Key, parseLevelList(h264Json));
                    map.put(h265Key, parseLevelList(h265Json));
                    JSONArray channelsArray = codeRateObj.optJSONArray("channels");
                    for (int j = 0; j < channelsArray.length(); j++) {
                        JSONObject channelsObj = (JSONObject) channelsArray.get(j);
                        long cid = channelsObj.optLong("cid");
                        long sid = channelsObj.optLong("sid");
                        // A channel listed in several entries keeps the last one; a missing cid or
                        // sid reads as 0 through optLong. Example: channels [{cid:1,sid:2}] with
                        // h264 levels 800, 1500, 3000 maps ChannelInfo(1, 2) to
                        // {h264:[800,1500,3000], h265:[...]}.
                        config.put(new ChannelInfo(cid, sid), map);
                    }
                }
            } catch (Throwable e) {
                // Parsing stops at the first failure, but channels already stored are kept and
                // returned.
                LiveLog.error(TAG, "[parse] parseSpecialChannelCodeRateRange throwable " + e);
            }
            return config;
        }


        /**
         * 解析默认档位
         */
        private Map<String, List<Integer>> parseCodeRateLevels(String codeRateLevels) {
            Map<String, List<Integer>> config = new HashMap<>();
            try {
                // Same nested-string shape as a special-range entry, without channels; both codec
                // objects are parsed before either list is stored, so a failure leaves the map
                // empty.
                JSONObject obj = new JSONObject(codeRateLevels);
                String h264Str = obj.getString(h264Key);
                String h265Str = obj.getString(h265Key);
                JSONObject h264Json = new JSONObject(h264Str);
                JSONObject h265Json = new JSONObject(h265Str);
                config.put(h264Key, parseLevelList(h264Json));
                config.put(h265Key, parseLevelList(h265Json));
            } catch (Throwable e) {
                LiveLog.error(TAG, "[parse] parseDefaultCodeRateRangeConfig throwable " + e);
            }
            return config;
        }

        //解析出整型list
        private List<Integer> parseLevelList(JSONObject config) {
            // The fixed order standard, high, super gives every list exactly three entries indexed
            // by tier; a missing tier becomes 0 through optInt, e.g. {standard:800, super:2000}
            // yields [800, 0, 2000].
            String[] levels = {"standard", "high", "super"};
            List<Integer> list = new ArrayList<>();
            for (String key : levels) {
                int value = config.optInt(key);
                list.add(value);
            }
            return list;
        }

        private int parseH265Support(Map<String, String> data) {
            // Returns 0 when the FP.empty check passes on the value, otherwise parses it as a
            // decimal integer, e.g. "1" gives 1.
            String h265Support = data.get(H265_SUPPORT_VER2);
            if (FP.empty(h265Support)) {
                return 0;
            }
            return Integer.valueOf(h265Support);
        }
    }

    //Request param key
    static final String CAGEGORY = "official";
    /**
     * OS type and operator info are constants written into the request next to the live OS release
     * and carrier.
     */
    private static final String OS_TYPE = "android";
    private static final String OPERATOR_INFO = "all";

    //response param value : key 画质档位配置
    static final String CODE_RATE_LEVELS = "codeRateLevelDefinition";
    //response param value : key 自定义频道 画质档位配置
    static final String SPECIAL_CODE_RATE_RANGE = "specialChannelCodeRateRange";
    //response param value : key h265是否支持
    static final String H265_SUPPORT_VER2 = "h265Support_ver2";


     static final String TAG = "OpGetCenterConfig";
}
