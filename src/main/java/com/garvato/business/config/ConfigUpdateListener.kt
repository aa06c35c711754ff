/*
 * Callback interface whose onUpdate receives the queried multi-system configuration response.
 */
package com.garvato.business.config

import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp

interface ConfigUpdateListener {
    /**
     * 更新更新
     * @param resp resp
     */
    fun onUpdate(resp : QueryMultiSysConfigResp)
}
