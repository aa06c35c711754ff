/*
 * Mutable record of one failed service request: its request id, an optional trace id, and an error
 * type, code and description. All fields start at their Java defaults until set. toString joins
 * them into one line.
 */
package app.service.error;

import androidx.annotation.Nullable;

public final class ServiceError {

    /**
     * Stored as a long, unlike the int reqId the login callbacks receive.
     */
    public long requestId;
    @Nullable
    public String traceId;

    public int errType;
    public int errCode;
    public String errDesc;

    public ServiceError() {
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public int getErrType() {
        return errType;
    }

    @Nullable
    public String getTraceId() {
        return traceId;
    }

    @Override
    public String toString() {
        // traceId and errDesc are wrapped in quotes, so a null value prints as 'null'.
        return "ServiceError{" +
                "requestId=" + this.requestId +
                ", traceId='" + this.traceId + '\'' +
                ", errType=" + this.errType +
                ", errCode=" + this.errCode +
                ", errDesc='" + this.errDesc + '\'' +
                '}';
    }

    public int getErrCode() {
        return this.errCode;
    }

    public void setTraceId(@Nullable String traceId) {
        this.traceId = traceId;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrDesc() {
        return this.errDesc;
    }

    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }
}
