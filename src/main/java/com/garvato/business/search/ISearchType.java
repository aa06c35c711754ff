/*
 * Locally searchable type that exposes three string indexes in addition to its search-type token.
 */
package com.garvato.business.search;

import com.garvato.business.search.local.LocalSearchable;

/**
 * 本地搜索类型，实现了这个接口的类的对象可以进行本地搜索
 */
public interface ISearchType extends LocalSearchable {

	String getStringIndex1();

	String getStringIndex2();

	String getStringIndex3();

}
