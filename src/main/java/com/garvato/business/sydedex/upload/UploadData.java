/*
 * Immutable value for one queued upload: the upload type, the file name, the local path and the
 * owning user id. It is written to and read from a Parcel in a fixed field order. Equality is by
 * value over name, path and user id.
 */
package com.garvato.business.sydedex.upload;

import android.os.Parcel;
import android.os.Parcelable;

import app.sydedex.upload.db.UploadDataCreator;

public class UploadData implements Parcelable {
    /**
     * Parcelable requires a public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<UploadData> CREATOR = new UploadDataCreator();
    public final String fileName;
    public final String filePath;
    public final int uploadType;
    public final long userId;

    public UploadData(int uploadType, String fileName, String filePath, long userId) {
        this.uploadType = uploadType;
        this.fileName = fileName;
        this.filePath = filePath;
        this.userId = userId;
    }

    /**
     * uploadType is not compared, so two entries that differ only in type are equal. Null names or
     * paths are equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UploadData.class != o.getClass()) {
            return false;
        }
        UploadData that = (UploadData) o;
        if (this.userId != that.userId) {
            return false;
        }
        String name = this.fileName;
        if (name == null ? that.fileName != null : !name.equals(that.fileName)) {
            return false;
        }
        String path = this.filePath;
        String otherPath = that.filePath;
        if (path != null) {
            return path.equals(otherPath);
        }
        if (otherPath == null) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same three fields as equals, so equal objects hash alike. For example, with a null
     * name and path and userId 5, the first step gives 0 and the result is 31*0+5 = 5.
     */
    @Override
    public int hashCode() {
        String name = this.fileName;
        int hashCode = (31 * (name != null ? name.hashCode() : 0)) + (this.filePath != null ? this.filePath.hashCode() : 0);
        long uid = this.userId;
        return (31 * hashCode) + ((int) (uid ^ (uid >>> 32)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor: int, string, string,
     * long. Reordering either side would scramble the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uploadType);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeLong(this.userId);
    }

    public UploadData(Parcel in) {
        this.uploadType = in.readInt();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.userId = in.readLong();
    }
}
