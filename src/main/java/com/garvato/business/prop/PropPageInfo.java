/*
 * Holds one page of props: the page number and the props on that page, with the list starting
 * empty.
 */
package com.garvato.business.prop;

import com.yy.mobile.util.DontProguardClass;

import java.util.ArrayList;
import java.util.List;

@DontProguardClass
public class PropPageInfo {
	public int pageIndex; // 道具页编号
	public List<PropsModel> propInfoList = new ArrayList<PropsModel>(); // 道具数组
}
