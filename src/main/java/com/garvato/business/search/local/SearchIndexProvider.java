package com.garvato.business.search.local;

/**
 * 索引提供者
 */
public interface SearchIndexProvider {

    /**
     * 构建索引
     *
     * @param searchable
     * @param core
     */
    public void onBuildSearchIndex(LocalSearchable searchable, LocalSearchCore core);
}
