/*
 * Caches UserInfo values under Long keys, configured through ICacheConfig.
 */
package com.yy.mobile.request.cache

import com.yy.lpfm2.clientproto.UserInfo
import com.yy.mobile.request.key.ICacheConfig

class UserInfoCache : AbsCache<Long, ICacheConfig, UserInfo>()
