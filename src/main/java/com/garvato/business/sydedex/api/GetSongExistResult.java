package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.GetSongExistInfo;

/**
 * 查询公会点歌曲是否存在。
 */
@DontProguardClass
public class GetSongExistResult extends ApiResult<GetSongExistInfo> {

}
