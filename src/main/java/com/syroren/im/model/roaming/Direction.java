package com.syroren.im.model.roaming;

/**
 * direction of roaming fetching
 */
public enum Direction {
    /**
     * fetch older messages in descending timestamps order
     */
    OLD(0),
    /**
     * fetch newer messages in ascending timestamps order
     */
    NEW(1),
    ;

    /**
     * Holds each direction's numeric value: 0 for OLD and 1 for NEW.
     */
    public int code;

    Direction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
