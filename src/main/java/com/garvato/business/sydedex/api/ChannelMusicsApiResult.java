/*
 * ApiResult whose payload is a list of MusicInfo entries, the same shape MyMusicApiResult uses.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

@DontProguardClass
public class ChannelMusicsApiResult extends ApiResult<List<MusicInfo>> {

}
