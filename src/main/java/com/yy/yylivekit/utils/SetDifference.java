package com.yy.yylivekit.utils;

/**
 * Result of comparing two sets (Differences.diff): what only the base holds, what both hold,
 * and what only the other holds.
 */
public final class SetDifference<L, C, R> {
    public final L onlyInBase;
    public final C common;
    public final R onlyInOther;

    public SetDifference(L onlyInBase, C common, R onlyInOther) {
        this.onlyInBase = onlyInBase;
        this.common = common;
        this.onlyInOther = onlyInOther;
    }

    @Override
    public String toString() {
        return "SetDifference{onlyInBase=" + onlyInBase + ", common=" + common + ", onlyInOther=" + onlyInOther + "}";
    }
}
