package com.garvato.business.im;

/**
 * Unknown is last; inserting values before it shifts every later ordinal.
 */
public enum GroupAuthMode {
    BySession,
    /**
     * 管理员审核用户认证
     */
    NeedAuth,
    /**
     * 不允许用户加入群聊
     */
    NoAdding,
    /**
     * 任何人都能直接加群
     */
    NoAuth,
    /**
     * 未知的认证模式
     */
    Unknown;

    /** The mode of the given number (its ordinal, as the group's parcel stores it); null for none. */
    public static GroupAuthMode getMode(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
