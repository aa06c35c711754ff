/*
 * Maps numeric channel role codes 0, 10, 99 and 100 to enum values and Chinese display names, with
 * checks for ownership and admin rights.
 */
package com.garvato.business.sydedex.api;

public enum MobileChannelRole {
    Chair(0),
    Admin(10),
    Member(99),
    JustVisitor(100);
    public int mNumber;

    private MobileChannelRole(int number) {
        this.mNumber = number;
    }

    /**
     * Unknown numbers fall back to JustVisitor, so getRole(5) returns JustVisitor rather than
     * null.
     */
    public static MobileChannelRole getRole(int number) {
        if (number == Chair.mNumber) {
            return Chair;
        } else if (number == Admin.mNumber) {
            return Admin;
        }else if (number == Member.mNumber) {
            return Member;
        } else if (number == JustVisitor.mNumber) {
            return JustVisitor;
        }
        return JustVisitor;
    }

    public String getRoleName() {
        if (mNumber == Chair.number()) {
            return "会长";
        } else if (mNumber == Admin.number()) {
            return "管理员";
        }else if (mNumber == Member.number()) {
            return "会员";
        }
        // Reached by JustVisitor and by any role not matched above.
        return "游客";
    }

    public int number() {
        return mNumber;
    }

    public boolean isOwner() {
        return mNumber == Chair.mNumber;
    }

    public boolean isAdmin() {
        return mNumber == Admin.mNumber;
    }

    /**
     * True for every role except JustVisitor.
     */
    public boolean moreThanMember() {
        return mNumber == Chair.number() || mNumber == Admin.number() || mNumber == Member.number();
    }

    /**
     * True for Chair and Admin only.
     */
    public boolean hasAdminPower(){
        return mNumber == Chair.number() || mNumber == Admin.number();
    }
}
