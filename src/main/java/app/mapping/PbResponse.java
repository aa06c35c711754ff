package app.mapping;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.lorranex.common.proto.Common;

/**
 * A reply from the app's servers: a {@link Common.PbMobVoiceResp} carrying the request's context, a
 * result code and message, and the reply message itself, named by class. Bytes that do not parse
 * give a reply with code -1 and no context, which no waiting request matches.
 */
public class PbResponse {

    private final Common.PbMobVoiceResp resp;
    private final GeneratedMessageLite message;

    public PbResponse(byte[] data) {
        Common.PbMobVoiceResp parsed;
        try {
            parsed = data == null ? null : Common.PbMobVoiceResp.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            parsed = null;
        }
        resp = parsed != null ? parsed : Common.PbMobVoiceResp.newBuilder().setCode(-1).setMsg("bad reply").build();
        message = PbMessages.parse(resp.getClzName(), resp.getServer(), resp.getData());
    }

    public String getContext() {
        return resp.getContext();
    }

    public int getCode() {
        return resp.getCode();
    }

    public String getMsg() {
        return resp.getMsg();
    }

    public long getSysTime() {
        return resp.getSysTime();
    }

    public String getServiceName() {
        return message != null ? message.getClass().getSimpleName() : resp.getClzName();
    }

    public boolean isSuccess() {
        return resp.getCode() == 0;
    }

    public GeneratedMessageLite getMessage() {
        return message;
    }

    public GeneratedMessageLite getResponse() {
        return message;
    }

    public GeneratedMessageLite getBody() {
        return message;
    }

    public GeneratedMessageLite body() {
        return message;
    }

    public GeneratedMessageLite getPayload() {
        return message;
    }

    public GeneratedMessageLite getResult() {
        return message;
    }

    public int getResultCode() {
        return resp.getCode();
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) message;
    }

    @SuppressWarnings("unchecked")
    public <T> T message() {
        return (T) message;
    }

    @Override
    public String toString() {
        return "PbResponse{context=" + getContext() + ", code=" + getCode() + ", msg=" + getMsg() + ", " + message + "}";
    }
}
