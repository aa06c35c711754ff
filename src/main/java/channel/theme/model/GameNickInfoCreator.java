/*
 * Parcelable.Creator for GameNickInfo: createFromParcel delegates to GameNickInfo's Parcel
 * constructor, and newArray makes an all-null array of the requested size.
 */
package channel.theme.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.strategy.model.GameNickInfo;

public final class GameNickInfoCreator implements Parcelable.Creator<GameNickInfo> {

    @Override
    public GameNickInfo createFromParcel(Parcel parcel) {
        return new GameNickInfo(parcel);
    }

    @Override
    public GameNickInfo[] newArray(int size) {
        return new GameNickInfo[size];
    }
}
