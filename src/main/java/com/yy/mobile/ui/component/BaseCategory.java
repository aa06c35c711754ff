package com.yy.mobile.ui.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.action.fetcher.ResultFetcher;

/**
 * Category entry that carries a ResultFetcher; it has no logo of its own.
 */
public class BaseCategory implements ICategoryItem {
	public static final Parcelable.Creator<BaseCategory> CREATOR = new Parcelable.Creator<BaseCategory>() {
		public BaseCategory createFromParcel(Parcel in) {
			return new BaseCategory(in);
		}

		public BaseCategory[] newArray(int size) {
			return new BaseCategory[size];
		}
	};
	public ResultFetcher mFetcher;
	public long mId;
	public String title;

	public BaseCategory(long id, String title, ResultFetcher mFetcher) {
		this.mId = id;
		this.title = title;
		this.mFetcher = mFetcher;
	}

	/**
	 * Equality depends only on the id, so two categories with different titles or fetchers are
	 * still equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (obj instanceof BaseCategory) {
			return mId == ((BaseCategory) obj).getId();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return (int) (mId ^ (mId >>> 32));
	}

	@Override
	public ResultFetcher getFetcher() {
		return mFetcher;
	}

	@Override
	public long getId() {
		return mId;
	}

	@Override
	public String getLogoUrl() {
		return "";
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes title, then fetcher, then id; the Parcel constructor below must read them back in this
	 * same order.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(title);
		out.writeParcelable(mFetcher, flags);
		out.writeLong(mId);
	}

	/**
	 * Reads title, then fetcher, then id, mirroring writeToParcel; the fetcher is resolved with
	 * ResultFetcher's class loader.
	 */
	public BaseCategory(Parcel in) {
		title = in.readString();
		mFetcher = in.readParcelable(ResultFetcher.class.getClassLoader());
		mId = in.readLong();
	}
}
