/*
 * Carries one text-and-image banner entry: id, text, links, image, extra key-value pairs, text
 * colour and a red-dot flag. It flattens the entry into an Android Parcel so it can cross
 * component boundaries. writeToParcel and the private Parcel constructor must visit the fields in
 * exactly the same order, and CREATOR connects that constructor to the platform. Adding or moving
 * a field in one place but not the other shifts every later read.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder.model

import android.os.Parcel
import android.os.Parcelable
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class CommonTextAndImageBanner(
    var id: Long = 0,
    val text: String? = null,
    val h5: String? = null,
    val img: String? = null,
    val url: String? = null,
    val extensions: MutableMap<String, String>? = null,
    val txtColor: String? = null,
    val redDot: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.text)
        parcel.writeString(this.h5)
        parcel.writeString(this.img)
        parcel.writeString(this.url)
        // The map is written as a presence flag, then its size, then alternating key and value
        // strings. For example, a two-entry map becomes 1, 2, k1, v1, k2, v2, while a null map
        // becomes a single 0.
        this.extensions.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for ((key, value) in it) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(this.txtColor)
        // The red-dot flag is stored as 1 or 0, and the constructor reads any non-zero Int back as
        // true.
        parcel.writeInt(if (redDot) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CommonTextAndImageBanner> =
            object : Parcelable.Creator<CommonTextAndImageBanner> {
                override fun createFromParcel(parcel: Parcel): CommonTextAndImageBanner =
                    CommonTextAndImageBanner(parcel)

                override fun newArray(size: Int): Array<CommonTextAndImageBanner?> = arrayOfNulls(size)
            }
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        text = parcel.readString(),
        h5 = parcel.readString(),
        img = parcel.readString(),
        url = parcel.readString(),
        extensions = parcel.let {
            // A zero flag means the map was null, so no size or entries follow and reading goes
            // straight on to txtColor.
            if (it.readInt() != 0) {
                val size: Int = it.readInt()
                val temp = mutableMapOf<String, String>()
                repeat(size) { _ ->
                    temp[it.readString()] = it.readString()
                }
                temp
            } else {
                null
            }
        },
        txtColor = parcel.readString(),
        redDot = parcel.readInt() != 0
    )

}
