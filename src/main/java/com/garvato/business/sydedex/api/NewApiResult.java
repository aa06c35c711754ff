/*
 * Generic response envelope with an integer code, a message and a typed payload; isSuccess is true
 * only for code 0. The chaining setters return this, and the success factories produce a success
 * envelope whose message is empty unless supplied.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class NewApiResult<T> {
    public static final int SC_SUCCESS = 0;
    /**
     * Defaults to -1, so an envelope whose code was never set reads as a failure.
     */
    public int code = -1;
    public String message = "";

    public T data;

    public NewApiResult() {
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

    public NewApiResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public NewApiResult<T> setCodeSuccess() {
        this.code = SC_SUCCESS;
        return this;
    }

    public NewApiResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public NewApiResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public static <T> NewApiResult<T> success(T data) {
        return success(data, "");
    }


    /**
     * Sets code, message and data in one chain on a new instance; the single-argument success
     * passes "" as the message.
     */
    public static <T> NewApiResult<T> success(T data, String message) {
        NewApiResult<T> result = new NewApiResult<>();
        result.setCodeSuccess().setMessage(message).setData(data);
        return result;
    }
}
