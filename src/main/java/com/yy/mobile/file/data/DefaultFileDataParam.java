package com.yy.mobile.file.data;

/** {@link FileDataParam} with the given folder and key. */
public class DefaultFileDataParam implements FileDataParam {
    private final String mDataDir;
    private final String mDataKey;

    public DefaultFileDataParam(String dataDir, String dataKey) {
        mDataDir = dataDir;
        mDataKey = dataKey;
    }

    @Override
    public String getDataDir() {
        return mDataDir;
    }

    @Override
    public String getDataKey() {
        return mDataKey;
    }
}
