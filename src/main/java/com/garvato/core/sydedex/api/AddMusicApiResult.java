package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.sydedex.channel.AddOrDeleteMusicInfo;

/**
 * ApiResult subclass that fixes the payload type to AddOrDeleteMusicInfo.
 */
@DontProguardClass
public class AddMusicApiResult extends ApiResult<AddOrDeleteMusicInfo> {

}
