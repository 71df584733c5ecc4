/*
 * Holds an OCR result as seventeen nullable strings and makes it Parcelable so it can pass between
 * Android components. writeToParcel writes every field in declaration order, and CREATOR rebuilds
 * the object by reading them back in that same order.
 */
package com.zendelia.loan.model.ocr

import android.os.Parcel
import android.os.Parcelable


data class TXOcrResponse(
    val name: String? = null,
    val idcard: String? = null,
    val sex: String? = null,
    val address: String?,
    val authority: String?,
    val bizSeqNo: String? = null,
    val transactionTime: String? = null,
    val ocrId: String? = null,
    val orderNo: String? = null,
    val nation: String? = null,
    val birth: String? = null,
    val warning: String? = null,
    val sign: String? = null,
    val clarity: String? = null,
    val multiWarning: String? = null,
    val retry: String? = null,
    val validDate: String? = null
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel. Adding, removing or
     * reordering a property means changing both places, or values land in the wrong fields.
     * writeString accepts null, so absent values come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(idcard)
        out.writeString(sex)
        out.writeString(address)
        out.writeString(authority)
        out.writeString(bizSeqNo)
        out.writeString(transactionTime)
        out.writeString(ocrId)
        out.writeString(orderNo)
        out.writeString(nation)
        out.writeString(birth)
        out.writeString(warning)
        out.writeString(sign)
        out.writeString(clarity)
        out.writeString(multiWarning)
        out.writeString(retry)
        out.writeString(validDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TXOcrResponse> = object : Parcelable.Creator<TXOcrResponse> {
            override fun createFromParcel(parcel: Parcel): TXOcrResponse {
                // The readString calls fill the constructor by position: the first becomes name
                // and the last validDate. Every argument is passed because address and authority
                // have no defaults.
                return TXOcrResponse(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TXOcrResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
