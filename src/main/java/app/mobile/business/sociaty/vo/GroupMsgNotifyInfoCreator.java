/*
 * Rebuilds GroupMsgNotifyInfo objects from a Parcel through their Parcel constructor, and
 * allocates arrays of them for Android's Parcelable machinery.
 */
package app.mobile.business.sociaty.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sociaty.vo.GroupMsgNotifyInfo;

public final class GroupMsgNotifyInfoCreator implements Parcelable.Creator<GroupMsgNotifyInfo> {
    @Override
    public GroupMsgNotifyInfo createFromParcel(Parcel source) {
        return new GroupMsgNotifyInfo(source);
    }

    @Override
    public GroupMsgNotifyInfo[] newArray(int size) {
        return new GroupMsgNotifyInfo[size];
    }
}
