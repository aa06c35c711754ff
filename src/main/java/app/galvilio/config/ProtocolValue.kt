/*
 * Holds one string config value whose JSON field name matches its key().
 */
package app.galvilio.config

import com.google.gson.annotations.SerializedName
import com.norvino.galvilio.IValue

class ProtocolValue: IValue {
    @SerializedName("isJsonp")
    var value: String = ""

    override fun key(): String = "isJsonp"
}
