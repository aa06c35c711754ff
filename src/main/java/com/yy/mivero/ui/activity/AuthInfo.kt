/*
 * Passes an authentication challenge's settings between Android components as a Parcelable.
 * writeToParcel writes one int and then six strings, and AuthInfoCreator reads them back in that
 * same sequence to rebuild the object.
 */
package com.yy.mivero.ui.activity

import android.os.Parcel
import android.os.Parcelable

data class AuthInfo(val authType: Int, val reqState: String, val caJs: String,
                    val uiWidth: String, val uiHeight: String, val purpose: String,
                    val methods: String) :
        Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, because reordering
     * either side shifts every value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authType)
        parcel.writeString(reqState)
        parcel.writeString(caJs)
        parcel.writeString(uiWidth)
        parcel.writeString(uiHeight)
        parcel.writeString(purpose)
        parcel.writeString(methods)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AuthInfo> = AuthInfoCreator()
    }

    class AuthInfoCreator : Parcelable.Creator<AuthInfo> {
        override fun createFromParcel(parcel: Parcel): AuthInfo {
            // The arguments are positional, so each read fills the constructor parameter in
            // declaration order, with authType first and methods last.
            return AuthInfo(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthInfo?> {
            return arrayOfNulls(size)
        }
    }
}
