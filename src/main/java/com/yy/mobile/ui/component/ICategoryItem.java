/*
 * Parcelable category entry carrying an id, a title, a logo URL and the fetcher that loads its
 * results.
 */
package com.yy.mobile.ui.component;

import android.os.Parcelable;

import com.yy.mobile.ui.component.action.fetcher.ResultFetcher;

public interface ICategoryItem extends Parcelable {
	
	long getId();
	
	String getTitle();
	
	String getLogoUrl();
	
	ResultFetcher getFetcher();
	
}
