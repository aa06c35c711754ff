/*
 * Mutable holder for one channel reply, read and written through public fields or setters. It
 * carries the raw payload bytes, the id of the request it answers, the channel type, a trace id
 * and optional extra metadata.
 */
package app.login.channel;

import com.yy.platform.base.ChannelType;

import java.util.Arrays;

public class Response {

    public byte[] responseData;

    public long requestId;

    public ChannelType type;

    public String traceId;

    public void setResponseData(byte[] responseData) {
        this.responseData = responseData;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every payload byte, so large payloads give long strings; a null
        // payload prints "null".
        return "Response{" +
                "mResponseData=" + Arrays.toString(responseData) +
                ", requestId=" + requestId +
                ", traceId='" + traceId + '\'' +
                ", type=" + type +
                '}';
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public byte[] getResponseData() {
        return responseData;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    /**
     * Has no setter here; it is set only through the public field and stays null otherwise.
     */
    public ResponseMeta extra;

    public ResponseMeta getExtra() {
        return extra;
    }

    public static final class ResponseMeta {

        public long getDuration() {
            throw null;
        }

    }
}
