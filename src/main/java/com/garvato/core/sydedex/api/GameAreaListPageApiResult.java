/*
 * Paged ApiPageResult whose payload is a list of GameAreaInfo entries.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class GameAreaListPageApiResult extends ApiPageResult<List<GameAreaInfo>> {
}
