/*
 * ApiResult whose payload is a list of GameNewInfo entries.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class GameListApiResult extends ApiResult<List<GameNewInfo>> {

}
