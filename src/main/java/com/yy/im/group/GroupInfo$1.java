package com.yy.im.group;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * createFromParcel builds through the Parcel constructor; newArray returns an array of nulls of
 * the requested size.
 */
final class GroupInfo$1 implements Parcelable.Creator {
    GroupInfo$1() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readGroupInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newGroupInfoArray(size);
    }

    public GroupInfo readGroupInfo(Parcel parcel) {
        return new GroupInfo(parcel);
    }

    public GroupInfo[] newGroupInfoArray(int size) {
        return new GroupInfo[size];
    }
}
