/*
 * Rebuilds FeedBackInfo objects from a Parcel by calling FeedBackInfo's Parcel constructor, and
 * allocates typed arrays for Parcelable unmarshalling.
 */
package app.feedback.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.common.setting.bean.FeedBackInfo;

public final class FeedBackInfoCreator implements Parcelable.Creator<FeedBackInfo> {
    public FeedBackInfoCreator() {
    }

    @Override
    public FeedBackInfo createFromParcel(Parcel parcel) {
        return new FeedBackInfo(parcel);
    }

    @Override
    public FeedBackInfo[] newArray(int size) {
        // The new array's elements all start as null.
        return new FeedBackInfo[size];
    }
}
