package com.yy.platform.loginlite.proto;

/**
 * Read side of the SMS login request, shared by message and builder. Only the message fields
 * prheader and pranticode have has-methods; an unset string reads as empty, so empty and absent
 * look the same. getExtmapOrThrow throws IllegalArgumentException for a missing key, while
 * getExtmapOrDefault returns the given default.
 */
public interface SmsLoginReqOrBuilder extends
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
   *扩展Map
   * </pre>
   */
  int getExtmapCount();
  /**
   * <pre>
   *扩展Map
   * </pre>
   */
  boolean containsExtmap(
      java.lang.String key);
  /**
   * Use {@link #getExtmapMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getExtmap();
  /**
   * <pre>
   *扩展Map
   * </pre>
   */
  java.util.Map<java.lang.String, java.lang.String>
  getExtmapMap();
  /**
   * <pre>
   *扩展Map
   * </pre>
   */

  java.lang.String getExtmapOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
  /**
   * <pre>
   *扩展Map
   * </pre>
   */

  java.lang.String getExtmapOrThrow(
      java.lang.String key);

  /**
   * <pre>
   *扩展保留值
   * </pre>
   */
  java.lang.String getExtstr();
  /**
   * <pre>
   *扩展保留值
   * </pre>
   */
  com.google.protobuf.ByteString
      getExtstrBytes();
}
