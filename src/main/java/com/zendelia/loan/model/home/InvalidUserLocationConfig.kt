/*
 * Makes one per-location setting passable through an Android Parcel, as nested inside
 * InvalidUserAdConfigBean's location list. All four fields are nullable Ints, each written as a
 * presence flag and then the value. The Parcel constructor reads them back in the same order: id,
 * location, browseDuration, stayDuration.
 */
package com.zendelia.loan.model.home

import android.os.Parcel
import android.os.Parcelable

data class InvalidUserLocationConfig(
    val id: Int?,
    val location: Int?,
    val browseDuration: Int?,
    val stayDuration: Int?
): Parcelable {
    // Each value is preceded by a presence flag (0 = null)
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    /**
     * Writes two ints for each present field and one for each null, so id=5 with the rest null
     * produces 1, 5, 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(location)
            }
            if (browseDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(browseDuration)
            }
            if (stayDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stayDuration)
            }
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<InvalidUserLocationConfig> =
            object : Parcelable.Creator<InvalidUserLocationConfig> {
                override fun createFromParcel(source: Parcel): InvalidUserLocationConfig {
                    return InvalidUserLocationConfig(source)
                }

                override fun newArray(size: Int): Array<InvalidUserLocationConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
