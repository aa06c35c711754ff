package com.garvato.core.search.model;

/**
 * The row a result list leads with when nothing was found.
 */
public class SearchResultModelEmpty extends BaseSearchResultModel {
}
