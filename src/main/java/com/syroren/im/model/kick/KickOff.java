package com.syroren.im.model.kick;

/**
 * 一次踢出：原因文字和类型。
 */
public final class KickOff {
    public final String reason;
    public final KickOffEnum kickOffEnum;

    public KickOff(String reason, KickOffEnum type) {
        this.reason = reason;
        this.kickOffEnum = type;
    }

    public String getReason() {
        return reason;
    }

    public KickOffEnum getKickOffEnum() {
        return kickOffEnum;
    }

    @Override
    public String toString() {
        return "KickOff{" + kickOffEnum + ", " + reason + "}";
    }
}
