/*
 * Data object for one followed user that extends UserInChannelInfo with follow time, ids, a
 * mutual-fan flag, sex and live status.
 */
package com.garvato.business.follow;

import com.yy.mobile.util.DontProguardClass;

/**
 * 我关注的人的数据对象
 */
@DontProguardClass
public class MyAttentionInfo extends UserInChannelInfo {

    public long attentionTime;
    public long attentionId;
    public long attentionUid;//关注的人员的uid

    public boolean eachFans;
    public String sex;//"1" 为男
    /** Whether the followed user is live now (the server's "living" field). */
    public boolean living;

    @Override
    public String toString() {
        // Prints the three attention fields and eachFans, then appends the parent's own toString;
        // sex and living are not printed.
        return "MyAttentionInfo{" +
                "attentionTime=" + attentionTime +
                ", attentionId=" + attentionId +
                ", attentionUid=" + attentionUid +
                ", eachFans=" + eachFans +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact class, so a subclass instance never equals a MyAttentionInfo, and the
        // parent's fields must match as well.
        if (o == null || MyAttentionInfo.class != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        MyAttentionInfo that = (MyAttentionInfo) o;

        // Only attentionTime, attentionId and attentionUid are compared here; eachFans, sex and
        // living do not affect equality or hashCode.
        if (attentionTime != that.attentionTime)
            return false;
        if (attentionId != that.attentionId)
            return false;
        return attentionUid == that.attentionUid;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each long is folded into an int by XOR with its upper 32 bits, then mixed in with the
        // usual multiply by 31.
        result = 31 * result + (int) (attentionTime ^ (attentionTime >>> 32));
        result = 31 * result + (int) (attentionId ^ (attentionId >>> 32));
        result = 31 * result + (int) (attentionUid ^ (attentionUid >>> 32));
        return result;
    }
}
