package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 删除公会曲库中的歌曲。
 */
@DontProguardClass
public class DeleteGuildSongResult extends ApiResult<String> {
}
