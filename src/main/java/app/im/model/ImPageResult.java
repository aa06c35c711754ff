/*
 * Immutable pair of paged message results and a flag telling whether more pages exist; the list
 * reference is stored as given, without copying.
 */
package app.im.model;

import app.im.chat2.MsgPageResult;

import java.util.List;

/**
 * 分页结果实体
 */

public final class ImPageResult {
    public final List<MsgPageResult> items;
    public final boolean hasMore;

    public ImPageResult(List<MsgPageResult> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    public List<MsgPageResult> getItems() {
        return items;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
