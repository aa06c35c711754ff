/*
 * Holds the remote service settings in one mutable singleton, filled by chained setters that each
 * store a value and return the same object. Nothing reaches the service until apply() runs, so
 * setters must come first. apply then gives the service instance to ServiceManager and starts it
 * with the stored values. Settings persist between calls, so a later apply reuses every value not
 * changed since.
 */
package app.service.config

import com.yy.mobile.util.log.Logger
import app.service.request.ServiceManager
import tv.athena.service.api.ISvcConfig
import tv.athena.service.api.hide.IService

/**
 * desc   : 服务配置
 */
object ServiceConfig : ISvcConfig {

    private var iService: IService? = null
    private var appId: Long = 0
    private var areaCode: String = ""
    private var serverIp = ""
    private var serverPort = 80
    private var sCode = 50230
    /**
     * Setters store the caller's map reference as given, not a copy.
     */
    private var defaultHeaders: Map<String, String> = mutableMapOf()
    private var defaultRouteArgs: Map<String, String> = mutableMapOf()

    override fun setIService(service: IService): ISvcConfig {
        this.iService = service
        return this
    }

    override fun setAppId(appId: Long): ISvcConfig {
        this.appId = appId
        return this

    }

    override fun setAreaCode(areaCode: String): ServiceConfig {
        this.areaCode = areaCode
        return this
    }

    override fun setServerIp(serverIp: String): ISvcConfig {
        this.serverIp = serverIp
        return this
    }

    override fun setServerPort(serverPort: Int): ISvcConfig {
        this.serverPort = serverPort
        return this
    }

    override fun setSCode(sCode: Int): ISvcConfig {
        this.sCode = sCode
        return this
    }

    override fun setDefaultHeaders(headers: Map<String, String>): ISvcConfig {
        this.defaultHeaders = headers
        return this
    }

    override fun setDefaultRouteArgs(routeArgs: Map<String, String>): ISvcConfig {
        this.defaultRouteArgs = routeArgs
        return this
    }

    /**
     * Registers the instance with ServiceManager before starting it, so requests routed there
     * reach this service. A null service skips start and leaves ServiceManager empty. The result
     * is false in every case.
     */
    override fun apply(): Boolean {
        ServiceManager.setService(iService)
        iService?.start(appId, areaCode, serverIp, serverPort, defaultHeaders, defaultRouteArgs, sCode)
        Logger.info("SvcConfig", "service config: iService: $iService appId: $appId serverIp: $serverIp" +
                "serverPort: $serverPort" +
                "areaCode: $areaCode" +
                "sCode: $sCode" +
                "defaultHeaders: $defaultHeaders" +
                "defaultRouteArgs: $defaultRouteArgs")
        return false
    }

}
