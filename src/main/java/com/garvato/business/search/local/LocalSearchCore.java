package com.garvato.business.search.local;

import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * 本地搜索功能
 * 本地搜索核心
 */
public interface LocalSearchCore extends IBaseCore {

    public void init();

    public void unInit();

    public boolean wakeUp();

    /**
     * Whether an index has been built (buildSearchIndex) since init; unInit drops it.
     */
    public boolean isBuilt();

    /**
     * Providers receive this core in onBuildSearchIndex, so they can register text keys for a
     * searchable here.
     */
    public void addStringIndex(String key, LocalSearchable searchable);

    /**
     * Same as addStringIndex, but for a numeric key.
     */
    public void addNumberIndex(long key, LocalSearchable searchable);

    /**
     * 搜索
     *
     * @param collection
     * @param searchKey
     */
    public void search(List<LocalSearchable> collection, String searchKey);

    /**
     * 异步搜索
     *
     * @param list
     * @param searchKey
     */
    public io.reactivex.Maybe<List<LocalSearchable>> searchAsync(List<LocalSearchable> list, String searchKey);

    /**
     * 构建搜索索引
     *
     * @param list
     * @param provider
     */
    public void buildSearchIndex(List<LocalSearchable> list, SearchIndexProvider provider);

}
