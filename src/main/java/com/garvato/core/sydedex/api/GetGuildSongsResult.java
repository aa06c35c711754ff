package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 获取公会曲库的歌曲。
 */
@DontProguardClass
public class GetGuildSongsResult extends ApiResult<List<MusicInfo>> {
}
