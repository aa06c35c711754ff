/*
 * Describes an intimate-tree banner: a required image URL, an optional jump URL and a
 * pendingIntimacyAmount flag. It is written to and rebuilt from an Android Parcel field by field,
 * in one fixed order.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder.model

import android.os.Parcel
import android.os.Parcelable
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class IntimateTreeBanner(
    val bannerImageUrl: String,
    val jumpUrl: String? = null,
    val pendingIntimacyAmount: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.bannerImageUrl)
        parcel.writeString(this.jumpUrl)
        // The flag travels as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (pendingIntimacyAmount) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<IntimateTreeBanner> =
            object : Parcelable.Creator<IntimateTreeBanner> {
                override fun createFromParcel(parcel: Parcel): IntimateTreeBanner = IntimateTreeBanner(parcel)

                override fun newArray(size: Int): Array<IntimateTreeBanner?> = arrayOfNulls(size)
            }
    }

    /**
     * Reads the two strings and then the Int in the same order writeToParcel writes them. Any
     * non-zero Int becomes true.
     */
    private constructor(parcel: Parcel) : this(
        bannerImageUrl = parcel.readString(),
        jumpUrl = parcel.readString(),
        pendingIntimacyAmount = parcel.readInt() != 0
    )

}
