package com.yy.platform.loginlite.proto;

/**
 * Read side of the SMS password change request. Unlike the login request it carries no extension
 * map, only the single ext string. Check hasPrheader and hasPranticode before relying on their
 * getters, which otherwise return default instances. Unset strings read as empty.
 */
public interface SmsModifyPwdReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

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

  /**
   * <pre>
   *用户名
   * </pre>
   */
  java.lang.String getUser();
  /**
   * <pre>
   *用户名
   * </pre>
   */
  com.google.protobuf.ByteString
      getUserBytes();

  /**
   * <pre>
   * 短信验证码
   * </pre>
   */
  java.lang.String getSmscode();
  /**
   * <pre>
   * 短信验证码
   * </pre>
   */
  com.google.protobuf.ByteString
      getSmscodeBytes();

  /**
   * <pre>
   *动态验证码
   * </pre>
   */
  java.lang.String getDynCode();
  /**
   * <pre>
   *动态验证码
   * </pre>
   */
  com.google.protobuf.ByteString
      getDynCodeBytes();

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
   * 待修改密码
   * </pre>
   */
  java.lang.String getSha1Pwd();
  /**
   * <pre>
   * 待修改密码
   * </pre>
   */
  com.google.protobuf.ByteString
      getSha1PwdBytes();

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
}
