/*
 * Requests an SDK code through the shared pipeline, building an AntiGetSdkCodeReq with the
 * business name, the uid, an ip of 0 and a fixed client version. Replies are decoded as the
 * full-package AntiGetSdkCodeRspHw. That is a different class from the one GetSdkCodeBasicRequest
 * uses, although both send to the same request and service names.
 */
package app.zennorio.request;

import com.google.protobuf.UninitializedMessageException;
import com.platform.riskcontrol.sdk.core.anti.proto.AntiGetSdkCodeReq;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GetSdkCodeRequest extends BaseAntiRequest<AntiGetSdkCodeReq, AntiGetSdkCodeRspHw> {

    public static final String requestTag = "d";

    public String scene;

    public GetSdkCodeRequest(String appId, String hdId, String scene) {
        super(appId, hdId);
        this.scene = scene;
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
                .setClientVer("1.7.8.0-cn")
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
