/*
 * Rebuilds GroupMsgNotifyInfo.APNSAps objects from a Parcel by handing it to their Parcel
 * constructor, and allocates arrays of them for Android's Parcelable machinery.
 */
package app.mobile.business.sociaty.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sociaty.vo.GroupMsgNotifyInfo;

public final class GroupMsgNotifyApsCreator implements Parcelable.Creator<GroupMsgNotifyInfo.APNSAps> {
    @Override
    public GroupMsgNotifyInfo.APNSAps createFromParcel(Parcel source) {
        return new GroupMsgNotifyInfo.APNSAps(source);
    }

    @Override
    public GroupMsgNotifyInfo.APNSAps[] newArray(int size) {
        return new GroupMsgNotifyInfo.APNSAps[size];
    }
}
