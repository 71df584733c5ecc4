package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable
import q2.c_2

@c_2
class SysConfig : Parcelable {
    /**
     * Each nested class below uses the same key/value layout and parcel order. They differ only in
     * type, so a change to one layout should be repeated in all of them.
     */
    @c_2
    data class FastRefundSwitch(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        /**
         * Android finds the creator through a static field named CREATOR, so this companion must
         * keep that name.
         */
        companion object CREATOR : Parcelable.Creator<FastRefundSwitch> {
            override fun createFromParcel(parcel: Parcel): FastRefundSwitch {
                // Fields are read back in the order writeToParcel writes them, key first and then
                // value. The `!!` throws if a null was written, which writeToParcel cannot do
                // because both properties are non-null.
                return FastRefundSwitch(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FastRefundSwitch?> {
                // The framework fills the array itself, so empty slots are expected.
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            // Zero means no file descriptors are written into the parcel.
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order here must match the read order in createFromParcel. Swapping or
            // adding a field on one side only would shift every later read.
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }


    @c_2
    data class SmsConfig(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<SmsConfig> {
            override fun createFromParcel(parcel: Parcel): SmsConfig {
                return SmsConfig(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SmsConfig?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    @c_2
    data class SmsMonitorConfig(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<SmsMonitorConfig> {
            override fun createFromParcel(parcel: Parcel): SmsMonitorConfig {
                return SmsMonitorConfig(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SmsMonitorConfig?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    @c_2
    data class WalletLoanPlanPage(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<WalletLoanPlanPage> {
            override fun createFromParcel(parcel: Parcel): WalletLoanPlanPage {
                return WalletLoanPlanPage(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WalletLoanPlanPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    @c_2
    data class TencentOcrOrAliOcr(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<TencentOcrOrAliOcr> {
            override fun createFromParcel(parcel: Parcel): TencentOcrOrAliOcr {
                return TencentOcrOrAliOcr(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TencentOcrOrAliOcr?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    @c_2
    data class LoanProductRouteConfigScoreMax(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<LoanProductRouteConfigScoreMax> {
            override fun createFromParcel(parcel: Parcel): LoanProductRouteConfigScoreMax {
                // This reads in the same key-then-value order as the other nested classes.
                return LoanProductRouteConfigScoreMax(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoanProductRouteConfigScoreMax?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    @c_2
    data class LoanProductRouteConfigScoreMin(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<LoanProductRouteConfigScoreMin> {
            override fun createFromParcel(parcel: Parcel): LoanProductRouteConfigScoreMin {
                // This must stay in step with the write order in writeToParcel below.
                return LoanProductRouteConfigScoreMin(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoanProductRouteConfigScoreMin?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }
}
