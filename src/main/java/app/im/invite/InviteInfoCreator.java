/*
 * Parcelable creator for InviteInfo that rebuilds an instance through its Parcel constructor and
 * allocates arrays of the requested size with null entries.
 */
package app.im.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.im.invite.InviteInfo;

public final class InviteInfoCreator implements Parcelable.Creator<InviteInfo> {

    @Override
    public InviteInfo createFromParcel(Parcel source) {
        return new InviteInfo(source);
    }

    @Override
    public InviteInfo[] newArray(int size) {
        return new InviteInfo[size];
    }
}
