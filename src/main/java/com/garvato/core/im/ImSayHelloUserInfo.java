/*
 * Stores one user id as a row of the say-hello user table and lets that object travel in an
 * Android Parcel or through Java serialization. The Parcel constructor reads only the single long
 * that writeToParcel writes, so any field added later must go into both in the same order.
 */
package com.garvato.core.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 打招呼用户信息，根据uid判断
 *
 */
@DatabaseTable(tableName = "im_say_hello_user_list")
public class ImSayHelloUserInfo implements Parcelable,Serializable {


	/**
	 * id=true makes the uid itself the primary key rather than a generated one, so each uid
	 * appears at most once in the table.
	 */
	@DatabaseField(columnName = SAY_HELLO_USER_UID,id=true)
	public long sayHelloUid;

	public static final String SAY_HELLO_USER_UID = "say_hello_user_uid";

	public static final Creator<ImSayHelloUserInfo> CREATOR = new Creator<ImSayHelloUserInfo>() {

		@Override
		public ImSayHelloUserInfo createFromParcel(Parcel source) {
			return new ImSayHelloUserInfo(source);
		}

		@Override
		public ImSayHelloUserInfo[] newArray(int size) {
			return new ImSayHelloUserInfo[size];
		}
	};


	@Override
	public String toString() {
		return "ImSayHelloUserInfo{" +
				"sayHelloUid=" + sayHelloUid +
				'}';
	}

	//-----------------实现Parcelable接口方法----------//

	@Override
	public int describeContents() {
		return 0;
	}

	public ImSayHelloUserInfo() {
	}

	private ImSayHelloUserInfo(Parcel src)
	{
		this.sayHelloUid = src.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeLong(this.sayHelloUid);
	}


	//--------------实现parcelable接口方法end---------------//

}
