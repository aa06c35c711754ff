/*
 * Parcelable creator for ParseNicknameFilter.ParseNicknameInfo: createFromParcel hands the Parcel
 * to the info's Parcel constructor, and newArray returns an array of the requested length with all
 * entries null.
 */
package app.im.nickname;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.im.util.ParseNicknameFilter;

public class ParseNicknameInfoCreator implements Parcelable.Creator<ParseNicknameFilter.ParseNicknameInfo> {
  @Override
  public ParseNicknameFilter.ParseNicknameInfo createFromParcel(Parcel source) {
    return new ParseNicknameFilter.ParseNicknameInfo(source);
  }

  @Override
  public ParseNicknameFilter.ParseNicknameInfo[] newArray(int size) {
    return new ParseNicknameFilter.ParseNicknameInfo[size];
  }
}
