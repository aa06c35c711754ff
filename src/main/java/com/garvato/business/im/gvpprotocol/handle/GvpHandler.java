package com.garvato.business.im.gvpprotocol.handle;

/**
 * GVP 协议消息
 */
public interface GvpHandler {
}
