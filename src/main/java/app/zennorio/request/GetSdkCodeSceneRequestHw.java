/*
 * Requests a scene-specific SDK code from the hw gateway, using the full-package
 * AntiGetSdkCodeReqHw and AntiGetSdkCodeRspHw messages. buildRequest sends the business name, the
 * uid, an ip of 0, a fixed client version and the scene passed to the constructor. The shared
 * BaseAntiRequest pipeline handles the executor, sender choice and delivery of results to the
 * callback.
 */
package app.zennorio.request;

import com.google.protobuf.UninitializedMessageException;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiGetSdkCodeReqHw;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GetSdkCodeSceneRequestHw extends BaseAntiRequest<AntiGetSdkCodeReqHw, AntiGetSdkCodeRspHw> {

    public static final String requestTag = "h";

    /**
     * Read at build time on the executor thread. If it is null, the generated protobuf setter
     * throws NullPointerException, which sendRequest reports under its generic error code.
     */
    public String scene;

    public GetSdkCodeSceneRequestHw(String appId, String hdId, String scene) {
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
    public AntiGetSdkCodeReqHw buildRequest(long uid, String bizName) throws UninitializedMessageException {
        return AntiGetSdkCodeReqHw.newBuilder()
                .setBizName(bizName)
                .setUid(uid)
                .setIp(0)
                .setClientVer("1.7.8.0-cn")
                .setScene(scene)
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
        return "AntiGetSdkCodeSceneReqHw";
    }

    @Override
    public String getServiceName(boolean testEnv) {
        // Switches between the test and production gateway names; the request name is the same in
        // both.
        return testEnv ? "joyyrisk_gateway_service_hw_test" : "joyyrisk_gateway_service_hw";
    }

}
