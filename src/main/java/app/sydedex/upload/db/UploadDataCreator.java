/*
 * Parcelable creator for UploadData: it rebuilds an instance through UploadData's Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package app.sydedex.upload.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sydedex.upload.UploadData;

/**
 * 上传的任务的CREATOR
 */
public final class UploadDataCreator implements Parcelable.Creator<UploadData> {

	@Override
	public UploadData createFromParcel(Parcel source) {
		return new UploadData(source);
	}

	@Override
	public UploadData[] newArray(int size) {
		return new UploadData[size];
	}

}
