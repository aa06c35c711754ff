/*
 * Describes a top tag: badge text and colors, subtitle, icon, jump link, platform, a start and end
 * time kept as strings, and a weight. Ordering through compareTo looks only at weight, while
 * equals and hashCode cover all thirteen fields.
 */
package com.garvato.business.amuse.bean;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;

import java.util.Objects;

@DontProguardClass
public class TopTagInfo implements Comparable {
    public String tagName;//角标文本
    public String tagColor;//角标背景颜色
    public String subColor;//副标题文本颜色
    public String tagContent;//副标题文本
    public String iconUrl;//角标图片
    public String tagUrl;
    public int type;//类型
    public String url;//跳转链接
    public int platform;//平台
    public String startTime;//开始时间
    public String endTime;//结束时间
    public String subName;
    public int weight;//权重

    /**
     * Raw Comparable, so the argument is cast; anything other than a TopTagInfo throws
     * ClassCastException. Sorting is ascending: weights 3 and 5 give 3 - 5 = -2, placing the
     * weight-3 tag first, and equal weights give 0 even when other fields differ.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        TopTagInfo topTagInfo = (TopTagInfo) o;
        return this.weight - topTagInfo.weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TopTagInfo.class != o.getClass()) {
            return false;
        }
        TopTagInfo that = (TopTagInfo) o;
        // Compares ints with == and strings with Objects.equals, so two null strings count as a
        // match.
        return type == that.type
                && platform == that.platform
                && weight == that.weight
                && Objects.equals(tagName, that.tagName)
                && Objects.equals(tagColor, that.tagColor)
                && Objects.equals(subColor, that.subColor)
                && Objects.equals(tagContent, that.tagContent)
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(tagUrl, that.tagUrl)
                && Objects.equals(url, that.url)
                && Objects.equals(startTime, that.startTime)
                && Objects.equals(endTime, that.endTime)
                && Objects.equals(subName, that.subName);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares.
        return Objects.hash(tagName, tagColor, subColor, tagContent, iconUrl, tagUrl, type, url, platform, startTime, endTime, weight, subName);
    }

    @Override
    public String toString() {
        // Leaves out tagColor, subColor and subName, so two tags that print alike can still be
        // unequal.
        return "TopTagInfo{" +
                "tagName='" + tagName + '\'' +
                ", tagContent='" + tagContent + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", platform=" + platform +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", weight=" + weight +
                '}';
    }
}
