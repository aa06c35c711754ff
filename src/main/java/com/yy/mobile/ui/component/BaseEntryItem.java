/*
 * A parcelable list entry identified by a long id that carries a title, logo URL, type code,
 * folder value and logo index; equality and hashing depend on the id alone. applyLogo uses the
 * type code to choose between two image loaders. The parcel writer and the Parcel constructor must
 * list fields in the same order, and subclasses append their own fields after these.
 */
package com.yy.mobile.ui.component;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.Collection;
import java.util.HashSet;

public class BaseEntryItem implements IEntryItem {

	public static final Parcelable.Creator<BaseEntryItem> CREATOR = new Parcelable.Creator<BaseEntryItem>() {
		public BaseEntryItem createFromParcel(Parcel in) {
			return new BaseEntryItem(in);
		}

		public BaseEntryItem[] newArray(int size) {
			return new BaseEntryItem[size];
		}
	};
	public long mId;
	public String title;
	public String mLogoUrl;
	/**
	 * When this is 2, applyLogo loads the logo through ImageManager; any other value, including
	 * the default 0 from the shorter constructors, goes through FaceHelper.
	 */
	public int type;
	public long mFolder;
	public int logoIndex;

	/**
	 * Fields this constructor does not set keep Java defaults: type, mFolder and logoIndex are 0,
	 * so the logo is loaded through FaceHelper.
	 */
	public BaseEntryItem(long id, String title, String logoUrl) {
		this.mId = id;
		this.title = title;
		this.mLogoUrl = logoUrl;
	}

	public BaseEntryItem(long id, String title, String logoUrl, int type) {
		this.mId = id;
		this.title = title;
		this.mLogoUrl = logoUrl;
		this.type = type;
	}

	public BaseEntryItem(long id, String title, String logoUrl, int type, int logoIndex) {
		this.mId = id;
		this.title = title;
		this.mLogoUrl = logoUrl;
		this.type = type;
		this.logoIndex = logoIndex;
	}

	public BaseEntryItem(long id, String title, String logoUrl, int type, long folder, int logoIndex) {
		this.mId = id;
		this.title = title;
		this.mLogoUrl = logoUrl;
		this.type = type;
		this.mFolder = folder;
		this.logoIndex = logoIndex;
	}

	@Override
	public void applyLogo(ImageView target) {
		// A null target is ignored without loading anything.
		if (target != null) {
			if (type == 2) {
				ImageManager.instance().loadImage(target.getContext(), mLogoUrl, target, R.drawable.icon_mobile_channel_logo_default);
			} else {
				FaceHelper.loadFaceWithPlaceholder(mLogoUrl, logoIndex, FaceHelper.FaceType.FriendFace, target, R.drawable.icon_default_portrait_online);
			}

		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Only mId is compared, so entries with the same id but different titles are equal, and
		// because of instanceof a subclass instance can equal a base instance.
		if (obj instanceof BaseEntryItem) {
			return mId == ((BaseEntryItem) obj).getId();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the high 32 bits into the low 32, which keeps hashes equal for equal ids; for
		// example mId = (1L << 32) | 5 hashes to 1 ^ 5 = 4.
		return (int) (mId ^ (mId >>> 32));
	}

	@Override
	public long getFolder() {
		return mFolder;
	}

	@Override
	public long getId() {
		return mId;
	}

	@Override
	public String getLogoUrl() {
		return mLogoUrl;
	}

	@Override
	public Collection<SearchIndex> getSearchIndexes() {
		// Each call builds a new set holding one string index for the title; SearchIndex does not
		// override equals, so the set compares its elements by identity.
		Collection<SearchIndex> indexes = new HashSet<SearchIndex>();
		indexes.add(new SearchIndex(title));
		return indexes;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The Parcel constructor reads these fields back in exactly this order, and subclasses
		// write their extra fields after them.
		out.writeLong(mId);
		out.writeString(title);
		out.writeString(mLogoUrl);
		out.writeInt(type);
		out.writeLong(mFolder);
		out.writeInt(logoIndex);
	}

	public BaseEntryItem(Parcel in) {
		mId = in.readLong();
		title = in.readString();
		mLogoUrl = in.readString();
		type = in.readInt();
		mFolder = in.readLong();
		logoIndex = in.readInt();
	}
}
