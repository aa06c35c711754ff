package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

/**
 * The answer to a page's image upload, sent to it as JSON: {"data":{"imageUrl":..,"status":..}},
 * status "success" with the uploaded address or "fail" with an empty one.
 */
public class UploadImageInfo {
    public Data data;

    public static class Data {
        public String imageUrl;
        public String status;
    }
}
