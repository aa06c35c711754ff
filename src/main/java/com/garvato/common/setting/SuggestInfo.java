/*
 * Parcelable pair of a title and a description string, rebuilt from a Parcel by the
 * SuggestInfoCreator held in CREATOR.
 */
package com.garvato.common.setting;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback2.SuggestInfoCreator;

public class SuggestInfo implements Parcelable {
    public String title;
    public String description;

    @Override
    public String toString() {
        // Starts with Object's class-and-hash text, then adds both fields.
        return super.toString() + ", SuggestInfo : [  title = " + title + ", description = " + description + "] ";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in SuggestInfo(Parcel): title first, then description.
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    public SuggestInfo() {
    }

    public SuggestInfo(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Creator<SuggestInfo> CREATOR = new SuggestInfoCreator();

}
