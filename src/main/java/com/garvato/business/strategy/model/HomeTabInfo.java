/*
 * Holds one home tab entry as plain public fields, with value equality and hashing over the same
 * thirteen fields. getTagColors turns the two stored hex strings into a two-color pair and falls
 * back to the fixed defaults whenever either string is empty or will not parse.
 */
package com.garvato.business.strategy.model;

import android.graphics.Color;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;

import java.util.Objects;

@DontProguardClass
public class HomeTabInfo {

    /**
     * Fallback pair returned by getTagColors. The same array instance goes to every caller that
     * hits the fallback, so treat it as read-only.
     */
    public static final int[] TAG_COLORS = new int[]{
            Color.parseColor("#FBD249"),
            Color.parseColor("#FFAC23")
    };

    public int id;
    public int status;
    public String tagName;
    public String url;
    public int weight;

    public int resId = 0;
    public long online; //直播人数
    public String gameId;
    public String tagBgUrl;
    public long dau;

    /**
     * Stored as an int flag. isSelect() treats only 1 as selected.
     */
    public int isSelect;
    public String tagColor1;
    public String tagColor2;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an instance of a subclass never equals a HomeTabInfo.
        if (o == null || HomeTabInfo.class != o.getClass()) return false;
        HomeTabInfo that = (HomeTabInfo) o;
        return id == that.id
                && status == that.status
                && weight == that.weight
                && resId == that.resId
                && online == that.online
                && dau == that.dau
                && isSelect == that.isSelect
                && Objects.equals(tagName, that.tagName)
                && Objects.equals(url, that.url)
                && Objects.equals(gameId, that.gameId)
                && Objects.equals(tagBgUrl, that.tagBgUrl)
                && Objects.equals(tagColor1, that.tagColor1)
                && Objects.equals(tagColor2, that.tagColor2);
    }

    public int[] getTagColors() {
        // Both colors must be present. One missing value drops both to the defaults rather than
        // mixing one custom color with one default.
        if (FP.empty(tagColor1) || FP.empty(tagColor2)) return TAG_COLORS;
        // The stored colors carry no leading '#', so "FBD249" becomes "#FBD249" before
        // Color.parseColor reads it.
        String colorStr1 = "#" + tagColor1;
        String colorStr2 = "#" + tagColor2;
        try {
            return new int[]{
                    Color.parseColor(colorStr1),
                    Color.parseColor(colorStr2)
            };
        } catch (Exception e) {
            return TAG_COLORS;
        }
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal objects always produce equal
        // hashes.
        return Objects.hash(
                id,
                status,
                tagName,
                url,
                weight,
                resId,
                online,
                gameId,
                tagBgUrl,
                dau,
                isSelect,
                tagColor1,
                tagColor2);
    }

    public boolean isSelect() {
        return isSelect == 1;
    }

    @Override
    public String toString() {
        return "HomeTabInfo{"
                + "id=" + id
                + ", status=" + status
                + ", tagName='" + tagName + '\''
                + ", url='" + url + '\''
                + ", weight=" + weight
                + ", resId=" + resId
                + ", online=" + online
                + ", gameId='" + gameId + '\''
                + ", tagBgUrl='" + tagBgUrl + '\''
                + ", dau=" + dau
                + ", tagColor1='" + tagColor1 + '\''
                + ", tagColor2='" + tagColor2 + '\''
                + '}';
    }
}
