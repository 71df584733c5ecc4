/*
 * Holds an ad setting (type, platform list, status) that can travel in a Parcel. Each nullable Int
 * is written as a 0/1 presence marker, followed by the value when present, and CREATOR reads the
 * same sequence back, so the write and read orders must stay identical.
 */
package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable


data class AdConfigBean(
    val adType: Int?,
    val platformList: String?,
    val status: Int?
) : Parcelable {

    /**
     * True only when status is exactly 1; null or any other value means off.
     */
    fun getAdSwitch(): Boolean {
        return status != null && status == 1
    }

    enum class AdType(val type: Int) {
        CHUAN_SHAN_JIA(1)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (adType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adType)
        }
        parcel.writeString(platformList)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfigBean> {
        /**
         * Each marker decides whether the next int is consumed; for example, marker 0 for adType
         * gives null and the following read is platformList.
         */
        override fun createFromParcel(parcel: Parcel): AdConfigBean {
            return AdConfigBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
