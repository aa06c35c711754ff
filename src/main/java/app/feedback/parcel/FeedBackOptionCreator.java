/*
 * Rebuilds FeedBackOption objects from a Parcel by calling FeedBackOption's Parcel constructor,
 * and allocates typed arrays for Parcelable unmarshalling.
 */
package app.feedback.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.common.setting.bean.FeedBackOption;

public final class FeedBackOptionCreator implements Parcelable.Creator<FeedBackOption> {
    public FeedBackOptionCreator() {
    }

    @Override
    public FeedBackOption createFromParcel(Parcel parcel) {
        return new FeedBackOption(parcel);
    }

    @Override
    public FeedBackOption[] newArray(int size) {
        // The new array's elements all start as null.
        return new FeedBackOption[size];
    }
}
