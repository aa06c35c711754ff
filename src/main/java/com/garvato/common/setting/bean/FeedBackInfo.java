package com.garvato.common.setting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback.parcel.FeedBackInfoCreator;

import com.yy.mobile.util.DontProguardClass;

import java.util.ArrayList;
import java.util.List;

/**
 * A feedback topic that the suggest screens offer: its title, description and the options the user
 * picks from. It travels to the suggest page as a Parcelable extra.
 */
@DontProguardClass
public class FeedBackInfo implements Parcelable {
    public static final Parcelable.Creator<FeedBackInfo> CREATOR = new FeedBackInfoCreator();

    public long id;
    public String title;
    public String desc;
    public List<FeedBackOption> options;

    public FeedBackInfo() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public FeedBackInfo(Parcel in) {
        id = in.readLong();
        title = in.readString();
        desc = in.readString();
        options = new ArrayList<>();
        in.readTypedList(options, FeedBackOption.CREATOR);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<FeedBackOption> getOptions() {
        return options;
    }

    public void setOptions(List<FeedBackOption> options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeTypedList(options);
    }

    @Override
    public String toString() {
        return "FeedBackInfo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", options=" + options +
                '}';
    }
}
