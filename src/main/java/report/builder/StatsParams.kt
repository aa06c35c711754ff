/*
 * Collects the string fields of a statistics report through setters and flattens them into a map
 * keyed by short wire names. Callers set whichever fields they know, then call toMap to get the
 * report parameters.
 */
package report.builder

/**
 * Parameters of a statistics report, flattened by [toMap].
 */
class StatsParams {
    /**
     * Every field defaults to an empty string, never null, so toMap always emits all eighteen
     * keys, with unset ones mapping to "".
     */
    private var uid: String = ""
    private var imei: String = ""
    private var protocolVersion: String = ""
    private var sdkVersion: String = ""
    private var systemPlatform: String = ""
    private var systemModel: String = ""
    private var osName: String = ""
    private var mobileBrand: String = ""
    private var networkType: String = ""
    private var network: String = ""
    private var sdkName: String = ""
    private var appName: String = ""
    private var appId: String = ""
    private var appVersion: String = ""
    private var pcId: String = ""
    private var eventId: String = ""
    private var resultCode: String = ""
    private var message: String = ""

    fun setAppId(appId: String) {
        this.appId = appId
    }

    fun setAppName(appName: String) {
        this.appName = appName
    }

    fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    fun setResultCode(resultCode: String) {
        this.resultCode = resultCode
    }

    fun setEventId(eventId: String) {
        this.eventId = eventId
    }

    fun setMobileBrand(mobileBrand: String) {
        this.mobileBrand = mobileBrand
    }

    fun setOsName(osName: String) {
        this.osName = osName
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setPcId(pcId: String) {
        this.pcId = pcId
    }

    fun setSdkName(sdkName: String) {
        this.sdkName = sdkName
    }

    fun setSdkVersion(sdkVersion: String) {
        this.sdkVersion = sdkVersion
    }

    fun setSystemModel(systemModel: String) {
        this.systemModel = systemModel
    }

    fun setSystemPlatform(systemPlatform: String) {
        this.systemPlatform = systemPlatform
    }

    fun setUid(uid: String) {
        this.uid = uid
    }

    fun setProtocolVersion(protocolVersion: String) {
        this.protocolVersion = protocolVersion
    }

    /**
     * Builds a fresh map on each call, so later setter calls do not change a map already returned
     * and callers may add entries freely.
     */
    fun toMap(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        // If an assignment threw, the returned map would hold only the keys written before it.
        try {
            map["uid"] = uid
            map["imei"] = imei
            // Keys differ from the field names: protocolVersion goes out as ver, systemPlatform as
            // sjp, systemModel as sjm, osName as mbos and mobileBrand as mbl.
            map["ver"] = protocolVersion
            map["sdkver"] = sdkVersion
            map["sjp"] = systemPlatform
            map["sjm"] = systemModel
            map["mbos"] = osName
            map["mbl"] = mobileBrand
            map["ntm"] = networkType
            map["net"] = network
            map["sdkname"] = sdkName
            map["appname"] = appName
            map["appid"] = appId
            map["appver"] = appVersion
            map["pcid"] = pcId
            // resultCode and message go out as code and msg; renaming a key changes what the
            // receiving side sees.
            map["code"] = resultCode
            map["eventid"] = eventId
            map["msg"] = message
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
}
