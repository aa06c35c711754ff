/*
 * Maps integer channel role codes to four roles, numbered 0, 10, 99 and 100, and answers
 * permission checks by comparing those codes. getRole decodes an int, and any code outside the
 * four becomes JustVisitor.
 */
package com.garvato.core.sydedex.api;

public enum  MobileChannelRole {
    Chair(0), Admin(10), Member(99), JustVisitor(100);

    private int mNumber;

    private MobileChannelRole(int number){
        mNumber = number;
    }

    public int number(){
        return mNumber;
    }

    public boolean isOwner() {
        return (mNumber == Chair.mNumber);
    }

    public boolean hasAdminPower(){
        return mNumber == Chair.number() || mNumber == Admin.number();
    }

    /**
     * Returns true for every role except JustVisitor.
     */
    public boolean moreThanMember(){
        return mNumber == Chair.number() || mNumber == Admin.number() || mNumber == Member.number();
    }

    public static MobileChannelRole getRole(int role){
         return role == Chair.number() ? Chair :
                 role == Admin.number() ? Admin :
                 role == Member.number() ? Member :
                 role == JustVisitor.number() ? JustVisitor : JustVisitor;

    }

    /**
     * Returns the role's Chinese display name, chosen by its numeric code.
     */
    public String getRoleName(){
        return mNumber == 0 ? "会长" :
                mNumber == 10 ? "管理员" :
                mNumber == 99 ? "会员" :
                mNumber == 100 ? "游客" : "游客";
    }
}
