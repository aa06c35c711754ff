/*
 * Describes one menu tab, which can hold nested sub-tabs, and moves it between Android components
 * as a Parcelable. Equality and hashing use only tabName and id. Parceling writes the scalar
 * fields in a fixed order and then the subTabs list, whose elements are written and read through
 * the same methods and CREATOR. This repeats at every nesting level.
 */
package com.garvato.business.live.gson;

import android.os.Parcel;
import android.os.Parcelable;

import app.live.parcel.MenuInfoCreator;

import java.util.ArrayList;

public class MenuInfo implements Parcelable {

    public static final String tag = "key_menu_info";
    /**
     * subTabs starts as an empty list rather than null, so callers can add sub-tabs directly.
     */
    public MenuInfo(){
        this.subTabs = new ArrayList<MenuInfo>();
    }

    public int id;
    /**
     * 模板id
     *
     */
    public int templateId;
    public String dataCode;
    public String subDataCode;
    public String actionUrl;
    public String tabName;
    public int liveCount;

    public ArrayList<MenuInfo> subTabs;

    @Override
    public boolean equals(Object o) {
        if(o instanceof MenuInfo){
            // templateId, dataCode, actionUrl, liveCount and subTabs are ignored, so two tabs with
            // the same name and id are equal.
            return (tabName == null ? ((MenuInfo)o).tabName == null : tabName.equals(((MenuInfo)o).tabName)) && id==((MenuInfo)o).id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. For a null tabName and id 7, the hash is 7.
        return 31 * (tabName == null ? 0 : tabName.hashCode()) + id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[id = ").append(id).append(", dataCode = ").append(dataCode).append(", subDataCode = ").append(subDataCode);
        // tabName is labelled "moduleName" here, and templateId is not printed.
        sb.append(", actionUrl = ").append(actionUrl).append(", moduleName = ").append(tabName).append(", liveCount = ").append(liveCount);
        sb.append(", subTabs = ").append(subTabs).append("]");
        return sb.toString();
    }

    public static final Creator<MenuInfo> CREATOR = new MenuInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    //        将类的数据写入外部提供的Parcel中
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // templateId comes right after id. The Parcel constructor reads in this exact order.
        dest.writeInt(id);
        dest.writeInt(templateId);
        dest.writeString(dataCode);
        dest.writeString(subDataCode);
        dest.writeString(tabName);
        dest.writeInt(liveCount);
        dest.writeString(actionUrl);
        // Writes the list size and then each sub-tab through its own writeToParcel, repeating down
        // through every nesting level.
        dest.writeTypedList(subTabs);
    }

    //        通过Parcel创建类的实例
    // 顺序非常重要，数据是一片内存，那么就要按顺序读取，顺序错了，数据就彻底乱了。
    public MenuInfo(Parcel source) {
        // The list has to exist before readTypedList fills it.
        subTabs = new ArrayList<MenuInfo>();
        id = source.readInt();
        templateId = source.readInt();
        dataCode = source.readString();
        subDataCode = source.readString();
        tabName = source.readString();
        liveCount = source.readInt();
        actionUrl = source.readString();
        // Builds each nested sub-tab through CREATOR, mirroring writeTypedList above.
        source.readTypedList(subTabs, CREATOR);
    }
}
