package app.im.chat2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.im.MyMessageInfo;

/**
 * Rebuilds a MyMessageInfo from the parcel that its writeToParcel filled.
 */
public class MyMessageInfoCreator implements Parcelable.Creator<MyMessageInfo> {

    @Override
    public MyMessageInfo createFromParcel(Parcel in) {
        return new MyMessageInfo(in);
    }

    @Override
    public MyMessageInfo[] newArray(int size) {
        return new MyMessageInfo[size];
    }
}
