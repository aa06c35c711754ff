/*
 * ApiResult carrying an AddOrDeleteMusicInfo payload, the type AddMusicApiResult also uses.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;

@DontProguardClass
public class DeleteSongApiResult extends ApiResult<AddOrDeleteMusicInfo> {

}
