package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.sydedex.channel.AddOrDeleteMusicInfo;

/**
 * 把歌曲保存到工会曲库中。
 */
@DontProguardClass
public class SaveGuildSongsResult extends ApiResult<AddOrDeleteMusicInfo> {

}
