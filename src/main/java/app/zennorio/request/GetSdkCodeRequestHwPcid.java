/*
 * Requests an SDK code from the hw pcid service using the pcid-package AntiGetSdkCodeReqHw and
 * AntiGetSdkCodeRspHw messages. buildRequest fills in the business name, the uid and an ip of 0,
 * with no client version or scene. BaseAntiRequest serializes the message through the write
 * methods here and decodes replies through the parse methods. When testEnv is set, the request
 * goes to the same test gateway name that GetPcidRequestHw uses.
 */
package app.zennorio.request;

import com.google.protobuf.UninitializedMessageException;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetSdkCodeReqHw;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GetSdkCodeRequestHwPcid extends BaseAntiRequest<AntiGetSdkCodeReqHw, AntiGetSdkCodeRspHw> {

    public static final String requestTag = "k";

    public GetSdkCodeRequestHwPcid(String appId, String hdId) {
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
    public AntiGetSdkCodeReqHw buildRequest(long uid, String bizName) throws UninitializedMessageException {
        return AntiGetSdkCodeReqHw.newBuilder()
                .setBizName(bizName)
                .setUid(uid)
                .setIp(0)
                .build();
    }

    @Override
    public void onWriteDataStream(AntiGetSdkCodeReqHw antiGetSdkCodeReq, OutputStream outputStream) throws IOException {
        antiGetSdkCodeReq.writeTo(outputStream);
    }

    @Override
    public byte[] onWriteDataBytes(AntiGetSdkCodeReqHw antiGetSdkCodeReq) {
        return antiGetSdkCodeReq.toByteArray();
    }

    @Override
    public String getRequestName(boolean testEnv) {
        return "AntiGetSdkCodeReqHw";
    }

    @Override
    public String getServiceName(boolean testEnv) {
        // Test and production differ only in service name; getRequestName returns the same value
        // for both.
        return testEnv ? "joyyrisk_gateway_pcid_hw_test" : "svc_anti_codegetverify_service_hw";
    }

}
