package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable

import annotation.PropertyWhitelist

@PropertyWhitelist
data class SysConfig (
    // 当前系统配置修改时间
    val version: String,
    // APP 版本信息
    val appVersionInfo: VersionInfo?,
    val xiaoShouChannelId: String,
    val newSystemRatio: Float,
    // 是否打开华为terminal检测
    val openTerminalCheck: Boolean,
    val defaultImei: String,
    val headerExtra: HeaderExtra,
    // 授权次数控制 鉴权(运营商 前置登录)最大次数  日
    val maxAuthenticationCount: AuthenticationLimit,
    // 授权次数控制 鉴权(运营商 前置登录)最大次数  月
    val monthAuthenticationCount: AuthenticationLimit,
    // 授权次数控制 多久时间不可重登
    val timeInterval: AuthenticationLimit,
    // 客服电话链接
    val custServiceUrl: CustomerServiceUrl,
    // 卡片编号 角标
    val cardCornerMarker: CardCornerMarkers,
    // 借款成功页面隐藏应还总额
    val repaymentTotalShow: RepaymentTotalShow,
    // 尾页激励广告
    val tailIncentiveAdvertising: TailIncentiveAdvertising,
    // 是否可推荐完商品再显示主界面
    val productRecommendStatus: ProductRecommendStatus,
    // 毒小满激励广告轮询时间
    val duXiaoManIntervalTime: DuXiaoManIntervalTime,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SysConfig> {

            // Parcel fields are positional, so each read here must stay in the same order and type
            // as the writes in writeToParcel; adding, removing or reordering a field on one side
            // only corrupts every value after it.
            override fun createFromParcel(parcel: Parcel) = SysConfig(
                parcel.readString()!!,
                parcel.readParcelable(VersionInfo::class.java.classLoader),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readByte() != 0.toByte(),
                parcel.readString()!!,
                parcel.readParcelable<HeaderExtra>(HeaderExtra::class.java.classLoader)!!,
                parcel.readParcelable<AuthenticationLimit>(AuthenticationLimit::class.java.classLoader)!!,
                parcel.readParcelable<AuthenticationLimit>(AuthenticationLimit::class.java.classLoader)!!,
                parcel.readParcelable<AuthenticationLimit>(AuthenticationLimit::class.java.classLoader)!!,
                parcel.readParcelable<CustomerServiceUrl>(CustomerServiceUrl::class.java.classLoader)!!,
                parcel.readParcelable<CardCornerMarkers>(CardCornerMarkers::class.java.classLoader)!!,
                parcel.readParcelable<RepaymentTotalShow>(RepaymentTotalShow::class.java.classLoader)!!,
                parcel.readParcelable<TailIncentiveAdvertising>(TailIncentiveAdvertising::class.java.classLoader)!!,
                parcel.readParcelable<ProductRecommendStatus>(ProductRecommendStatus::class.java.classLoader)!!,
                parcel.readParcelable<DuXiaoManIntervalTime>(DuXiaoManIntervalTime::class.java.classLoader)!!
            )

            override fun newArray(i: Int) = arrayOfNulls<SysConfig>(i)
        }
    }

    override fun describeContents() = 0

    /**
     * Keep this sequence in step with createFromParcel; every field is written once, in
     * declaration order.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(version)
        out.writeParcelable(appVersionInfo, i)
        out.writeString(xiaoShouChannelId)
        out.writeFloat(newSystemRatio)
        // Written as 1 or 0 to match the readByte check in createFromParcel.
        out.writeByte(if (openTerminalCheck) 1 else 0)
        out.writeString(defaultImei)
        out.writeParcelable(headerExtra, i)
        out.writeParcelable(maxAuthenticationCount, i)
        out.writeParcelable(monthAuthenticationCount, i)
        out.writeParcelable(timeInterval, i)
        out.writeParcelable(custServiceUrl, i)
        out.writeParcelable(cardCornerMarker, i)
        out.writeParcelable(repaymentTotalShow, i)
        out.writeParcelable(tailIncentiveAdvertising, i)
        out.writeParcelable(productRecommendStatus, i)
        out.writeParcelable(duXiaoManIntervalTime, i)
    }


    @PropertyWhitelist
    data class AuthenticationLimit(val paramKey: String, val paramValue: String): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AuthenticationLimit> {
                // Reads the key first and then the value, mirroring writeToParcel.
                override fun createFromParcel(parcel: Parcel) = AuthenticationLimit(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<AuthenticationLimit>(i)
            }
        }
        /**
         * No file descriptors are written, so the flags are 0.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    @PropertyWhitelist
    data class CustomerServiceUrl(val paramKey: String, val paramValue: String): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomerServiceUrl> {
                override fun createFromParcel(parcel: Parcel) = CustomerServiceUrl(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<CustomerServiceUrl>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    @PropertyWhitelist
    data class CardCornerMarkers(val paramKey: String, val paramValue: String): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardCornerMarkers> {
                override fun createFromParcel(parcel: Parcel) = CardCornerMarkers(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<CardCornerMarkers>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    @PropertyWhitelist
    data class RepaymentTotalShow(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * Only the exact string "1" counts as open; "true", " 1" or an empty value all read as
         * closed.
         */
        fun isOpen() = paramValue == "1"

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RepaymentTotalShow> {
                override fun createFromParcel(parcel: Parcel) = RepaymentTotalShow(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<RepaymentTotalShow>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    /**
     * 尾页激励广告信息
     */
    @PropertyWhitelist
    data class TailIncentiveAdvertising(val paramKey: String, val paramValue: String): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TailIncentiveAdvertising> {
                override fun createFromParcel(parcel: Parcel) = TailIncentiveAdvertising(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<TailIncentiveAdvertising>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }

    }


    /**
     * 是否可推荐完商品再显示主界面
     */
    @PropertyWhitelist
    data class ProductRecommendStatus(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * Only the exact string "1" turns the switch on; any other value, including an empty one,
         * gives false.
         */
        fun poductRecommendSwitch() = try {
            paramValue == "1"
        } catch (e : Exception){
            false
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductRecommendStatus> {
                override fun createFromParcel(parcel: Parcel) = ProductRecommendStatus(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<ProductRecommendStatus>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }

    }



    /**
     * 毒小满激励广告轮询时间
     */
    @PropertyWhitelist
    data class DuXiaoManIntervalTime(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * The value is in seconds and is returned in milliseconds, so "5" gives 5000; an empty or
         * non-numeric value fails toLong and falls back to 2000.
         */
        fun getIntervalTime() = try {
            paramValue.toLong() * 1000
        } catch (e : Exception){
            // 默认轮询时间为2秒
            2000L
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DuXiaoManIntervalTime> {
                override fun createFromParcel(parcel: Parcel) = DuXiaoManIntervalTime(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<DuXiaoManIntervalTime>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }
}
