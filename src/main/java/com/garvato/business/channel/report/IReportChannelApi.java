package com.garvato.business.channel.report;

import io.reactivex.c_2;

/**
 * Every report yields a String; only gift and mic-state reports take an argument.
 */
public interface IReportChannelApi {
    c_2<String> reportSendGift(int num);

    c_2<String> reportAmuseCheering();

    c_2<String> reportGameCheering();

    c_2<String> reportPlayBgMusic();

    /**
     * @param state 麦位状态
     */
    c_2<String> reportMicState(int state);
}
