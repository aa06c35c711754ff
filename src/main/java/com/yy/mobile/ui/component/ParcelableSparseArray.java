/*
 * Sparse int-to-string map that can travel in a Parcel. writeToParcel stores the size, then every
 * key, then every value, in index order, and CREATOR reads them back in that same order.
 * getCharArray and getLastVal read the stored values without changing the map.
 */
package com.yy.mobile.ui.component;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<String> implements Parcelable {
	
	public static Parcelable.Creator<ParcelableSparseArray> CREATOR = new Parcelable.Creator<ParcelableSparseArray>() {
		
		@Override
		public ParcelableSparseArray[] newArray(int size) {
			return new ParcelableSparseArray[size];
		}
		
		@Override
		public ParcelableSparseArray createFromParcel(Parcel source) {
			ParcelableSparseArray parcelSpArr = new ParcelableSparseArray();
			
			// The size must be read first, because both arrays have to exist at that length before
			// readIntArray and readStringArray fill them; the write calls also store each array's
			// length, and the read calls check it against these arrays.
			int size = source.readInt();
			int[] key = new int[size];
			String[] values = new String[size];
			
			source.readIntArray(key);
			source.readStringArray(values);
			
			// put keeps keys sorted, so the rebuilt map has the same index order that was written.
			for(int i = 0; i < size; i ++)
				parcelSpArr.put(key[i], values[i]);
			return parcelSpArr;
		}
	};

	
	// 每个值取首字符
	
	public SparseArray<Character> getCharArray() {
		
		int size  = size();
		
		SparseArray<Character> spArr = new SparseArray<Character>(size);
		
		for (int i = 0; i < size; i ++) {
			int key = keyAt(i);
			// Only the first character of each value is kept; an empty value throws
			// StringIndexOutOfBoundsException, and a null value throws NullPointerException.
			Character mChar = valueAt(i).charAt(0);
			
			spArr.put(key, mChar);
		}
		
		return spArr;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Keys and values are copied by the same index, so key[i] and values[i] stay paired; keys
		// are ascending, so keys put as 5 then 2 are written as 2, 5.
		int size = size();
		int[] key = new int[size];
		String[] values = new String[size];
		
		for(int i = 0; i < size; i ++) {
			key[i] = keyAt(i);
			values[i]= valueAt(i);
		}
		
		dest.writeInt(size);
		dest.writeIntArray(key);
		dest.writeStringArray(values);
	}
	
	public String getLastVal(){
		// Since keys are kept sorted, the last index holds the value of the largest key; the
		// method returns null when the map is empty.
		return size() > 0 ? valueAt(size()-1) : null;
	}

}
