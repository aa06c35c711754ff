package com.yy.platform.loginlite.proto;

/**
 * Read side of the SMS login response. Here errcode is typed Errcode, while the other responses in
 * this package use ClientRegisterErr. getErrcode maps numbers not in the enum to UNRECOGNIZED;
 * getErrcodeValue keeps the raw number. isnewuser and serverTime read 0 when unset. Extension map
 * rules match the request.
 */
public interface SmsLoginRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *是否新用户
   * </pre>
   */
  int getIsnewuser();

  /**
   * <pre>
   *用户数据
   * </pre>
   */
  boolean hasUserData();
  /**
   * <pre>
   *用户数据
   * </pre>
   */
  com.yy.platform.loginlite.proto.ProtoUserData getUserData();

  /**
   * <pre>
   *动态信息版本
   * </pre>
   */
  java.lang.String getDynVer();
  /**
   * <pre>
   *动态信息版本
   * </pre>
   */
  com.google.protobuf.ByteString
      getDynVerBytes();

  /**
   * <pre>
   *动态信息URL
   * </pre>
   */
  java.lang.String getUrl();
  /**
   * <pre>
   *动态信息URL
   * </pre>
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <pre>
   *服务器时间
   * </pre>
   */
  int getServerTime();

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
   *上下文
   * </pre>
   */
  java.lang.String getContext();
  /**
   * <pre>
   *上下文
   * </pre>
   */
  com.google.protobuf.ByteString
      getContextBytes();

  /**
   * <pre>
   *返回码
   * </pre>
   */
  int getErrcodeValue();
  /**
   * <pre>
   *返回码
   * </pre>
   */
  com.yy.platform.loginlite.proto.Errcode getErrcode();

  /**
   * <pre>
   *返回码描述
   * </pre>
   */
  java.lang.String getDescription();
  /**
   * <pre>
   *返回码描述
   * </pre>
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();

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
