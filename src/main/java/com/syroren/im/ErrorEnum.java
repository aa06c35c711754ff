package com.syroren.im;

/**
 * The SDK's own error codes. DB_ERROR (1003) and BAD_USER_ERROR (1011) are the codes that the
 * SDK's callers also write as numbers ("DB open exception", "Missing login user").
 */
public enum ErrorEnum {
    OK(0, "Success"),
    UNINITIALIZED_EXCEPTION(1001, "Uninitialized"),
    INVALID_PARAMETER(1002, "Invalid parameter"),
    DB_ERROR(1003, "Database error"),
    MSG_SIZE_LIMIT_EXCEEDED(1004, "Message size limit exceeded"),
    BAD_USER_ERROR(1011, "Bad user");

    private final int code;
    private final String desc;

    ErrorEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
