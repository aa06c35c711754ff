package com.yy.mobile.file.data;

/** Names a data file: the folder it belongs to and its key. */
public interface FileDataParam {
    String getDataDir();

    String getDataKey();
}
