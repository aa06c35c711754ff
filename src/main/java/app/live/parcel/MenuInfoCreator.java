/*
 * Rebuilds MenuInfo objects from a Parcel through MenuInfo's Parcel constructor and allocates
 * MenuInfo arrays.
 */
package app.live.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.live.gson.MenuInfo;

public final class MenuInfoCreator implements Parcelable.Creator<MenuInfo> {
    @Override
    public MenuInfo createFromParcel(Parcel source) {
        return new MenuInfo(source);
    }

    @Override
    public MenuInfo[] newArray(int size) {
        // Every slot in the returned array starts as null.
        return new MenuInfo[size];
    }
}
