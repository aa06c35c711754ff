/*
 * Declares three SMS verification steps: fetching number data, sending a code and verifying it.
 * Each step delivers an SmsResult through an IResult callback.
 */
package com.platform.riskcontrol.sdk.core.ui;

import model.SmsRequest;
import model.SmsResult;

import com.platform.riskcontrol.sdk.core.common.IResult;

public interface INativeVerify {
    /**
     * 获取自动验证的取号数据
     */
    void getMobileNumber(SmsRequest smsRequest, String paramlist, IResult<SmsResult> mResult);

    /**
     * 发送验证码
     */
    void sendSms(SmsRequest smsRequest, String mobile, IResult<SmsResult> mResult);

    /**
     * 验证验证码
     */
    void verifySms(SmsRequest smsRequest, String mobile, String code, IResult<SmsResult> mResult);
}
