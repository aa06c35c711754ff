package com.yy.platform.loginlite.proto;

/**
 * Read side of the SMS register request. It has the same fields as the password change request,
 * declared in another order, so code copying fields between the two should match them by name, not
 * by position.
 */
public interface SmsRegisterReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *短信验证码
   * </pre>
   */
  java.lang.String getSmscode();
  /**
   * <pre>
   *短信验证码
   * </pre>
   */
  com.google.protobuf.ByteString
      getSmscodeBytes();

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
   *登录用户名
   * </pre>
   */
  java.lang.String getUser();
  /**
   * <pre>
   *登录用户名
   * </pre>
   */
  com.google.protobuf.ByteString
      getUserBytes();

  /**
   * <pre>
   *注册密码
   * </pre>
   */
  java.lang.String getSha1Pwd();
  /**
   * <pre>
   *注册密码
   * </pre>
   */
  com.google.protobuf.ByteString
      getSha1PwdBytes();

  /**
   * <pre>
   *扩展值
   * </pre>
   */
  java.lang.String getExt();
  /**
   * <pre>
   *扩展值
   * </pre>
   */
  com.google.protobuf.ByteString
      getExtBytes();

  /**
   * <pre>
   *会话数据
   * </pre>
   */
  java.lang.String getSessiondata();
  /**
   * <pre>
   *会话数据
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
   *防爬虫验证码
   * </pre>
   */
  boolean hasPranticode();
  /**
   * <pre>
   *防爬虫验证码
   * </pre>
   */
  com.yy.platform.loginlite.proto.ProtoAntiCode getPranticode();

  /**
   * <pre>
   *请求头
   * </pre>
   */
  boolean hasPrheader();
  /**
   * <pre>
   *请求头
   * </pre>
   */
  com.yy.platform.loginlite.proto.ProtoHeader getPrheader();
}
