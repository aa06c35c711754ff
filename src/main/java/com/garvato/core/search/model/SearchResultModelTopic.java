package com.garvato.core.search.model;

/**
 * A found topic: its icon, how many works it holds and how often it was watched.
 */
public class SearchResultModelTopic extends BaseSearchResultModel {
    public String topic_icon;
    public int work_count;
    public long watchCount;
}
