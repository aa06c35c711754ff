// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

/** A picked media file. */
public abstract class BaseMedia implements Serializable {
    protected String mPath;
    protected String mId;
    protected String mSize;

    public BaseMedia(String id, String path) {
        mId = id;
        mPath = path;
    }

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public long getSize() {
        try {
            return Long.parseLong(mSize);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void setSize(String size) {
        mSize = size;
    }
}
