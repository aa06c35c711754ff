package com.yy.mobile.util.javascript;

/** The answer a native method gives a page: a code (0 is success), a message and data. Sent as JSON. */
public class ResultData {
    public int code;
    public String msg;
    public Object data;

    public ResultData() {
    }

    public ResultData(int code) {
        this.code = code;
    }
}
