/*
 * Holds a bounty task's total gold amount and a URL, and lets Android pass it between components
 * through a Parcel. The two fields are written and read back in one fixed order.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder.model

import android.os.Parcel
import android.os.Parcelable
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class BountyTaskInfo(
    val totalGold: Float = 0f,
    val url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(this.totalGold)
        parcel.writeString(this.url)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<BountyTaskInfo> = object : Parcelable.Creator<BountyTaskInfo> {
            override fun createFromParcel(parcel: Parcel): BountyTaskInfo = BountyTaskInfo(parcel)
            override fun newArray(size: Int): Array<BountyTaskInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A null string from the parcel
     * becomes an empty url, so the non-null property keeps its default.
     */
    private constructor(parcel: Parcel) : this(
        totalGold = parcel.readFloat(),
        url = parcel.readString() ?: ""
    )

}
