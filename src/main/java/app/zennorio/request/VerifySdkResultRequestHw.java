/*
 * Sends an SDK result for verification to the hw gateway. It builds the same full-package
 * AntiVerifySdkResultReqHw message as VerifySdkResultRequest from the result bytes, the token
 * bytes, the token type, the business name, the uid and an ip of 0. It differs from that class
 * only in request tag, request name and service name, and the service name switches to a test
 * gateway when testEnv is set. BaseAntiRequest supplies threading, sender selection and result
 * delivery.
 */
package app.zennorio.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.UninitializedMessageException;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiVerifySdkResultReqHw;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiVerifySdkResultRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VerifySdkResultRequestHw extends BaseAntiRequest<AntiVerifySdkResultReqHw, AntiVerifySdkResultRspHw> {

    public static final String requestTag = "i";

    /**
     * Read at build time on the executor; null for either array is sent as an empty byte string.
     */
    public byte[] result;
    public byte[] token;
    public int tokenType;

    public VerifySdkResultRequestHw(String appId, String hdId, byte[] result, byte[] token, int tokenType) {
        super(appId, hdId);
        this.result = result;
        this.token = token;
        this.tokenType = tokenType;
    }

    @Override
    public String getRequestTag() {
        return requestTag;
    }

    @Override
    public AntiVerifySdkResultRspHw onParseDataBytes(byte[] data) throws UninitializedMessageException, IOException {
        return AntiVerifySdkResultRspHw.newBuilder()
                .mergeFrom(data)
                .build();
    }

    @Override
    public AntiVerifySdkResultRspHw onParseDataStream(InputStream inputStream) throws UninitializedMessageException, IOException {
        return AntiVerifySdkResultRspHw.newBuilder()
                .mergeFrom(inputStream)
                .build();
    }

    @Override
    public AntiVerifySdkResultReqHw buildRequest(long uid, String bizName) throws UninitializedMessageException {
        return AntiVerifySdkResultReqHw.newBuilder()
                .setBizName(bizName)
                .setUid(uid)
                .setResult(ByteString.copyFrom(result == null ? "".getBytes() : result))
                .setIp(0)
                .setTokenType(tokenType)
                .setToken(ByteString.copyFrom(token == null ? "".getBytes() : token))
                .build();
    }

    @Override
    public void onWriteDataStream(AntiVerifySdkResultReqHw antiVerifySdkResultReq, OutputStream outputStream) throws IOException {
        antiVerifySdkResultReq.writeTo(outputStream);
    }

    @Override
    public byte[] onWriteDataBytes(AntiVerifySdkResultReqHw antiVerifySdkResultReq) {
        return antiVerifySdkResultReq.toByteArray();
    }

    @Override
    public String getRequestName(boolean testEnv) {
        return "AntiVerifySdkResultReqHw";
    }

    @Override
    public String getServiceName(boolean testEnv) {
        // Uses the same gateway names as GetSdkCodeSceneRequestHw, so both requests reach one
        // service in each environment.
        return testEnv ? "joyyrisk_gateway_service_hw_test" : "joyyrisk_gateway_service_hw";
    }
}
