package com.yy.platform.loginlite.proto;

/**
 * Read side of the SMS code check. It mirrors the email request, with mobile in place of email.
 * type keeps raw numbers through getTypeValue; getType maps unknown ones to UNRECOGNIZED.
 */
public interface VerifySMSCodeReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 请求头
   * </pre>
   */
  boolean hasPrheader();
  /**
   * <pre>
   * 请求头
   * </pre>
   */
  com.yy.platform.loginlite.proto.ProtoHeader getPrheader();

  /**
   * <pre>
   * 手机号
   * </pre>
   */
  java.lang.String getMobile();
  /**
   * <pre>
   * 手机号
   * </pre>
   */
  com.google.protobuf.ByteString
      getMobileBytes();

  /**
   * <pre>
   * 验证码
   * </pre>
   */
  java.lang.String getCode();
  /**
   * <pre>
   * 验证码
   * </pre>
   */
  com.google.protobuf.ByteString
      getCodeBytes();

  /**
   * <pre>
   * 动态验证码
   * </pre>
   */
  java.lang.String getDynCode();
  /**
   * <pre>
   * 动态验证码
   * </pre>
   */
  com.google.protobuf.ByteString
      getDynCodeBytes();

  /**
   * <pre>
   * 会话数据
   * </pre>
   */
  java.lang.String getSessiondata();
  /**
   * <pre>
   * 会话数据
   * </pre>
   */
  com.google.protobuf.ByteString
      getSessiondataBytes();

  /**
   * <pre>
   *上下文信息
   * </pre>
   */
  java.lang.String getContext();
  /**
   * <pre>
   *上下文信息
   * </pre>
   */
  com.google.protobuf.ByteString
      getContextBytes();

  /**
   * <pre>
   * 扩展保留字段
   * </pre>
   */
  java.lang.String getExt();
  /**
   * <pre>
   * 扩展保留字段
   * </pre>
   */
  com.google.protobuf.ByteString
      getExtBytes();

  /**
   * <pre>
   *业务类型
   * </pre>
   */
  int getTypeValue();
  /**
   * <pre>
   *业务类型
   * </pre>
   */
  com.yy.platform.loginlite.proto.BusiType getType();

  /**
   * <pre>
   * OTP码
   * </pre>
   */
  java.lang.String getOtp();
  /**
   * <pre>
   * OTP码
   * </pre>
   */
  com.google.protobuf.ByteString
      getOtpBytes();
}
