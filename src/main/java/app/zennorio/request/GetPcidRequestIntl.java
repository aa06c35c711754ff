/*
 * Builds and parses a pcid lookup for the intl service, using the same AntiGetPcidProxyHw request
 * and response messages as the hw variant. buildRequest puts the business name, the uid, the
 * constructor's sdkData and a JSON scene string into the message. That JSON holds the SDK version,
 * Build.FINGERPRINT and a fixed scene value, and BaseAntiRequest then sends the message through
 * the sender it selects. Unlike the hw variant, the service name does not change with testEnv, so
 * testEnv only appears in the log line.
 */
package app.zennorio.request;

import android.os.Build;

import com.google.protobuf.ByteString;
import com.google.protobuf.UninitializedMessageException;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetPcid;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPcidRequestIntl extends BaseAntiRequest<AntiGetPcid.AntiGetPcidProxyHwRequest, AntiGetPcid.AntiGetPcidProxyHwResponse> {

    public static final String requestTag = "f";

    /**
     * Read at build time; null is sent as an empty byte string.
     */
    public byte[] sdkData;

    public GetPcidRequestIntl(String appId, String hdId, byte[] sdkData) {
        super(appId, hdId);
        this.sdkData = sdkData;
    }

    @Override
    public String getRequestTag() {
        return requestTag;
    }

    @Override
    public AntiGetPcid.AntiGetPcidProxyHwResponse onParseDataBytes(byte[] data) throws UninitializedMessageException, IOException {
        return AntiGetPcid.AntiGetPcidProxyHwResponse.newBuilder()
                .mergeFrom(data)
                .build();
    }

    @Override
    public AntiGetPcid.AntiGetPcidProxyHwResponse onParseDataStream(InputStream inputStream) throws UninitializedMessageException, IOException {
        return AntiGetPcid.AntiGetPcidProxyHwResponse.newBuilder()
                .mergeFrom(inputStream)
                .build();
    }

    @Override
    public AntiGetPcid.AntiGetPcidProxyHwRequest buildRequest(long uid, String bizName) throws UninitializedMessageException, JSONException {
        JSONObject json = new JSONObject();
        json.put("sdkver", "1.7.8.0-cn");
        json.put("fin", Build.FINGERPRINT);
        json.put("scene", "1");
        String scene = json.toString();

        return AntiGetPcid.AntiGetPcidProxyHwRequest.newBuilder()
                .setBizName(bizName)
                .setUid(uid)
                .setSdkData(ByteString.copyFrom(sdkData == null ? "".getBytes() : sdkData))
                .setIp(0)
                .setScene(scene)
                .build();
    }

    @Override
    public void onWriteDataStream(AntiGetPcid.AntiGetPcidProxyHwRequest antiGetPcidProxyHwRequest, OutputStream outputStream) throws IOException {
        antiGetPcidProxyHwRequest.writeTo(outputStream);
    }

    @Override
    public byte[] onWriteDataBytes(AntiGetPcid.AntiGetPcidProxyHwRequest antiGetPcidProxyHwRequest) {
        return antiGetPcidProxyHwRequest.toByteArray();
    }

    @Override
    public String getRequestName(boolean testEnv) {
        return "AntiGetPcidReqIntl";
    }

    @Override
    public String getServiceName(boolean testEnv) {
        return "svc_anti_pcid_service_intl";
    }

}
