package com.garvato.business.search.local;

/**
 * 有做本地搜索的类需要实现这个接口，包含了一个token来记录搜索类型
 */
public interface LocalSearchable {

	/**
	 * 返回一个token用来标识是哪个搜索类型
	 */
	public int token();

}
