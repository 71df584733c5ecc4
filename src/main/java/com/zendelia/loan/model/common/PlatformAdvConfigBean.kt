/*
 * Lets the five fields pass through an Android Parcel by hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must treat the fields in the same order: noLoginUid,
 * advPlatform, advLocationId, then the two nullable Ints, each with a flag before it. If the
 * caller omits advPlatform, it is -1.
 */
package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable

data class PlatformAdvConfigBean(
    val noLoginUid: String?,
    val advPlatform: Int = -1,
    val advLocationId: String?,
    val advType: Int?,
    val advLocationType: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the format of the Parcel; changing it here without changing
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(noLoginUid)
        out.writeInt(advPlatform)
        out.writeString(advLocationId)
        // Nullable ints are written as a presence flag followed by the value
        if (advType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(advType)
        }
        if (advLocationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(advLocationType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformAdvConfigBean> =
            object : Parcelable.Creator<PlatformAdvConfigBean> {
                // Kotlin evaluates the arguments left to right, so each flag is read before its
                // value. A flag of 0 gives null and skips the value read, so 1 then 7 gives
                // advType 7.
                override fun createFromParcel(parcel: Parcel): PlatformAdvConfigBean {
                    return PlatformAdvConfigBean(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<PlatformAdvConfigBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
