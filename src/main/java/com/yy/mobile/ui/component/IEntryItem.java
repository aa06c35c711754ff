/*
 * A parcelable entry that can be listed and searched: it exposes id, title, logo URL, folder and
 * type, loads its logo into an ImageView, and supplies search keys as SearchIndex values.
 */
package com.yy.mobile.ui.component;

import android.os.Parcelable;
import android.widget.ImageView;

import java.util.Collection;

public interface IEntryItem extends Parcelable {

    public enum SearchIndexType {
        STRING, NUMBER
    }

    /**
     * Holds either a text value or a number. type records which one is set, and the other field
     * stays null or 0.
     */
    public class SearchIndex {
        public String valueStr;
        public long valueNum;
        public SearchIndexType type;

        public SearchIndex(String value) {
            this.type = SearchIndexType.STRING;
            this.valueStr = value;
        }

        public SearchIndex(long value) {
            this.type = SearchIndexType.NUMBER;
            this.valueNum = value;
        }
    }

    public void applyLogo(ImageView target);

    public long getFolder();

    public long getId();

    public String getLogoUrl();

    public Collection<SearchIndex> getSearchIndexes();

    public String getTitle();

    /**
     * 获取列表类型
     */
    public int getType();
}
