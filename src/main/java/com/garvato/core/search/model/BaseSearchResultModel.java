package com.garvato.core.search.model;

/**
 * One found item of a search's result list; name is the text a row shows.
 */
public class BaseSearchResultModel {
    public String name;
}
