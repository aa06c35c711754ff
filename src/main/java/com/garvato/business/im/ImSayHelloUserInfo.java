/*
 * Records one user uid for the say-hello list table and lets it cross process boundaries as a
 * Parcel holding that single long.
 */
package com.garvato.business.im;

import android.os.Parcel;
import android.os.Parcelable;

import app.im.chat2.ImSayHelloUserInfoCreator;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * im打招呼用户
 */

@DatabaseTable(tableName="im_say_hello_user_list")
public class ImSayHelloUserInfo implements Serializable, Parcelable {

    /**
     * The uid is the primary key, so the table holds at most one row per user.
     */
    @DatabaseField(columnName = SAY_HELLO_USER_UID, id= true)
    public long sayHelloUid;

    public static final String SAY_HELLO_USER_UID = "say_hello_user_uid";

    public static final Creator<ImSayHelloUserInfo> CREATOR
            = new ImSayHelloUserInfoCreator();

    // 供 Creator 使用的构造方法
    public ImSayHelloUserInfo(Parcel in, ImSayHelloUserInfoCreator creator) {
        // The creator argument is ignored; reading is delegated to the Parcel constructor.
        this(in);
    }

    @Override
    public String toString() {
        return "ImSayHelloUserInfo{" +
                "sayHelloUid=" + sayHelloUid +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sayHelloUid);
    }

    /**
     * No-arg constructor, needed by ORMLite to build the rows it reads.
     */
    public ImSayHelloUserInfo() {
    }

    public ImSayHelloUserInfo(Parcel in) {
        this();
        sayHelloUid = in.readLong();
    }
}
