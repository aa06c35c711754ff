/*
 * Carries an operation failure as a Domain, a code, an optional readable message, an optional
 * cause and a server response code. All these fields are public and mutable.
 */
package com.garvato.common.core;

import com.yy.lpfm2.common.ChannelExpCode;

/**
 * 操作错误封装
 */
public class CoreError {
    /**
     * 错误域
     */
    public Domain domain;
    /**
     * 操作错误码
     */
    public int code;
    /**
     * These values come from ChannelExpCode when the class initializes. They are static final but
     * not compile-time constants, so they cannot be used as switch case labels.
     */
    public static final int passwordWrong = ChannelExpCode.CEC_PASSWORD_WRONG.getValue();
    public static final int guestNotAllowEnterChannel = ChannelExpCode.CEC_GUEST_NOT_ALLOW_ENTER_CHANNEL.getValue();
    public static final int channelNotExisted = ChannelExpCode.CEC_CHANNEL_NOT_EXISTED.getValue();
    public static final int userLimited = ChannelExpCode.CEC_USER_LIMITED.getValue();
    public static final int operateTooOften = ChannelExpCode.CEC_OPERATE_TOO_OFTEN.getValue();
    /**
     * 给人看的可读错误信息
     */
    public String message;
    /**
     * 底层异常信息
     */
    public Throwable throwable;
    /**
     * 服务器返回结果错误码
     */
    public int respErrCode;

    /**
     * 错误域
     */
    public enum Domain {
        Db,
        Auth,
        User,
        Im,
        Channel,
        Media,
        Sociaty,
    }


    /**
     * Leaves message and throwable null and respErrCode at 0.
     */
    public CoreError(Domain domain, int code) {
        this.domain = domain;
        this.code = code;
    }


    public CoreError(Domain domain, int code, String message, Throwable throwable) {
        this.domain = domain;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }


    /**
     * throwable stays null and respErrCode stays 0.
     */
    public CoreError(Domain domain, int code, String message) {
        this.domain = domain;
        this.message = message;
        this.code = code;
    }

    /**
     * throwable stays null here; no constructor sets both throwable and respErrCode.
     */
    public CoreError(Domain domain, int code, String message, int respErrCode) {
        this.domain = domain;
        this.message = message;
        this.code = code;
        this.respErrCode = respErrCode;
    }

    @Override
    public String toString() {
        // A null message prints as the text null inside the quotes, for example message='null'.
        return "CoreError{" +
                "domain=" + domain +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", throwable=" + throwable +
                ", respErrCode=" + respErrCode +
                '}';
    }
}
