/*
 * Fetch direction constants, each carrying a fixed integer code: OLD is 0 and NEW is 1, readable
 * through the public field or getCode.
 */
package com.syroren.im.model.fetch;

public enum Direction {
    /**
     * 降序拉取
     */
    OLD(0),
    /**
     * 升序拉取
     */
    NEW(1),
    ;

    public int code;

    Direction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
