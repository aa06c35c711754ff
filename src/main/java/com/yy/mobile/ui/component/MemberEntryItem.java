/*
 * A BaseEntryItem with an added member number. The number serves as an extra numeric search key
 * and is parcelled after the base fields.
 */
package com.yy.mobile.ui.component;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.HashSet;

public class MemberEntryItem extends BaseEntryItem {
	public static final Parcelable.Creator<MemberEntryItem> CREATOR = new Parcelable.Creator<MemberEntryItem>() {
		public MemberEntryItem createFromParcel(Parcel in) {
			return new MemberEntryItem(in);
		}

		public MemberEntryItem[] newArray(int size) {
			return new MemberEntryItem[size];
		}
	};
	public long number;

	public MemberEntryItem(long id, String title, String logoUrl, long number) {
		super(id, title, logoUrl);
		this.number = number;
	}

	public MemberEntryItem(long id, String title, String logoUrl, int type, long number) {
		super(id, title, logoUrl, type);
		this.number = number;
	}

	public MemberEntryItem(long id, String title, String logoUrl, int type, long number, int logoIndex) {
		super(id, title, logoUrl, type, logoIndex);
		this.number = number;
	}

	/**
	 * subscribe is stored as the base class's folder value.
	 */
	public MemberEntryItem(long id, String title, String logoUrl, int type, long number, long subscribe, int logoIndex) {
		super(id, title, logoUrl, type, subscribe, logoIndex);
		this.number = number;
	}

	@Override
	public Collection<SearchIndex> getSearchIndexes() {
		Collection<SearchIndex> superIndexes = super.getSearchIndexes();
		// A number of 0 adds no numeric key, so only the title index is returned.
		if (number == 0) {
			return superIndexes;
		}
		// Falls back to a new set if the superclass returns null.
		Collection<SearchIndex> indexes = superIndexes != null ? superIndexes : new HashSet<SearchIndex>();
		indexes.add(new SearchIndex(number));

		return indexes;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Base fields go first, then number; the Parcel constructor reads them in that same order.
		super.writeToParcel(out, flags);
		out.writeLong(number);
	}

	public MemberEntryItem(Parcel in) {
		super(in);
		number = in.readLong();
	}
}
