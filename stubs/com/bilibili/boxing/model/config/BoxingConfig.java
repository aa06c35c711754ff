// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

/** What the picker picks (one or several images) and how it shows them. */
public class BoxingConfig implements Serializable {
    public enum Mode {
        SINGLE_IMG, MULTI_IMG, VIDEO
    }

    private final Mode mode;
    private int maxCount = 9;
    private int mediaPlaceHolderRes;
    private int albumPlaceHolderRes;
    private int mediaCheckedRes;
    private int mediaUnCheckedRes;
    private int cameraRes;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public BoxingConfig withMaxCount(int count) {
        if (count > 0) {
            maxCount = count;
        }
        return this;
    }

    public int getMaxCount() {
        return mode == Mode.SINGLE_IMG ? 1 : maxCount;
    }

    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        this.mediaPlaceHolderRes = mediaPlaceHolderRes;
        return this;
    }

    public int getMediaPlaceHolderRes() {
        return mediaPlaceHolderRes;
    }

    public BoxingConfig withAlbumPlaceHolderRes(int albumPlaceHolderRes) {
        this.albumPlaceHolderRes = albumPlaceHolderRes;
        return this;
    }

    public int getAlbumPlaceHolderRes() {
        return albumPlaceHolderRes;
    }

    /** The checked and unchecked marks of a picked item and the camera tile's icon (0: the picker's own). */
    public int getMediaCheckedRes() {
        return mediaCheckedRes;
    }

    public int getMediaUnCheckedRes() {
        return mediaUnCheckedRes;
    }

    public int getCameraRes() {
        return cameraRes;
    }

    public boolean isSingleImageMode() {
        return mode == Mode.SINGLE_IMG;
    }

    public boolean isMultiImageMode() {
        return mode == Mode.MULTI_IMG;
    }
}
