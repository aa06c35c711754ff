package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

/**
 * 搜索歌曲
 */
@DontProguardClass
public class GetSongExistInfo {
	/**
	 * 状态码
	 */
	public String msg;

	/**
	 * 音乐
	 */
	public MusicInfo song;
}
