/*
 * Holds the result of adding or deleting a song: a result message, the song's id and its path.
 */
package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

/**
 * 添加、删除音乐返回结果
 */
@DontProguardClass
public class AddOrDeleteMusicInfo {
	/**
	 * 结果
	 */
	public String msg;
	public long id;
	/**
	* 歌曲路径
	*/
	public String url;	
	
	public AddOrDeleteMusicInfo(String msg, String url, long id) {
		super();
		this.msg = msg;
        this.id = id;
        this.url = url;
	}
}
