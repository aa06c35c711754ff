/*
 * Recent chat fetcher that puts one header before the chats: an entry with id 0 whose fetcher is a
 * ContactsMemberFetcher, for picking from contacts. With that one header, the recent chat title
 * lands at position 1.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.BaseCategory;
import com.yy.mobile.ui.component.Category;

import java.util.ArrayList;
import java.util.List;

public class RecentChatMixedMemberFetcher extends RecentChatFetcher {
    @Override
    public List<Category<?>> getContactsCategories() {
        // A new list and fetcher are built on each call.
        List<Category<?>> categories = new ArrayList<>(1);
        BaseCategory data = new BaseCategory(0L, "从通讯录中选择", new ContactsMemberFetcher());
        categories.add(new Category<>(data));
        return categories;
    }

    public static final Parcelable.Creator<RecentChatMixedMemberFetcher> CREATOR = new Parcelable.Creator<RecentChatMixedMemberFetcher>() {
        @Override
        public RecentChatMixedMemberFetcher createFromParcel(Parcel source) {
            return new RecentChatMixedMemberFetcher();
        }

        @Override
        public RecentChatMixedMemberFetcher[] newArray(int size) {
            return new RecentChatMixedMemberFetcher[size];
        }
    };
}
