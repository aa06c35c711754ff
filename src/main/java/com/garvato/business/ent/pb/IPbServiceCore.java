package com.garvato.business.ent.pb;

import androidx.annotation.NonNull;

import app.mapping.PbEvent;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.garvato.common.core.IBaseCore;

import e.b.b_2;
import e.b.c_2;

/**
 * Request and push entry point for protobuf traffic. The overloads differ only in timeout and
 * login arguments, and the implementation applies the defaults.
 */
public interface IPbServiceCore extends IBaseCore {
    String getChannelId();

    <T, V extends GeneratedMessageLite> void testPush(Class<T> tClass, V pb);

    void parseMiddleStageResp(String opName, byte[] payload, Class clazz, String rawType);

    c_2<GeneratedMessageLite> requestMiddleState(GeneratedMessageLite message);

    void setLazyRegisterBiz(ILazyRegisterBiz lazyRegisterBiz);

    c_2<PbResponse> request(PbRequest pbRequest);

    c_2<PbResponse> request(PbRequest pbRequest, long timeout);

    c_2<PbResponse> request(PbRequest pbRequest, long firstTimeout, long secondTimeout);

    c_2<PbResponse> request(PbRequest pbRequest, boolean hasGotLogin);

    c_2<PbResponse> request(PbRequest pbRequest, boolean hasGotLogin, long timeout);

    c_2<PbResponse> requestLT(PbRequest pbRequest);

    void sentToServer(PbRequest pbRequest);

    void parsePush(int channel, int sequenceId, PbEvent event);

    b_2<PbEvent> addPushObserver(@NonNull Class eventClazz);
}
