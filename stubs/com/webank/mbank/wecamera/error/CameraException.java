// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.error;

/** A camera failure with its code (1: open failed, 3: no permission, 11: config failed, 21: preview failed). */
public class CameraException extends RuntimeException {
    public static final int OPEN_FAILED = 1;
    public static final int NO_PERMISSION = 3;
    public static final int CONFIG_FAILED = 11;
    public static final int PREVIEW_FAILED = 21;

    private final int code;

    public CameraException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int code() {
        return code;
    }

    /** The kind of failure, for logs. */
    public String type() {
        switch (code) {
            case OPEN_FAILED:
                return "open";
            case NO_PERMISSION:
                return "permission";
            case CONFIG_FAILED:
                return "config";
            case PREVIEW_FAILED:
                return "preview";
            default:
                return "unknown";
        }
    }
}
