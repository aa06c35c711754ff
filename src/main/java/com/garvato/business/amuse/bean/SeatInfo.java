/*
 * Describes one seat by its id, a permission code, the occupying uid and a timestamp, with helpers
 * that read seat state from those values.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SeatInfo {
    public int seatId;
    /**
     * 0. 可说话
     * 2、3. 麦位被锁定
     */
    public int permission;
    public long uid;
    public long timestamp;

    /**
     * @return true 可说话
     */
    public boolean canSpeak() {
        return permission == 0;
    }

    /**
     * seatId == 999 是房主
     */
    public boolean isRoomOwner(){
        return seatId == 999;
    }

    @Override
    public String toString() {
        return "SeatInfo{" +
                "seatId=" + seatId +
                ", permission=" + permission +
                ", uid=" + uid +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * Compares seatId, permission and uid only; two seats differing only in timestamp are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SeatInfo.class != o.getClass()) {
            return false;
        }
        SeatInfo seatInfo = (SeatInfo) o;

        if (seatId != seatInfo.seatId) {
            return false;
        }
        if (permission != seatInfo.permission) {
            return false;
        }
        return uid == seatInfo.uid;
    }

    @Override
    public int hashCode() {
        int result = seatId;
        result = 31 * result + permission;
        // Folds the 64-bit uid into 32 bits by XOR of its halves, e.g. uid 0x100000002 gives 2 ^ 1
        // = 3.
        result = 31 * result + (int) (uid ^ (uid >>> 32));
        return result;
    }

    /**
     * @return true 是空闲麦位
     */
    public boolean isFreeSeat() {
        // Independent of permission, so a seat can be both free and locked.
        return uid == 0;
    }

    /**
     * @return true 被锁定麦位
     */
    public boolean isLocked() {
        // A permission of 1, or any value other than 0, 2 and 3, makes both canSpeak and isLocked
        // false.
        return permission == 2 || permission == 3;
    }
}
