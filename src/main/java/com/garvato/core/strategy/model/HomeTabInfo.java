/*
 * Data holder for a home tab entry, with a toString for logging. It holds an id, a status flag, a
 * tag name, a url, a weight, a resource id that starts at 0, an online count and a game id.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class HomeTabInfo {
	public int id;
	public int status;			//	1: 已上线  0 :  屏蔽
	public String tagName;		//	标签
	public String url;
	public int weight;
	public int resId = 0;
	public long online;
	public String gameId;

	@Override
	public String toString() {
		return "HomeTabInfo{" +
				"id=" + id +
				", status=" + status +
				", tagName='" + tagName + '\'' +
				", url='" + url + '\'' +
				", weight=" + weight +
				", resId=" + resId +
				", online=" + online +
				", gameId=" + gameId +
				'}';
	}
}
