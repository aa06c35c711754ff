/*
 * Wraps an API result as a status code, a message and a typed payload. The setters return the
 * instance so calls can be chained. A fresh instance has code -1 and reports failure until setCode
 * or setCodeSuccess changes it, while the success factories build a code-0 response in one step.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ApiCodeRespone<T> {

    public static final int SC_SUCCESS = 0;

    private int code = -1;
    private String message = "";
    protected T data;

    /**
     * Only code 0 counts as success; any other code, including the initial -1, is failure.
     */
    public boolean isSuccess() {
        return code == SC_SUCCESS;
    }

    public static <T> ApiCodeRespone<T> success(T data) {
        return success(data, "");
    }

    public static <T> ApiCodeRespone<T> success(T data, String message) {
        ApiCodeRespone<T> respone = new ApiCodeRespone<>();
        respone.setCodeSuccess().setMessage(message).setData(data);
        return respone;
    }

    public int getCode() {
        return code;
    }

    public ApiCodeRespone<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public ApiCodeRespone<T> setCodeSuccess() {
        this.code = SC_SUCCESS;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ApiCodeRespone<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public ApiCodeRespone<T> setData(T data) {
        this.data = data;
        return this;
    }
}
