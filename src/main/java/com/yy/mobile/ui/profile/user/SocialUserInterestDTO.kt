/*
 * Holds one user interest entry and moves it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Equality and hashing look only at interestId, so
 * entries with the same interestId count as one whatever their name, owner or selection.
 */
package com.yy.mobile.ui.profile.user

import android.os.Parcel
import android.os.Parcelable

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class SocialUserInterestDTO() : Parcelable {
    var id: Long? = 0
    var userId: Long? = 0
    var interestId: Long? = 0
    var type: Int = 0
    var interestName: String? = null
    var interestLogo: String? = null
    var interestActors: String? = null
    var isSelect: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass never equals this class. Two entries whose
        // interestId are both null are equal.
        if (SocialUserInterestDTO::class.java != other?.javaClass) return false
        other as SocialUserInterestDTO
        return interestId == other.interestId
    }

    /**
     * Kept in step with equals: a null interestId hashes to 0.
     */
    override fun hashCode(): Int = interestId?.hashCode() ?: 0

    override fun toString(): String =
        "SocialUserInterestDTO(id=$id, userId=$userId, interestId=$interestId, type=$type, " +
            "interestName=$interestName, interestLogo=$interestLogo, interestActors=$interestActors, isSelect=$isSelect)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value, so a null Long comes back as null. Reordering these writes
        // breaks the Parcel constructor below.
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeValue(interestId)
        parcel.writeInt(type)
        parcel.writeString(interestName)
        parcel.writeString(interestLogo)
        parcel.writeString(interestActors)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    /**
     * The companion must be named CREATOR for Android to find it when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<SocialUserInterestDTO> {
        override fun createFromParcel(parcel: Parcel): SocialUserInterestDTO = SocialUserInterestDTO(parcel)
        override fun newArray(size: Int): Array<SocialUserInterestDTO?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        interestId = parcel.readValue(Long::class.java.classLoader) as? Long
        type = parcel.readInt()
        interestName = parcel.readString()
        interestLogo = parcel.readString()
        interestActors = parcel.readString()
        // Any nonzero byte reads back as true; writeToParcel writes only 1 or 0.
        isSelect = parcel.readByte() != 0.toByte()
    }
}
