package com.yy.mobile.file.data;

import java.io.File;

/** What a {@link FilePutRequest} wrote: the param's folder and key, and the file it saved. */
public class FilePutResult {
    private String mDataDir;
    private String mDataKey;
    private File mSavedPath;

    public void setDataDir(String dataDir) {
        mDataDir = dataDir;
    }

    public void setDataKey(String dataKey) {
        mDataKey = dataKey;
    }

    public void setSavedPath(File savedPath) {
        mSavedPath = savedPath;
    }

    @Override
    public String toString() {
        return "FilePutResult{dataDir=" + mDataDir + ", dataKey=" + mDataKey + ", savedPath=" + mSavedPath + '}';
    }
}
