package com.garvato.common.setting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback.parcel.FeedBackOptionCreator;

import com.yy.mobile.util.DontProguardClass;

/**
 * One answer that a feedback topic offers.
 */
@DontProguardClass
public class FeedBackOption implements Parcelable {
    public static final Parcelable.Creator<FeedBackOption> CREATOR = new FeedBackOptionCreator();

    public long id;
    public String content;

    public FeedBackOption() {
    }

    public FeedBackOption(Parcel in) {
        id = in.readLong();
        content = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
    }

    @Override
    public String toString() {
        return "FeedBackOption{id=" + id + ", content='" + content + "'}";
    }
}
