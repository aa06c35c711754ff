/*
 * ApiResult whose payload is an AddOrDeleteMusicInfo object, the same type DeleteSongApiResult
 * uses.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;

@DontProguardClass
public class AddMusicApiResult extends ApiResult<AddOrDeleteMusicInfo> {

}
