/*
 * Builder-style configuration for the service: each setter returns the ISvcConfig, so calls can be
 * chained, and apply ends the chain with a Boolean. The values it sets match the parameters that
 * IService.start takes.
 */
package tv.athena.service.api

import tv.athena.service.api.hide.IService

interface ISvcConfig {
    /**
     * Service appId
     */
    fun setAppId(appId: Long): ISvcConfig

    /**
     * 设置区域码
     */
    fun setAreaCode(areaCode: String): ISvcConfig

    fun setServerIp(serverIp: String): ISvcConfig

    /**
     * 设置端口号
     */
    fun setServerPort(serverPort: Int): ISvcConfig

    /**
     * routes的参数
     */
    fun setDefaultRouteArgs(routeArgs: Map<String, String>): ISvcConfig

    /**
     * 默认的headers
     */
    fun setDefaultHeaders(headers: Map<String, String>): ISvcConfig

    /**
     * 设置平台 sCode
     */
    fun setSCode(sCode: Int): ISvcConfig

    fun setIService(service: IService): ISvcConfig

    fun apply(): Boolean
}
