/*
 * Recent-chat fetcher variant whose contact categories hold a single entry for choosing from the
 * address book, which is backed by a contacts fetcher.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.BaseCategory;
import com.yy.mobile.ui.component.Category;

import java.util.ArrayList;
import java.util.List;

public class RecentChatUserFetcher extends RecentChatFetcher {

	public static final Parcelable.Creator<RecentChatUserFetcher> CREATOR = new Parcelable.Creator<RecentChatUserFetcher>() {
		
		@Override
		public RecentChatUserFetcher[] newArray(int size) {
			return new RecentChatUserFetcher[size];
		}
		
		@Override
		public RecentChatUserFetcher createFromParcel(Parcel source) {
			// Nothing is read from the parcel; a fresh instance is returned.
			return new RecentChatUserFetcher();
		}
	};

	@Override
	public List<Category<?>> getContactsCategories() {
		// Capacity 1 matches the single category added below.
		List<Category<?>> category = new ArrayList<Category<?>>(1);
		
		// The entry uses id 0 and a new ContactsFetcher; Category is built as a raw type, so its
		// type parameter is not checked here.
		category.add(new Category(new BaseCategory(0L,
					"从通讯录中选择", new ContactsFetcher())));
		
		return category;
	}
	
}
