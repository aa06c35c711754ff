/*
 * Holds a diversionId, a propId and a status as plain numbers, and moves them through an Android
 * Parcel as two Longs followed by one Int. None of the fields have defaults, so every instance
 * carries all three values.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder.model

import android.os.Parcel
import android.os.Parcelable
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class SendAllMicToEnterGroupInfo(
        val diversionId: Long,
        val propId: Long,
        val status: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(diversionId)
        parcel.writeLong(propId)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SendAllMicToEnterGroupInfo> = object : Parcelable.Creator<SendAllMicToEnterGroupInfo> {
            override fun createFromParcel(parcel: Parcel): SendAllMicToEnterGroupInfo = SendAllMicToEnterGroupInfo(parcel)
            override fun newArray(size: Int): Array<SendAllMicToEnterGroupInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the values in the same order writeToParcel writes them. Because diversionId and propId
     * are both Longs, swapping their order here would exchange their values without raising any
     * error.
     */
    private constructor(parcel: Parcel) : this(
            diversionId = parcel.readLong(),
            propId = parcel.readLong(),
            status = parcel.readInt()
    )

}
