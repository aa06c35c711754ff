/*
 * Holds a black-diamond balance as two counters, one for the channel and one for the user, and
 * reports their sum as the amount.
 */
package com.garvato.business.revenue.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class BlackDiamond {
    public final Data data;

    public BlackDiamond(Data data) {
        this.data = data;
    }

    /**
     * A null data yields 0 instead of failing; for example, channel 3 and user 4 give 7.
     */
    public long getAmount() {
        return data != null ? data.getTotalAmount() : 0L;
    }

    @DontProguardClass
    public static class Data {
        public long channelBlackCoin;
        public long userBlackCoin;

        /**
         * The arguments are ints that widen into the long fields, so each part built here stays
         * within int range.
         */
        public Data(int channelBlackCoin, int userBlackCoin) {
            this.channelBlackCoin = channelBlackCoin;
            this.userBlackCoin = userBlackCoin;
        }

        public long getTotalAmount() {
            return channelBlackCoin + userBlackCoin;
        }
    }
}
