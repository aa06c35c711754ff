package com.yy.certify;

/** Where a page's photo comes from; type is the number the page asks with and is answered under. */
public enum YYCertifyPhotoSourceType {
    PHOTO_TYPE_CAMERA(1),
    PHOTO_TYPE_ALBUM(2);

    public final int type;

    YYCertifyPhotoSourceType(int type) {
        this.type = type;
    }
}
