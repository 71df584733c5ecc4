/*
 * Holds a list of banks that can be passed between Android components inside a Parcel.
 * SupportBankResult is itself an ArrayList of Bank entries. Writing it hands each entry to
 * Bank.writeToParcel through a typed list, and reading builds a fresh list from Bank.CREATOR. A
 * Parcel carries no field names, so each side must read fields in exactly the order they were
 * written.
 */
package com.zendelia.loan.model.apiloan

import android.os.Parcel
import android.os.Parcelable

class SupportBankResult : ArrayList<SupportBankResult.Bank>(), Parcelable {
    data class Bank(
        val id: Int?,
        val bankName: String?,
        val bankCode: String?,
        val shortName: String?,
        val createTime: String?
    ) :
        Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading flag tells whether an id follows
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            // The four strings follow the id in this order, and createFromParcel reads them back
            // in the same order, so reordering either side shifts every later field.
            parcel.writeString(bankName)
            parcel.writeString(bankCode)
            parcel.writeString(shortName)
            parcel.writeString(createTime)
        }

        companion object CREATOR : Parcelable.Creator<Bank> {
            override fun createFromParcel(parcel: Parcel): Bank {
                // A flag of 0 gives a null id without reading further; any other flag means the
                // next int is the id, so a Bank with id 7 arrives as 1 then 7.
                return Bank(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Bank?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun contains(element: Bank): Boolean = super.contains(element)

    override fun indexOf(element: Bank): Int = super.indexOf(element)

    override fun lastIndexOf(element: Bank): Int = super.lastIndexOf(element)

    override fun removeAt(index: Int): Bank = super.removeAt(index)

    override fun remove(element: Bank): Boolean = super.remove(element)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The typed list writes its size first, then each Bank through its own writeToParcel.
        parcel.writeTypedList(this)
    }

    companion object CREATOR : Parcelable.Creator<SupportBankResult> {
        override fun createFromParcel(parcel: Parcel): SupportBankResult {
            // Reads the typed list writeToParcel wrote so the parcel's read position stays aligned.
            val result = SupportBankResult()
            parcel.createTypedArrayList(Bank.CREATOR)?.let { result.addAll(it) }
            return result
        }

        override fun newArray(size: Int): Array<SupportBankResult?> {
            return arrayOfNulls(size)
        }
    }
}
