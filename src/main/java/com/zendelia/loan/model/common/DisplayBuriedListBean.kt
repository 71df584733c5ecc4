/*
 * Sends a list of id and time records through an Android Parcel. The outer writer stores the
 * element count, then hands each element to the inner writer. The outer CREATOR reads that count
 * and rebuilds each element through the inner CREATOR, so write and read order must match on both
 * levels.
 */
package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList


data class DisplayBuriedListBean(
    val list: ArrayList<DisplayBuriedBean>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many elements follow; an empty list
        // writes only 0.
        parcel.writeInt(list.size)
        for (displayBuriedBean in list) {
            displayBuriedBean.writeToParcel(parcel, flags)
        }
    }

    data class DisplayBuriedBean(
        val id: String,
        val time: Long
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The id must be written before the time, the same order createFromParcel reads them
            // in.
            parcel.writeString(id)
            parcel.writeLong(time)
        }

        companion object CREATOR : Parcelable.Creator<DisplayBuriedBean> {
            override fun createFromParcel(parcel: Parcel): DisplayBuriedBean {
                // A null string read here for the id throws, because of the non-null assertion.
                return DisplayBuriedBean(parcel.readString()!!, parcel.readLong())
            }

            override fun newArray(size: Int): Array<DisplayBuriedBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DisplayBuriedListBean> {
        override fun createFromParcel(parcel: Parcel): DisplayBuriedListBean {
            val size = parcel.readInt()
            // For example, a stored count of 3 presizes the list and reads three id and time pairs
            // in order.
            var list: ArrayList<DisplayBuriedBean> = ArrayList(size)
            for (i in 0 until size) {
                list.add(DisplayBuriedBean.createFromParcel(parcel))
            }
            return DisplayBuriedListBean(list)
        }

        override fun newArray(size: Int): Array<DisplayBuriedListBean?> {
            return arrayOfNulls(size)
        }
    }
}
