/*
 * Gson-mapped feedback request with an app id, a sign string and a nested payload of device, user
 * and report fields, each written under the key in its SerializedName annotation. PayloadEncryptor
 * turns a whole instance into JSON before encrypting it.
 */
package app.feedback3

import com.google.gson.annotations.SerializedName

class FeedbackRequest {
    @SerializedName("appId")
    var appId: String? = null

    @SerializedName("sign")
    var sign: String? = ""

    /**
     * The payload object is created with the request and this reference cannot be reassigned, so
     * callers fill its mutable fields in place.
     */
    @SerializedName("data")
    val data: FeedbackPayload =
        FeedbackPayload()

    class FeedbackPayload {
        @SerializedName("contactInfo")
        var contactInfo: String? = null

        @SerializedName("feedback")
        var feedback: String? = null

        @SerializedName("guid")
        var guid: String? = null

        @SerializedName("marketChannel")
        var marketChannel: String? = null

        @SerializedName("networkState")
        var networkState: String? = null

        @SerializedName("osVer")
        var osVer: String? = null

        @SerializedName("phoneType")
        var phoneType: String? = null

        @SerializedName("productVer")
        var productVer: String? = null

        @SerializedName("reportType")
        var reportType: String? = null

        @SerializedName("serviceProvider")
        var serviceProvider: String? = null

        @SerializedName("uid")
        var uid: String? = null
    }
}
