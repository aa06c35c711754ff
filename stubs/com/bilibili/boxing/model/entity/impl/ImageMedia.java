// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

/** A picked image; its thumbnail is the image itself unless one is set. */
public class ImageMedia extends BaseMedia {
    private String mThumbnailPath;

    public ImageMedia(String id, String imagePath) {
        super(id, imagePath);
    }

    public String getThumbnailPath() {
        return mThumbnailPath != null && !mThumbnailPath.isEmpty() ? mThumbnailPath : getPath();
    }

    public void setThumbnailPath(String thumbnailPath) {
        mThumbnailPath = thumbnailPath;
    }
}
