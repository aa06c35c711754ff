/*
 * Declares five report calls, each returning a String Maybe; only the gift and mic-state reports
 * take an int argument.
 */
package com.garvato.business.channel.report;

import io.reactivex.Maybe;

public interface IReportChannelApi {
    Maybe<String> reportSendGift(int num);

    Maybe<String> reportAmuseCheering();

    Maybe<String> reportGameCheering();

    Maybe<String> reportPlayBgMusic();

    /**
     * @param state 麦位状态
     */
    Maybe<String> reportMicState(int state);
}
