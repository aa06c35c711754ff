/*
 * Holds a list of type items and defines equality for comparing two query results. Two responses
 * match when both payloads are non-null, the same size, and this list contains all of the other's
 * items, so order is ignored: [A, B] equals [B, A].
 */
package com.garvato.business.strategy.service.resp;

import androidx.annotation.Nullable;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypResponse;

import java.util.List;
import java.util.Objects;

@DontProguardClass
public class QueryFunnyTypeResp extends YypResponse<List<QueryFunnyTypeResp.QueryFunnyTypeItem>> {

    public static final String TYPE_CHANNEL = "channel";

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || QueryFunnyTypeResp.class != o.getClass()) return false;
        QueryFunnyTypeResp that = (QueryFunnyTypeResp) o;
        // A null payload on either side makes the objects unequal unless both references are the
        // same object, which is caught above.
        if (this.getData() == null || that.getData() == null) return false;
        if (this.getData().size() != that.getData().size()) return false;
        return this.getData().containsAll(that.getData());
    }

    @DontProguardClass
    public static class QueryFunnyTypeItem {
        public int id;
        public String type;
        public String name;
        public List<String> items;
        public int isFocus;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || QueryFunnyTypeItem.class != o.getClass()) return false;
            QueryFunnyTypeItem that = (QueryFunnyTypeItem) o;
            // Only id, name and type count toward equality; items and isFocus are ignored, so a
            // change in focus alone does not make two items differ.
            if (this.id != that.id) return false;
            if (!Objects.equals(this.name, that.name)) return false;
            return Objects.equals(this.type, that.type);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal items land in the same
            // bucket.
            return Objects.hash(id, type, name);
        }

        @Override
        public String toString() {
            return "QueryFunnyTypeItem{" +
                    "id=" + id +
                    ", type='" + type + '\'' +
                    ", name='" + name + '\'' +
                    ", items=" + items +
                    ", isFocus=" + isFocus +
                    '}';
        }
    }
}
