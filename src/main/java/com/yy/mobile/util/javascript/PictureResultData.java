package com.yy.mobile.util.javascript;

/**
 * Pictures handed to a page that asked for a photo: each with its local file and a small PNG
 * thumbnail in Base64. Sent as JSON.
 */
public class PictureResultData {

    public static class PhotoSelectItem {
        public String localFileName;
        public String thumbnail;
    }
}
