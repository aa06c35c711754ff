package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;

/**
 * 把歌曲保存到工会曲库中。
 */
@DontProguardClass
public class SaveGuildSongsResult extends ApiResult<AddOrDeleteMusicInfo> {

}
