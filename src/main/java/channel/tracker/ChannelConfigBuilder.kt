/*
 * Collects tracking settings through chained setters and hands itself to ChannelTracer on build.
 * The tracer keeps this builder and reads its getters each time a request is prepared, so later
 * setter calls still affect new subscriptions. The URL is the exception, because it is fixed when
 * the tracer is constructed.
 */
package channel.tracker

import android.app.Application
import app.log.ArgCheckingLog
import com.yy.channel.lib.IHttp
import com.yy.channel.lib.log.ILog

class ChannelConfigBuilder {
    private var appId: String = ""
    private var clipboard: String = ""
    private var http: IHttp? = null
    private var application: Application? = null
    private var params: Map<String, String> = HashMap()
    /**
     * Null until setNewInstall is called; a null flag or an empty appId makes the tracer emit an
     * error instead of sending a request.
     */
    private var newInstall: Boolean? = null
    private var debugEnv: Boolean = false
    private var tageeMock: Boolean = false
    /**
     * Defaults to ArgCheckingLog; build logs this builder's toString through it at verbose level,
     * and response parse failures are logged through it too.
     */
    private var log: ILog? = ArgCheckingLog()
    /**
     * Nothing in this class assigns hdid or uid after construction, so ChannelTracer falls back to
     * the hdid and uid entries of params.
     */
    private var hdid: String = ""
    private var uid: String = ""

    fun setAppId(appId: String): ChannelConfigBuilder {
        this.appId = appId
        return this
    }

    fun setClipboard(clipboard: String): ChannelConfigBuilder {
        this.clipboard = clipboard
        return this
    }

    fun setHttp(http: IHttp): ChannelConfigBuilder {
        this.http = http
        return this
    }

    fun setApplication(context: Application): ChannelConfigBuilder {
        this.application = context
        return this
    }

    /**
     * The map is kept as given; TrackSubscriber copies its entries into the request last, so they
     * override computed fields that have the same key.
     */
    fun setParams(params: Map<String, String>): ChannelConfigBuilder {
        this.params = params
        return this
    }

    fun setNewInstall(newInstall: Boolean): ChannelConfigBuilder {
        this.newInstall = newInstall
        return this
    }

    fun setDebugEnv(debugEnv: Boolean): ChannelConfigBuilder {
        this.debugEnv = debugEnv
        return this
    }

    fun setTageeMock(tageeMock: Boolean): ChannelConfigBuilder {
        this.tageeMock = tageeMock
        return this
    }

    fun setLog(iLog: ILog): ChannelConfigBuilder {
        this.log = iLog
        return this
    }

    fun getAppId(): String {
        return appId
    }

    fun getClipboard(): String {
        return clipboard
    }

    fun getHttp(): IHttp? {
        return http
    }

    fun getApplication(): Application? {
        return application
    }

    fun isDebugEnv(): Boolean {
        return debugEnv
    }

    fun getHdid(): String {
        return hdid
    }

    fun getNewInstall(): Boolean? {
        return newInstall
    }

    fun getParams(): Map<String, String> = params

    fun getLog(): ILog? = log

    fun getUid(): String = uid

    fun build(): ChannelTracer {
        log?.v("Channel-Tracer-Builder", "" + this)
        return ChannelTracer(this)
    }

    override fun toString(): String {
        return "Builder(appId='$appId', clipboard='$clipboard', http=$http, context=$application, params=$params, newInstall=$newInstall, debugEnv=$debugEnv, tageeMock=$tageeMock)"
    }
}
