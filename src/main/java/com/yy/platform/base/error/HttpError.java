/*
 * Declares an HTTP error type with an error-code accessor and a nested ErrorCode marker interface.
 */
package com.yy.platform.base.error;

public class HttpError {
    public int getErrorCode() {
        throw null;
    }

    public interface ErrorCode {
    }
}
