/*
 * Declares one accessor that returns a URI string for JSONP protocol support.
 */
package com.garvato.business.jsonp;

/**
 * 支持JSONP协议
 */

public interface JsonpProtocol {

    String getUri();

}
