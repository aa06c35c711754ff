/*
 * Gson-mapped holder pairing a "result" string with a "data" string payload.
 */
package com.garvato.business.amuse.bean

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class BaseResult {
    @SerializedName("result")
    var result: String = ""

    @SerializedName("data")
    var data: String = ""
}
