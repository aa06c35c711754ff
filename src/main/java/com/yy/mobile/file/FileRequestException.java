package com.yy.mobile.file;

/** A failed file request: the message or the cause of the failure. */
public class FileRequestException extends Exception {

    public FileRequestException(String msg) {
        super(msg);
    }

    public FileRequestException(Throwable cause) {
        super(cause);
    }
}
