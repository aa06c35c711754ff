package com.yy.mobile.request.cache

import com.yy.mobile.request.key.ICacheConfig
import com.yy.lorranex.common.proto.Common

/**
 *
 * @FileName: com.yy.mobile.request.cache.NormalPbCache.kt
 **/
class NormalPbCache :
    AbsCache<String, ICacheConfig, Common.PbMobVoiceResp>()
