package com.yy.yycloud.bs2.transfer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saved state of a cancelled upload: which object, in which blocks, and how much of it was sent.
 */
public class PersistableUpload implements PersistableTransfer {

    private String bucketName;
    private String keyName;
    private long blockSize;
    private long size;
    private long bytesTransferred;

    public PersistableUpload() {
    }

    public PersistableUpload(String bucketName, String keyName, long blockSize, long size, long bytesTransferred) {
        this.bucketName = bucketName;
        this.keyName = keyName;
        this.blockSize = blockSize;
        this.size = size;
        this.bytesTransferred = bytesTransferred;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKeyName() {
        return keyName;
    }

    public long getBlockSize() {
        return blockSize;
    }

    public long getSize() {
        return size;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    @Override
    public String serialize() {
        try {
            return new JSONObject().put("bucketName", bucketName).put("keyName", keyName)
                    .put("blockSize", blockSize).put("size", size)
                    .put("bytesTransferred", bytesTransferred).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void deserialize(String value) {
        try {
            JSONObject json = new JSONObject(value);
            bucketName = json.optString("bucketName", null);
            keyName = json.optString("keyName", null);
            blockSize = json.optLong("blockSize");
            size = json.optLong("size");
            bytesTransferred = json.optLong("bytesTransferred");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
