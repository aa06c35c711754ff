package com.yy.mobile.crash.exception;

/**
 * The crash that the test page throws on purpose to try the crash interception.
 */
public class TestException extends RuntimeException {
    public TestException(String message) {
        super(message);
    }
}
