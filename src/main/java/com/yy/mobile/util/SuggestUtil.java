package com.yy.mobile.util;

import com.garvato.common.setting.ISuggestCore;
import com.yy.mobile.util.log.MLog;

import java.util.Random;

import app.core.CoreLocator;

/**
 * 自动反馈：出错或异常时按比例采样，把描述当作一条反馈发出去
 */
public class SuggestUtil {
    public static final String TAG = "SuggestUtil";
    private static final Random RANDOM = new Random();

    /**
     * 以 rate (0~1，1 为每次都发) 的概率发一条反馈；desc 为反馈内容，tag 填在联系方式一栏，用来区分来源
     */
    public static void randomSampleFeedBack(String desc, final String tag, double rate) {
        if (RANDOM.nextDouble() >= rate) {
            return;
        }
        ISuggestCore suggestCore = CoreLocator.getCore(ISuggestCore.class);
        if (suggestCore == null) {
            MLog.warn(TAG, "randomSampleFeedBack no ISuggestCore, drop: %s", tag);
            return;
        }
        MLog.info(TAG, "randomSampleFeedBack tag: %s, desc: %s", tag, desc);
        suggestCore.sendFeedback(desc, tag, null, null, new ISuggestCore.SuggestCallback() {
            @Override
            public void onSuccess() {
                MLog.info(TAG, "randomSampleFeedBack sent: %s", tag);
            }

            @Override
            public void onError(Exception error) {
                MLog.warn(TAG, "randomSampleFeedBack failed: %s, %s", tag, error);
            }
        });
    }
}
