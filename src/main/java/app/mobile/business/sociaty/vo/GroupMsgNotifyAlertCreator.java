/*
 * Rebuilds GroupMsgNotifyInfo.APNSAlert objects from a Parcel by handing it to their Parcel
 * constructor, and allocates arrays of them for Android's Parcelable machinery.
 */
package app.mobile.business.sociaty.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sociaty.vo.GroupMsgNotifyInfo;

public final class GroupMsgNotifyAlertCreator implements Parcelable.Creator<GroupMsgNotifyInfo.APNSAlert> {
    @Override
    public GroupMsgNotifyInfo.APNSAlert createFromParcel(Parcel source) {
        return new GroupMsgNotifyInfo.APNSAlert(source);
    }

    @Override
    public GroupMsgNotifyInfo.APNSAlert[] newArray(int size) {
        return new GroupMsgNotifyInfo.APNSAlert[size];
    }
}
