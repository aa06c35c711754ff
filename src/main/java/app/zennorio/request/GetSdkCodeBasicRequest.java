/*
 * Requests an SDK code with the smallest AntiGetSdkCodeReq: only the business name, the uid and an
 * ip of 0, with no client version. The reply is decoded as the pcid-package AntiGetSdkCodeRspHw.
 * The service and request names are fixed whatever testEnv holds, and the shared BaseAntiRequest
 * pipeline supplies threading, sender choice and callbacks.
 */
package app.zennorio.request;

import com.google.protobuf.UninitializedMessageException;
import com.platform.riskcontrol.sdk.core.anti.proto.AntiGetSdkCodeReq;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GetSdkCodeBasicRequest extends BaseAntiRequest<AntiGetSdkCodeReq, AntiGetSdkCodeRspHw> {

    public static final String requestTag = "g";


    public GetSdkCodeBasicRequest(String appId, String hdId) {
        super(appId, hdId);
    }

    @Override
    public String getRequestTag() {
        return requestTag;
    }

    @Override
    public AntiGetSdkCodeRspHw onParseDataBytes(byte[] data) throws UninitializedMessageException, IOException {
        return AntiGetSdkCodeRspHw.newBuilder()
                .mergeFrom(data)
                .build();
    }

    @Override
    public AntiGetSdkCodeRspHw onParseDataStream(InputStream inputStream) throws UninitializedMessageException, IOException {
        return AntiGetSdkCodeRspHw.newBuilder()
                .mergeFrom(inputStream)
                .build();
    }

    @Override
    public AntiGetSdkCodeReq buildRequest(long uid, String bizName) throws UninitializedMessageException {
        return AntiGetSdkCodeReq.newBuilder()
                .setBizName(bizName)
                .setUid(uid)
                .setIp(0)
                .build();
    }

    @Override
    public void onWriteDataStream(AntiGetSdkCodeReq antiGetSdkCodeReq, OutputStream outputStream) throws IOException {
        antiGetSdkCodeReq.writeTo(outputStream);
    }

    @Override
    public byte[] onWriteDataBytes(AntiGetSdkCodeReq antiGetSdkCodeReq) {
        return antiGetSdkCodeReq.toByteArray();
    }

    @Override
    public String getRequestName(boolean testEnv) {
        return "AntiGetSdkCodeReq";
    }

    @Override
    public String getServiceName(boolean testEnv) {
        return "svc_anti_codegetverify";
    }

}
