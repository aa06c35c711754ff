/*
 * Request and result codes for activity calls, grouped into numeric bands per feature so that
 * codes from different features don't collide when results come back.
 */
package com.yy.mobile.ui.common;

/**
 * 此类用于做为 Activity 的回调代码常量类<br>
 *
 */
public class ActivityCodes {

    /**
     * YYPay 使用
     * 1000~1999
     */
    public static final int REQUEST_CODE_YY_PAY_DO_CONFIRM = 1001;
    /**
     * A result code sits one above its request code in the same band: 1001 is the request, 1002
     * the result.
     */
    public static final int RESULT_CODE_YY_PAY_DO_CONFIRM = 1002;

    /**
     * 照片上传使用
     * 2000~2999
     */
    public static final int REQUEST_WEB_CHOOSE_FILE = 2001;
    public static final int REQUEST_CODE_CAMERA_AS_PHOTO = 2002;
    public static final int REQUEST_PHOTO_SELETED = 2003;
    public static final int REQUEST_CODE_GALLERY_AS_PHOTO = 2005;
    public static final int REQUEST_CODE_SELF_PHOTO_GALLERY_UPLOAD = 2006;
    public static final int REQUEST_CODE_SELF_VIDEO_UPLOAD = 2007;

    /**
     * 3000~3999
     */
    public static final int REQUEST_CODE_CHAT = 3001;
    public static final int RESULT_CODE_CHAT = 3002;

    /**
     * 4000~4999
     */
    public static final int RESULT_CODE_VALIDATE = 4001;
    public static final int RESULT_ACTION_VIDEO_CAPTURE = 4002;
    public static final int REQUEST_CODE_GALLERY_AS_PORTRAIT = 4003;

    /**
     * 5000~5999
     */
    public static final int REQUEST_CODE_MY_CHAT = 5001;
    public static final int RESULT_CODE_MY_CHAT_SUCC = 5002;
    public static final int RESULT_CODE_MY_CHAT_ERROR = 5003;
    public static final int REQUEST_CODE_SHARP_GIRL_UPLOAD = 5005;
    /**
     * 6000~6900。用于相机等采集
     */
    public static final int REQUEST_CODE_TAG_MIN = 6100;
    public static final int REQUEST_CODE_TAG_CAMERA_AS_PORTRAIT = REQUEST_CODE_TAG_MIN + 1;
    public static final int REQUEST_CODE_TAG_GALLERY_AS_PORTRAIT = REQUEST_CODE_TAG_CAMERA_AS_PORTRAIT + 1;
    public static final int REQUEST_CODE_TAG_GALLERY_MULTI_AS_PORTRAIT = REQUEST_CODE_TAG_GALLERY_AS_PORTRAIT + 1;
    /**
     * Upper bound of the tag band; the highest tag code actually declared is 6103.
     */
    public static final int REQUEST_CODE_TAG_TASK_MAX = 6900;

    /**
     * 7000~7999
     */
    public static final int REQUEST_CODE_CERTIFY = 7000;
    /**
     * The certify request takes the band's first value, 7000, and its two outcomes follow it as
     * 7001 and 7002.
     */
    public static final int RESULT_CODE_CERTIFY_SUCC = 7001;
    public static final int RESULT_CODE_CERTIFY_FAIL = 7002;
}
