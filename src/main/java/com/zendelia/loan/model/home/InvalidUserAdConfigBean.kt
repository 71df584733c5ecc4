/*
 * Makes an ad configuration, with its per-location settings, passable through an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same field order: browseDuration, id, the
 * four strings, stayDuration, then the location list. A change to one must be mirrored in the
 * other. Nullable Ints and the list are written as a 1/0 presence flag followed by the value,
 * while strings go through writeString directly. Each nested location entry is written and read by
 * InvalidUserLocationConfig's own writer and CREATOR.
 */
package com.zendelia.loan.model.home

import android.os.Parcel
import android.os.Parcelable

data class InvalidUserAdConfigBean(
    val browseDuration: Int?,
    val id: Int?,
    val paramKey: String?,
    val paramName: String?,
    val platformList: String?,
    val remark: String?,
    val stayDuration: Int?,
    val locationConfigs: List<InvalidUserLocationConfig>?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<InvalidUserLocationConfig>(size).apply {
                // Reads exactly size nested entries, so a written size of 2 consumes two location
                // records in order; a wrong count would shift every later read.
                repeat(size) {
                    add(InvalidUserLocationConfig.CREATOR.createFromParcel(source))
                }
            }
        })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (browseDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(browseDuration)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(paramKey)
            writeString(paramName)
            writeString(platformList)
            writeString(remark)
            if (stayDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stayDuration)
            }
            // A null list writes only flag 0, while an empty list writes 1 and then size 0, so the
            // reader restores an empty list rather than null.
            if (locationConfigs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(locationConfigs.size)
                for (data in locationConfigs) {
                    data.writeToParcel(dest, flags)
                }
            }

        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<InvalidUserAdConfigBean> =
            object : Parcelable.Creator<InvalidUserAdConfigBean> {
                override fun createFromParcel(source: Parcel): InvalidUserAdConfigBean {
                    return InvalidUserAdConfigBean(source)
                }

                override fun newArray(size: Int): Array<InvalidUserAdConfigBean?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
