package com.yy.certify;

/**
 * What the certify SDK tells the app: a certification's result for a usage (real name or bind
 * mobile), and that a page wants a photo from the camera or the album (the app hands the file to
 * YYCertifySDK.uploadPhoto).
 */
public interface YYCertifyListener {
    void onCertifyResult(boolean isSuccess, int usage);

    void onGetPhotoFromSource(YYCertifyPhotoSourceType type);
}
