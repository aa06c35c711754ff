/*
 * Immutable record of one song in a channel's music list: creation time, id, remark, name, top
 * sid, sharer uid and URL.
 */
package com.garvato.core.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

/**
 * 频道音乐列表
 */
@DontProguardClass
public class GuildSongsInfo {

	public final String createTime;

	public final long id;

	/**
	 * 备注
	 */
	public final String remark;

	/**
	 * 歌名
	 */
	public final String songName;

	public final long topSid;

	/**
	 * 歌曲分享者id
	 */
	public final long uid;

	/**
	 * 歌曲地址
	 */
	public final String url;
	 
	/**
	 * All seven values are stored exactly as given, with no null or range checks.
	 */
	public GuildSongsInfo(String createTime, long id, String remark,
						  String songName, long topSid, long uid, String url) {
		this.createTime = createTime;
		this.id = id;
		this.remark = remark;
		this.songName = songName;
		this.topSid = topSid;
		this.uid = uid;
		this.url = url;
	}
}
