/*
 * Wraps one ICategoryItem together with an enabled flag that defaults to true. The getters forward
 * the item's fetcher, id and title, and fall back to null, 0 or "" when no item is set. The flag
 * is parcelled before the item.
 */
package com.yy.mobile.ui.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.action.fetcher.ResultFetcher;

/**
 * 分类
 */
public class Category<T extends ICategoryItem> implements Parcelable {
	public static final Parcelable.Creator<Category<?>> CREATOR = new Parcelable.Creator<Category<?>>() {
		public Category<?> createFromParcel(Parcel in) {
			return new Category<>(in);
		}

		public Category<?>[] newArray(int size) {
			return new Category[size];
		}
	};

	public boolean isEnabled = true;
	public T mData;

	/**
	 * 构造Category函数
	 * 
	 * @param mData
	 *            分类数据
	 */
	public Category(T mData) {
		this.mData = mData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * 获取分类数据
	 * 
	 * @return 分类数据, {@link ICategoryItem}
	 */
	public T getData() {
		return mData;
	}

	/**
	 * 获取项目fetcher
	 * 
	 * @return 项目fetcher, 如果数据对象为空, 则返回null
	 */
	public ResultFetcher getFetcher() {
		return mData != null ? mData.getFetcher() : null;
	}

	/**
	 * 获取项目id
	 * 
	 * @return 项目id, 如果数据对象为空, 则返回0
	 */
	public long getId() {
		return mData != null ? mData.getId() : 0;
	}

	/**
	 * 获取项目标题
	 * 
	 * @return 项目标题, 如果数据对象为空, 则返回空字符串
	 */
	public String getTitle() {
		return mData != null ? mData.getTitle() : "";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The flag is stored as one byte, 1 or 0, and the reader treats any nonzero byte as true.
		out.writeByte((byte) (isEnabled ? 1 : 0));
		out.writeParcelable(mData, flags);
	}

	public Category(Parcel in) {
		isEnabled = in.readByte() != 0;
		// The item's concrete class is looked up through Category's class loader.
		mData = in.readParcelable(Category.class.getClassLoader());
	}
}
