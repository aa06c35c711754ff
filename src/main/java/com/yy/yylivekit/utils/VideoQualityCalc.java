/*
 * Maps a bitrate to a VideoQuality using one of two threshold arrays held in static fields.
 * fetchCodeRateRange asks the Service for media configs, retrying with a fixed 3000 ms delay, and
 * passes the completion through a CompletionAdapter. updateCodeRateRange replaces the arrays,
 * falling back to built-in values for a null config or an empty range. selectTierQuality picks,
 * from a list of available tiers, the last tier in sorted order whose ordinal does not exceed the
 * requested quality.
 */
package com.yy.yylivekit.utils;

import android.content.Context;

import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.CodeRateConfigs;
import com.yy.yylivekit.model.VideoQuality;
import com.yy.yylivekit.services.OpGetCenterConfig;
import com.yy.yylivekit.services.Service;
import com.yy.yylivekit.services.retrystrategies.FixedDelayRetryStrategy;
import com.yy.mobile.util.FP;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

/**
 * 用于根据媒体码率来计算画质
 */

public class VideoQualityCalc {

    /**
     * Index i of this array bounds quality level i in getQualityForBitrate.
     */
    private static Integer[] bitrateThresholds = {
            800, // 流畅
            1800, // 高清
            3999   // 超清
    };

    private static Integer[] altBitrateThresholds = {
            700, 1500, 3000
    };

    public static void fetchCodeRateRange(final Context context, final Completion completion) {
        OpGetCenterConfig.ForMediaConfigs op = new OpGetCenterConfig.ForMediaConfigs(new CompletionAdapter(completion));
        Service.instance().execute(new OpGetCenterConfig(context, op), null, new FixedDelayRetryStrategy(3000L));
    }

    /**
     * Built from the current static arrays, so after updateCodeRateRange this no longer returns
     * the built-in values.
     */
    public static CodeRateConfigs defaultCodeRateConfigs() {
        return new CodeRateConfigs(Arrays.asList(bitrateThresholds), Arrays.asList(altBitrateThresholds), 0, null);
    }

    public static void updateCodeRateRange(CodeRateConfigs configs) {
        LiveLog.info("VideoQualityCalc", "updateCodeRateRange called with: configs = [" + configs + "]");
        Integer[] th0 = {
                800, // 流畅
                1800, // 高清
                3999   // 超清
        };

        Integer[] th1 = {
                700, 1500, 3000
        };

        // A null config restores both built-in arrays.
        if (configs == null) {
            bitrateThresholds = th0;
            altBitrateThresholds = th1;
            return;
        }
        Integer[] bitrateRange = configs.getBitrateRange();
        Integer[] altBitrateRange = configs.getAltBitrateRange();
        bitrateThresholds = !FP.empty(bitrateRange) ? configs.getBitrateRange() : th0;
        altBitrateThresholds = !FP.empty(altBitrateRange) ? configs.getAltBitrateRange() : th1;
    }

    public static VideoQuality getQualityForBitrate(int bitrate, int config) {
        Integer[] bitrateThresholds;
        // configs 220 and 221 use the alternative thresholds
        boolean useAltConfig = config == 220
                || config == 221;
        if (useAltConfig) {
            bitrateThresholds = VideoQualityCalc.altBitrateThresholds;
        } else {
            bitrateThresholds = VideoQualityCalc.bitrateThresholds;
        }

        VideoQuality[] levels = VideoQuality.values();
        int level = 0; // SD
        // level ends at the first threshold that is at least the bitrate, or at the array length.
        // With the defaults, 1000 passes 800 and stops at 1800, giving level 1, and 5000 passes
        // every threshold, giving level 3. Results rise with bitrate only while the thresholds
        // ascend.
        for (level = 0; level < bitrateThresholds.length; ++level) {
            if (bitrate <= bitrateThresholds[level]) {
                break;
            }
        }

        // A level beyond the enum is clamped to its last constant.
        if (level >= levels.length) {
            return levels[levels.length - 1];
        }

        return levels[level];
    }


    public static VideoQuality selectTierQuality(List<VideoQuality> tiers, VideoQuality quality) {
        // An empty list fails this JUnit assertion with an AssertionFailedError; a null list
        // throws NullPointerException.
        Assert.assertTrue("无法从一个空列表中进行档位选择", tiers.size() > 0);
        // Sorts the caller's list in place.
        Collections.sort(tiers, new QualityComparator());
        int index = tiers.size() - 1;
        // Walks back from the end while the requested quality ranks below the tier. For example,
        // sorted ordinals [0,2,3] and requested ordinal 1 step past 3 and 2 and stop at the tier
        // with ordinal 0.
        while (index >= 0 && quality.ordinal() < tiers.get(index).ordinal()) {
            --index;
        }

        // When every tier ranks above the request, the first tier in sorted order is returned.
        if (index < 0) {
            return tiers.get(0);
        }

        return tiers.get(index);
    }

    public static interface Completion {

        void didGetMediaConfigs(CodeRateConfigs configs);

    }

}
