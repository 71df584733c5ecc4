package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable
import annotation.PropertyWhitelist

/**
 * @describe 系统配置表
 */

@PropertyWhitelist
class SysConfig : Parcelable {
    /**
     * 图片前缀
     */
    @PropertyWhitelist
    data class PicturePrefix(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        /**
         * Fields go into the parcel by position with no tags. A new field must be appended here
         * and read at the same position in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        /**
         * 0 because only strings are written and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR so it compiles to the static CREATOR field that
         * Android looks up when unparcelling this class.
         */
        companion object CREATOR : Parcelable.Creator<PicturePrefix> {
            override fun createFromParcel(parcel: Parcel): PicturePrefix {
                // Reads must follow the order used in writeToParcel: paramKey first, then
                // paramValue. Swapping them silently exchanges the two strings. The !! throws if a
                // null is read, which writeToParcel never writes because both fields are non-null.
                return PicturePrefix(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PicturePrefix?> {
                // Entries start as null. The caller fills them after the array is created.
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 素材图片前缀
     */
    @PropertyWhitelist
    data class PalletPicturePrefix(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        /**
         * Same two-string positional layout as PicturePrefix. The same read-order rule applies in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PalletPicturePrefix> {
            override fun createFromParcel(parcel: Parcel): PalletPicturePrefix {
                // Both reads rely on writeToParcel above never writing null.
                return PalletPicturePrefix(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PalletPicturePrefix?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 会员tab
     */
    @PropertyWhitelist
    data class ShowMemberTab(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowMemberTab> {
            override fun createFromParcel(parcel: Parcel): ShowMemberTab {
                return ShowMemberTab(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShowMemberTab?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 会员开关
     */
    @PropertyWhitelist
    data class ShowMemberSwitch(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowMemberSwitch> {
            override fun createFromParcel(parcel: Parcel): ShowMemberSwitch {
                return ShowMemberSwitch(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShowMemberSwitch?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 计费开关
     */
    @PropertyWhitelist
    data class BillingSwitch(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        /**
         * The billing switch uses the same layout, so a parcel written by one of these classes
         * reads back as any other without error.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BillingSwitch> {
            override fun createFromParcel(parcel: Parcel): BillingSwitch {
                return BillingSwitch(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BillingSwitch?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 跳转市场签名码
     */
    @PropertyWhitelist
    data class ApkSha256Hash(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        /**
         * paramValue is stored as a plain string with no format check on either the write or the
         * read side.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ApkSha256Hash> {
            override fun createFromParcel(parcel: Parcel): ApkSha256Hash {
                return ApkSha256Hash(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApkSha256Hash?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 会员页面
     */
    @PropertyWhitelist
    data class VipMemberPage(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VipMemberPage> {
            override fun createFromParcel(parcel: Parcel): VipMemberPage {
                return VipMemberPage(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VipMemberPage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
