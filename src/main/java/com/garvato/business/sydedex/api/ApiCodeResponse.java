/*
 * Generic response envelope holding a numeric code, a message and a typed payload, where code 0
 * means success. Setters return this for chaining. The static success factories build a successful
 * envelope whose message is empty unless one is given.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ApiCodeResponse<T> {
    public static final int SC_SUCCESS = 0;
    /**
     * Defaults to -1, so a response whose code was never set reports isSuccess as false.
     */
    public int code = -1;
    public String message = "";

    public T data;

    public ApiCodeResponse() {
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == SC_SUCCESS;
    }

    public ApiCodeResponse<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public ApiCodeResponse<T> setCodeSuccess() {
        this.code = SC_SUCCESS;
        return this;
    }

    public ApiCodeResponse<T> setData(T data) {
        this.data = data;
        return this;
    }

    public ApiCodeResponse<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public static <T> ApiCodeResponse<T> success(T data) {
        return success(data, "");
    }


    public static <T> ApiCodeResponse<T> success(T data, String message) {
        ApiCodeResponse<T> result = new ApiCodeResponse<>();
        result.setCodeSuccess().setMessage(message).setData(data);
        return result;
    }
}
