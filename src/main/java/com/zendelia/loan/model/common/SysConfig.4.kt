package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable
import annotations.PropertyWhitelist

@PropertyWhitelist
class SysConfig(
    private val showwechatpay: Showwechatpay?
): Parcelable // 是否显示微信支付

{
    // Zero means the parcel carries no file descriptors. None of these classes writes any.
    override fun describeContents(): Int {
        return 0
    }

    // Only the constructor's showwechatpay value is written here. The public fields below are
    // never parcelled, so a copy rebuilt through CREATOR has accessBaiduCredit at 0 and every
    // array at null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the optional setting follows
        if (showwechatpay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            showwechatpay.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysConfig> = object : Parcelable.Creator<SysConfig> {
            override fun createFromParcel(parcel: Parcel): SysConfig {
                // This must read in the same order writeToParcel wrote. The int flag comes first,
                // and only if it is non-zero do the key and value strings follow. If the two sides
                // drift apart, later reads pick up the wrong bytes.
                return SysConfig(
                    if (parcel.readInt() == 0) null else Showwechatpay.CREATOR.createFromParcel(parcel)
                )
            }

            // The array starts filled with nulls, which is why the array fields of SysConfig are
            // typed with nullable elements.
            override fun newArray(size: Int): Array<SysConfig?> = arrayOfNulls(size)
        }
    }

    /**
     * 是否开启信用 accessBaiduCredit = 1开启
     */
    @JvmField
    var accessBaiduCredit: Int = 0

    /**
     * 基础配置
     */
    @JvmField
    var commonConfigArray: Array<CommonConfig?>? = null

    // Like the other array fields, this stays null until something assigns it, so readers must
    // handle null as well as empty arrays and null entries.
    @JvmField
    var userManualArray: Array<UserManual?>? = null

    @JvmField
    var commonArrays:Array<CommonConfig?>? = null

    @PropertyWhitelist
    data class UserManual(val paramKey: String, val paramValue: String): Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The key is written before the value, and every createFromParcel in this file reads them
         * back in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserManual> = object : Parcelable.Creator<UserManual> {
                // Both strings are read in the order they were written, key then value. The !! on
                // each turns a null read into a NullPointerException rather than a UserManual with
                // a null field.
                override fun createFromParcel(parcel: Parcel): UserManual {
                    return UserManual(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<UserManual?> = arrayOfNulls(size)
            }
        }
    }

    @PropertyWhitelist
    data class CommonConfig(val paramKey: String, val paramValue: String): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommonConfig> = object : Parcelable.Creator<CommonConfig> {
                override fun createFromParcel(parcel: Parcel): CommonConfig {
                    return CommonConfig(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CommonConfig?> = arrayOfNulls(size)
            }
        }
    }

    @PropertyWhitelist
    data class InterstitalAdCloseSetting(val paramKey: String, val paramValue: String): Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InterstitalAdCloseSetting> = object : Parcelable.Creator<InterstitalAdCloseSetting> {
                override fun createFromParcel(parcel: Parcel): InterstitalAdCloseSetting {
                    return InterstitalAdCloseSetting(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<InterstitalAdCloseSetting?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 身份认证页面是否走旧版本
     * 1 老版本
     * 2 新版本
     */
    @PropertyWhitelist
    data class IdCardPageOpen(val paramKey: String, val paramValue: String): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IdCardPageOpen> = object : Parcelable.Creator<IdCardPageOpen> {
                override fun createFromParcel(parcel: Parcel): IdCardPageOpen {
                    return IdCardPageOpen(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IdCardPageOpen?> = arrayOfNulls(size)
            }
        }
    }
    @JvmField
    var hotStartAdTimes: Array<HotStartAdTimes?>? = null
    @PropertyWhitelist
    data class HotStartAdTimes(val paramKey: String, val paramValue: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HotStartAdTimes> = object : Parcelable.Creator<HotStartAdTimes> {
                override fun createFromParcel(parcel: Parcel): HotStartAdTimes {
                    return HotStartAdTimes(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<HotStartAdTimes?> = arrayOfNulls(size)
            }
        }
    }


    // This is null until assigned. Each entry's value property gives paramValue times 1000.
    @JvmField
    var pageStayPopDelay: Array<PageStayPopDelay?>? = null
    @PropertyWhitelist
    data class PageStayPopDelay(val paramKey: String, val paramValue: Long):Parcelable {
        /**
         * This multiplies paramValue by 1000, so 3 gives 3000 and 0 gives 0. Results overflow and
         * wrap past Long.MAX_VALUE / 1000.
         */
        val value: Long get() = paramValue * 1000

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                // paramValue is written as a long, unlike the string values of the sibling
                // classes, so the reader has to use readLong at the same position.
                writeLong(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PageStayPopDelay> = object : Parcelable.Creator<PageStayPopDelay> {
                // This reads the key and then the long, matching the write order. The !! throws
                // NullPointerException if the parcel holds a null string where the key is
                // expected.
                override fun createFromParcel(parcel: Parcel): PageStayPopDelay {
                    return PageStayPopDelay(
                        parcel.readString()!!,
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<PageStayPopDelay?> = arrayOfNulls(size)
            }
        }
    }
    @JvmField
    var auditUserIdArray: Array<AuditUserId?>? = null
    @PropertyWhitelist
    data class AuditUserId(val paramKey: String, val paramValue: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuditUserId> = object : Parcelable.Creator<AuditUserId> {
                override fun createFromParcel(parcel: Parcel): AuditUserId {
                    return AuditUserId(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AuditUserId?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 是否开信用服务
     */
    @PropertyWhitelist
    data class IfOpenCredit(val paramKey: String, val paramValue: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IfOpenCredit> = object : Parcelable.Creator<IfOpenCredit> {
                override fun createFromParcel(parcel: Parcel): IfOpenCredit {
                    return IfOpenCredit(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IfOpenCredit?> = arrayOfNulls(size)
            }
        }
    }

    @PropertyWhitelist
    data class Showwechatpay(val paramKey: String, val paramValue: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Showwechatpay> = object : Parcelable.Creator<Showwechatpay> {
                override fun createFromParcel(parcel: Parcel): Showwechatpay {
                    return Showwechatpay(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Showwechatpay?> = arrayOfNulls(size)
            }
        }
    }

}
