/*
 * Generic result envelope whose status lives in the field named result, alongside a message and a
 * typed payload; status 0 counts as success. getCode and setCode read and write that result field.
 * Setters chain by returning this, and the success factories build a successful result with an
 * empty message unless one is supplied.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ApiResult<T> {
    public static final int SC_SUCCESS = 0;
    /**
     * The result of the channel-favourited check (checkIsFavorited) when the user has the channel
     * among his favourites.
     */
    public static final int IS_FAVORITED_STATUS = 1;
    /**
     * Starts at -1 so an unset result fails isSuccess; a result equal to IS_FAVORITED_STATUS (1)
     * also fails it.
     */
    public int result = -1;
    public String message = "";

    public T data;

    public ApiResult() {
    }

    public int getCode() {
        return result;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return result == SC_SUCCESS;
    }

    public ApiResult<T> setCode(int code) {
        this.result = code;
        return this;
    }

    public ApiResult<T> setCodeSuccess() {
        this.result = SC_SUCCESS;
        return this;
    }

    public ApiResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public ApiResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public static <T> ApiResult<T> success(T data) {
        return success(data, "");
    }


    public static <T> ApiResult<T> success(T data, String message) {
        ApiResult<T> result = new ApiResult<>();
        result.setCodeSuccess().setMessage(message).setData(data);
        return result;
    }
}
