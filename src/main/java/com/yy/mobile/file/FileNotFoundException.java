package com.yy.mobile.file;

/** The file a request names does not exist. */
public class FileNotFoundException extends FileRequestException {

    public FileNotFoundException(String msg) {
        super(msg);
    }
}
