/*
 * A BaseEntryItem with its own CREATOR, built only from title, id and logo URL, so type, folder
 * and logo index stay 0.
 */
package com.yy.mobile.ui.component;

import android.os.Parcel;
import android.os.Parcelable;

public class MockData extends BaseEntryItem {

	public static final Parcelable.Creator<MockData> CREATOR = new Parcelable.Creator<MockData>() {
		public MockData createFromParcel(Parcel in) {
			return new MockData(in);
		}

		public MockData[] newArray(int size) {
			return new MockData[size];
		}
	};

	/**
	 * Takes title before id, the reverse of the base constructor's order.
	 */
	public MockData(String title, long id, String logoUrl) {
		super(id, title, logoUrl);
	}

	public MockData(Parcel in) {
		super(in);
	}
}
