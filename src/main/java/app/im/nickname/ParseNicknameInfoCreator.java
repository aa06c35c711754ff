package app.im.nickname;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.im.util.ParseNicknameFilter;

public class ParseNicknameInfoCreator implements Parcelable.Creator<ParseNicknameFilter.ParseNicknameInfo> {
  public final ParseNicknameFilter.ParseNicknameInfo parseNicknameInfo;

  /**
   * The given info must be non-null; every info this creator builds belongs to that info's filter.
   */
  public ParseNicknameInfoCreator(final ParseNicknameFilter.ParseNicknameInfo parseNicknameInfo) {
    this.parseNicknameInfo = parseNicknameInfo;
  }

  @Override
  public ParseNicknameFilter.ParseNicknameInfo createFromParcel(Parcel source) {
    // ParseNicknameInfo is an inner class: the new info belongs to the same filter as the given one
    return parseNicknameInfo.getFilter().new ParseNicknameInfo(source);
  }

  @Override
  public ParseNicknameFilter.ParseNicknameInfo[] newArray(int size) {
    return new ParseNicknameFilter.ParseNicknameInfo[size];
  }
}
