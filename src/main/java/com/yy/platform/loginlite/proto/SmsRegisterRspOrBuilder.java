package com.yy.platform.loginlite.proto;

/**
 * Read side of the SMS register response. It is like the login response but without isnewuser or
 * an extension map, and its errcode uses ClientRegisterErr. UNRECOGNIZED stands for unknown
 * numbers.
 */
public interface SmsRegisterRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户数据
   * </pre>
   */
  boolean hasUserData();
  /**
   * <pre>
   * 用户数据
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
   *返回码
   * </pre>
   */
  int getErrcodeValue();
  /**
   * <pre>
   *返回码
   * </pre>
   */
  com.yy.platform.loginlite.proto.ClientRegisterErr getErrcode();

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
   *扩展
   * </pre>
   */
  java.lang.String getExt();
  /**
   * <pre>
   *扩展
   * </pre>
   */
  com.google.protobuf.ByteString
      getExtBytes();
}
