/*
 * Two request kinds: HTTP and SERVICE.
 */
package com.yy.platform.loginlite;

public enum LoginRequestType {
    HTTP,
    SERVICE;
}
