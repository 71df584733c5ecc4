/*
 * Holds the response from confirming an order and applying for a loan, and lets it pass between
 * Android components as a Parcelable. The nested Contracts class has its own parcel logic, and the
 * outer writer calls it for each contract. Each writeToParcel must write fields in exactly the
 * order its CREATOR reads them back. Every nullable Int and list is preceded by a presence flag: 0
 * means null, 1 means a value follows. isNeedPolling is derived from needCertification, so it is
 * never written to the parcel.
 */
package com.zendelia.loan.model.apiloan

import android.os.Parcel
import android.os.Parcelable
import com.zendelia.loan.model.bean.IContracts

/**
 * 确认接单-申请借款-接口数据
 */
data class ConfirmReceiveApplyInfo(
    //-1表示处理中
    val needCertification: Int?,
    val orderNoLoan: String?,
    val remark: String?,
    //认证数量
    val authNum: Int?,
    val set: List<Int>?,
    //协议信息
    var contracts: List<Contracts>?,
) : Parcelable {

    //处理中时需要轮询结果
    val isNeedPolling: Boolean
        get() = needCertification == -1

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 协议信息
     */
    data class Contracts(
        //协议名称
        override var protocolName: String? = "",
        var id: Int? = 0,
        //loan产品ID
        override var loanProductId: String? = "",
        //协议的URL
        override var protocolUrl: String? = "",
        //钱包产品ID
        override var yxWalletProductId: String? = "",
        //强弹
        override var forceBomb: Int? = 0,
    ) : IContracts, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here (name, id, loanProductId, protocolUrl, yxWalletProductId, forceBomb)
         * must match the constructor argument order in CREATOR below, or values shift into the
         * wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {

            out.writeString(this.protocolName)
            // A null id writes only the flag 0, while id = 7 writes 1 and then 7, so the reader
            // consumes a second int only when the flag is nonzero.
            if (this.id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.id!!)
            }

            out.writeString(this.loanProductId)
            out.writeString(this.protocolUrl)
            out.writeString(this.yxWalletProductId)

            if (this.forceBomb == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.forceBomb!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Contracts> =
                object : Parcelable.Creator<Contracts> {
                    override fun createFromParcel(parcel: Parcel): Contracts {
                        // Kotlin evaluates constructor arguments left to right, so each readInt
                        // flag is consumed before its value, in the same sequence writeToParcel
                        // used.
                        return Contracts(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<Contracts?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    // Parcelable 接口实现
    override fun writeToParcel(out: Parcel, flags: Int) {

        // needCertification of -1 (processing) is written as 1, -1, so isNeedPolling still holds
        // after unparceling.
        if (this.needCertification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.needCertification)
        }

        out.writeString(this.orderNoLoan)
        out.writeString(this.remark)

        if (this.authNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.authNum)
        }

        // The list is written as flag, size, elements: [3, 5] gives 1, 2, 3, 5. An empty list
        // gives 1, 0 and comes back empty, not null.
        if (this.set == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.set.size)
            for (i in this.set.indices) {
                out.writeInt(this.set[i])
            }
        }

        if (this.contracts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.contracts!!.size)
            for (i in this.contracts!!.indices) {
                // Each contract writes its own fields inline with no per-item length, so the
                // reader must parse them one by one with Contracts.CREATOR.
                this.contracts!![i].writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmReceiveApplyInfo> =
            object : Parcelable.Creator<ConfirmReceiveApplyInfo> {

                override fun createFromParcel(parcel: Parcel): ConfirmReceiveApplyInfo {
                    return ConfirmReceiveApplyInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else {
                            // The size is read only after a nonzero flag, mirroring the write
                            // side.
                            val listSize = parcel.readInt()
                            val list: ArrayList<Int> = arrayListOf()
                            for (i in 0 until listSize) {
                                list.add(parcel.readInt())
                            }
                            list
                        },
                        if (parcel.readInt() != 0) {
                            val listSize = parcel.readInt()
                            val list: ArrayList<Contracts> = arrayListOf()
                            for (i in 0 until listSize) {
                                // Consumes exactly the field sequence that Contracts.writeToParcel
                                // produced for one item.
                                val contract = Contracts.CREATOR.createFromParcel(parcel)
                                list.add(contract)
                            }
                            list
                        } else null
                    )
                }

                override fun newArray(size: Int): Array<ConfirmReceiveApplyInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
