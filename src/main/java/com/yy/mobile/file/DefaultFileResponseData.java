package com.yy.mobile.file;

/** {@link FileResponseData} holding the given bytes. */
public class DefaultFileResponseData implements FileResponseData {
    private final byte[] mData;

    public DefaultFileResponseData(byte[] data) {
        mData = data;
    }

    @Override
    public byte[] getData() {
        return mData;
    }
}
