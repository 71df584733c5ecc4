/*
 * Models a parcelable list of agreement entries. The list writes its count and then has each
 * element write itself; its CREATOR reads the count and rebuilds that many items through the
 * nested CREATOR, so both sides must keep the same field order.
 */
package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList


/**
 * This class is both an ArrayList of AgreementsItem and Parcelable; its parcel form is the item
 * count followed by the items.
 */
class Agreements() : ArrayList<Agreements.AgreementsItem>(), Parcelable {

    /**
     * The count and then each item are written here. createFromParcel reads them back in the same
     * order, so later data in the same parcel stays aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These overrides only forward to ArrayList, leaving its behaviour for the element type
     * unchanged.
     */
    override fun remove(element: AgreementsItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AgreementsItem {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: AgreementsItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: AgreementsItem): Int {
        return super.indexOf(element)
    }

    override fun contains(element: AgreementsItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    data class AgreementsItem(
        val businessId: Int,
        val createTime: String,
        val detailUrl: String,
        val id: Int,
        val name: String,
        val packageType: Int
    ) : Parcelable {

        /**
         * The field order here (int, string, string, int, string, int) is the exact order the
         * nested createFromParcel reads; changing one side alone misaligns every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(businessId)
            parcel.writeString(createTime)
            parcel.writeString(detailUrl)
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeInt(packageType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AgreementsItem> {
            /**
             * The !! assertions hold for items written by this class, since every string field is
             * non-null, but a parcel holding a null string here throws NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): AgreementsItem {
                return AgreementsItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AgreementsItem?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Shares the CREATOR name with the nested companion, so item reads are qualified as
     * AgreementsItem.createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<Agreements> {
        override fun createFromParcel(parcel: Parcel): Agreements {
            var agreements = Agreements()
            // 要与writeToParcel的写入顺序一致
            // 先是个数，再是各项
            val size: Int = parcel.readInt()
            // A count of 0 yields an empty list; with a count of 2, exactly two items are
            // consumed, leaving the parcel positioned after them.
            repeat(size) { agreements.add(AgreementsItem.createFromParcel(parcel)) }
            return agreements
        }

        override fun newArray(size: Int): Array<Agreements?> {
            return arrayOfNulls(size)
        }
    }

}
