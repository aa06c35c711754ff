/*
 * Typed ApiResult for a sign-in list, whose payload pairs a total sign count with per-user
 * SignedRecord entries. Both nested classes are built only through their constructors, and in
 * SignedRecord every field except user is final, so user is the one value that can be attached
 * after construction. SignedRecord bases equals and hashCode on the same five fields, which keeps
 * the two consistent for sets and maps.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.user.UserInfo;

import java.util.List;

@DontProguardClass
public class SignedListApiResult extends ApiResult<SignedListApiResult.SignedListResult> {

    @DontProguardClass
    public static class SignedListResult {
        /**
         * Passed in separately from chanSignList, and the constructor does not check it against
         * the list's size.
         */
        public final int signedSum;
        public final List<SignedRecord> chanSignList;

        public SignedListResult(int signedSum, List<SignedRecord> chanSignList) {
            this.signedSum = signedSum;
            this.chanSignList = chanSignList;
        }

        @Override
        public String toString() {
            return "SignedListResult{" +
                    "signedSum=" + signedSum +
                    ", chanSignList=" + chanSignList +
                    '}';
        }
    }

    @DontProguardClass
    public static class SignedRecord {
        public final int continueCount;
        public final int role;
        public final int signFlag;
        public final int totalCount;
        public final long uid;
        /**
         * The constructor does not set this field, so it stays null until assigned. toString
         * prints it, but equals and hashCode ignore it.
         */
        public UserInfo user;
        public final String signTime;
        public final int firstSignFlag;
        public final String score;
        public final long topSid;
        public final int totalFirstCount;
        public final int continueFirstCount;

        public SignedRecord(int continueCount, int role, int signFlag, int totalCount, long uid, String createDatetime, int firstSignFlag, String score, long topSid, int totalFirstCount, int continueFirstCount) {
            this.continueCount = continueCount;
            this.role = role;
            this.signFlag = signFlag;
            this.totalCount = totalCount;
            this.uid = uid;
            this.signTime = createDatetime;
            this.firstSignFlag = firstSignFlag;
            this.score = score;
            this.topSid = topSid;
            this.totalFirstCount = totalFirstCount;
            this.continueFirstCount = continueFirstCount;
        }

        /**
         * Two records are equal when continueCount, role, signFlag, totalCount and uid match.
         * signTime, score, topSid and the first-sign counters are not compared.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SignedRecord that = (SignedRecord) o;

            if (continueCount != that.continueCount) return false;
            if (role != that.role) return false;
            if (signFlag != that.signFlag) return false;
            if (totalCount != that.totalCount) return false;
            return uid == that.uid;

        }

        @Override
        public int hashCode() {
            int result = continueCount;
            result = 31 * result + role;
            result = 31 * result + signFlag;
            result = 31 * result + totalCount;
            // Folds the 64-bit uid into an int by XORing its high and low halves. For example, uid
            // 4294967301 has a high half of 1 and a low half of 5, so it contributes 1 ^ 5 = 4.
            result = 31 * result + (int) (uid ^ (uid >>> 32));
            return result;
        }

        /**
         * Prints the five compared fields plus user; signTime, score, topSid and the first-sign
         * counters are left out.
         */
        @Override
        public String toString() {
            return "SignedRecord{" +
                    "continueCount=" + continueCount +
                    ", role=" + role +
                    ", signFlag=" + signFlag +
                    ", totalCount=" + totalCount +
                    ", uid=" + uid +
                    ", user=" + user +
                    '}';
        }
    }
}
