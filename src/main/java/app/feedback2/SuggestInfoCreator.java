/*
 * Builds SuggestInfo objects from a Parcel by passing it to the SuggestInfo constructor, and
 * allocates SuggestInfo arrays of a requested size.
 */
package app.feedback2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.common.setting.SuggestInfo;

public final class SuggestInfoCreator implements Parcelable.Creator<SuggestInfo> {

    @Override
    public SuggestInfo createFromParcel(Parcel in) {
        return new SuggestInfo(in);
    }

    @Override
    public SuggestInfo[] newArray(int size) {
        return new SuggestInfo[size];
    }
}
