package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

/**
 * 共享音乐
 */
@DontProguardClass
public class AddSongInfo {
	/**
	 * 当前音乐ID
	 */
	public final long id;

	/**
	 * 原始音乐ID
	 */
	public final long originId;

	/**
	 * @param id 当前音乐id
	 * @param originId 原始音乐id
	 */
	public AddSongInfo(long id, long originId) {
		// Both IDs are final, so a different song needs a new instance.
		this.id = id;
		this.originId = originId;
	}
}
