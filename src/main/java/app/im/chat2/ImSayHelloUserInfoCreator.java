/*
 * Parcelable creator that rebuilds ImSayHelloUserInfo from a Parcel through its two-argument
 * constructor, with null as the second argument.
 */
package app.im.chat2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.im.ImSayHelloUserInfo;

public final class ImSayHelloUserInfoCreator implements Parcelable.Creator<ImSayHelloUserInfo>{

    @Override
    public ImSayHelloUserInfo createFromParcel(Parcel in) {
        return new ImSayHelloUserInfo(in,null);
    }

    @Override
    public ImSayHelloUserInfo[] newArray(int size) {
        // Every slot starts as null until the caller fills it.
        return new ImSayHelloUserInfo[size];
    }
}
