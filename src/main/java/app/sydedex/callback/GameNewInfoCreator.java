/*
 * Parcelable creator that rebuilds GameNewInfo objects through GameNewInfo's Parcel constructor
 * and sizes GameNewInfo arrays for unparceling.
 */
package app.sydedex.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sydedex.api.GameNewInfo;

public final class GameNewInfoCreator implements Parcelable.Creator<GameNewInfo> {

    @Override
    public GameNewInfo createFromParcel(Parcel src) {
        return new GameNewInfo(src);
    }

    @Override
    public GameNewInfo[] newArray(int size) {
        return new GameNewInfo[size];
    }

}
