package com.garvato.common.setting;

import com.yy.lorranex.common.proto.MobservBase;

import reactive.core.RxMaybe;

public interface ISuggestRemoteApi {
    /**
     * Takes no arguments and returns the FeedbackResp wrapped in an RxMaybe.
     */
    RxMaybe<MobservBase.FeedbackResp> queryFeedBackInfo();
}
