/*
 * Gson target for a tracking response; keys missing from the JSON keep the defaults of code 0,
 * null data and an empty message.
 */
package channel.tracker

import com.google.gson.annotations.SerializedName

class RspData {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var data: RspPayload? = null

    @SerializedName("message")
    var message: String = ""

    override fun toString(): String {
        return "RspData(code=$code, data=$data, message='$message')"
    }
}
