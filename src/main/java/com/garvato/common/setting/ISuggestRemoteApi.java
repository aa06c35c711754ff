/*
 * Remote query for feedback info that emits at most one FeedbackResp through a Maybe.
 */
package com.garvato.common.setting;

import com.yy.lorranex.common.proto.MobservBase;

import io.reactivex.Maybe;

public interface ISuggestRemoteApi {
    Maybe<MobservBase.FeedbackResp> queryFeedBackInfo();
}
