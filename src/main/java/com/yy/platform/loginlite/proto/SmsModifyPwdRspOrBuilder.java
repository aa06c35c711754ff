package com.yy.platform.loginlite.proto;

/**
 * Read side of the password change response. getErrcode returns UNRECOGNIZED for numbers outside
 * ClientRegisterErr, so log getErrcodeValue when that happens. serverTime reads 0 when unset.
 */
public interface SmsModifyPwdRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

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
   *动态版本号
   * </pre>
   */
  java.lang.String getDynVer();
  /**
   * <pre>
   *动态版本号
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
   *服务器时间
   * </pre>
   */
  int getServerTime();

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
