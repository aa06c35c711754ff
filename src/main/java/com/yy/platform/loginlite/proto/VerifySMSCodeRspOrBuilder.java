package com.yy.platform.loginlite.proto;

/**
 * Same shape as the email code check response. Unknown errcode numbers come back as UNRECOGNIZED;
 * getErrcodeValue keeps them.
 */
public interface VerifySMSCodeRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 返回code
   * </pre>
   */
  int getErrcodeValue();
  /**
   * <pre>
   * 返回code
   * </pre>
   */
  com.yy.platform.loginlite.proto.ClientRegisterErr getErrcode();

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
   * 动态信息版本
   * </pre>
   */
  java.lang.String getDynVer();
  /**
   * <pre>
   * 动态信息版本
   * </pre>
   */
  com.google.protobuf.ByteString
      getDynVerBytes();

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
   * 服务器时间
   * </pre>
   */
  int getServerTime();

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
}
