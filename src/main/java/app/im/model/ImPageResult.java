package app.im.model;

import app.im.ImPageItem;

import java.util.List;

/**
 * 分页结果实体
 */

public final class ImPageResult {
    public final List<ImPageItem> items;
    public final boolean hasMore;

    /**
     * Keeps the caller's list reference as given; later edits to that list show through.
     */
    public ImPageResult(List<ImPageItem> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    public List<ImPageItem> getItems() {
        return items;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
