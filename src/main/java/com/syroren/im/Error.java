package com.syroren.im;

import java.util.Map;

/**
 * What a failed IM call reports: a code, a description and, for some failures (a censored
 * message), extra key-value details.
 */
public final class Error {
    public final int code;
    public final String desc;
    public final Map<String, String> extraInfo;

    public Error(int code, String desc) {
        this(code, desc, null);
    }

    public Error(int code, String desc, Map<String, String> extraInfo) {
        this.code = code;
        this.desc = desc;
        this.extraInfo = extraInfo;
    }

    public Error(ErrorEnum error, String desc) {
        this(error.getCode(), desc, null);
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", desc='" + desc + "', extraInfo=" + extraInfo + '}';
    }
}
