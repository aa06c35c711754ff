/*
 * Rebuilds SociatyTeam objects from a Parcel through their Parcel constructor, and allocates
 * arrays of them for Android's Parcelable machinery.
 */
package app.mobile.business.sociaty.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sociaty.vo.SociatyTeam;

public final class SociatyTeamCreator implements Parcelable.Creator<SociatyTeam> {
    @Override
    public SociatyTeam createFromParcel(Parcel source) {
        return new SociatyTeam(source);
    }

    @Override
    public SociatyTeam[] newArray(int size) {
        return new SociatyTeam[size];
    }
}
