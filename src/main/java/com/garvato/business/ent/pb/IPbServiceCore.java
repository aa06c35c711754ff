/*
 * Declares the protobuf request and push service. Each request takes a PbRequest and returns a
 * Maybe of PbResponse, and overloads add one or two timeouts or a login flag; sentToServer returns
 * nothing. Incoming pushes enter through parsePush with a channel and a sequence id.
 * addPushObserver gives a Flowable of PbEvent for one event class.
 */
package com.garvato.business.ent.pb;

import androidx.annotation.NonNull;

import app.mapping.PbEvent;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface IPbServiceCore extends IBaseCore {
    String getChannelId();

    <T, V extends GeneratedMessageLite> void testPush(Class<T> tClass, V pb);

    void parseMiddleStageResp(String opName, byte[] payload, Class clazz, String rawType);

    Maybe<GeneratedMessageLite> requestMiddleState(GeneratedMessageLite message);

    void setLazyRegisterBiz(ILazyRegisterBiz lazyRegisterBiz);

    Maybe<PbResponse> request(PbRequest pbRequest);

    Maybe<PbResponse> request(PbRequest pbRequest, long timeout);

    Maybe<PbResponse> request(PbRequest pbRequest, long firstTimeout, long secondTimeout);

    Maybe<PbResponse> request(PbRequest pbRequest, boolean hasGotLogin);

    Maybe<PbResponse> request(PbRequest pbRequest, boolean hasGotLogin, long timeout);

    Maybe<PbResponse> requestLT(PbRequest pbRequest);

    void sentToServer(PbRequest pbRequest);

    void parsePush(int channel, int sequenceId, PbEvent event);

    Flowable<PbEvent> addPushObserver(@NonNull Class eventClazz);
}
