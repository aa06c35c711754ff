package com.yy.mobile.file;

/** The raw bytes a file request's performRequest hands to its parseDataToResponse. */
public interface FileResponseData {
    byte[] getData();
}
