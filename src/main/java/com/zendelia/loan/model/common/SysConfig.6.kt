package com.zendelia.loan.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IsRealMan(@SerializedName("paramKey") val paramKey:String,
                     @SerializedName("paramValue") val paramValue:String): Parcelable


@Parcelize
data class ShowBankCardList(@SerializedName("paramKey") val paramKey:String, @SerializedName("paramValue") val paramValue:String):Parcelable

@Parcelize
data class DrawerCollapseFlag(@SerializedName("paramKey") val paramKey:String, @SerializedName("paramValue") val paramValue:String):Parcelable

@Parcelize
data class OfferEnvelope(@SerializedName("paramKey") val paramKey:String, @SerializedName("paramValue") val paramValue:String):Parcelable

@Parcelize
data class CommonFlagProps(@SerializedName("paramKey") val paramKey:String, @SerializedName("paramValue") val paramValue:String):Parcelable

/**
 * Gson fills these fields by reflection without running the constructor, so a key missing from the
 * JSON leaves a field null even where its type is non-null. Only gzwxtc and showalipay are
 * declared nullable, so only they force null checks.
 */
@Parcelize
data class SysConfig(@SerializedName("gzwx") val gzwx: Gzwx,
                     val gzwxtc: Gzwxtc?,
                     @SerializedName("iosDtUrl") val iosDtUrl: IosDtUrl,
                     @SerializedName("jcsjsqxy") val jcsjsqxy: Jcsjsqxy,
                     @SerializedName("jiweiDtUrl") val jiweiDtUrl: JiweiDtUrl,
                     @SerializedName("loginType") val loginType: LoginType,
                     val showalipay: Showalipay?,
                     @SerializedName("wxwa") val wxwa: Wxwa):Parcelable

{

    // Without @SerializedName, Gson matches these by field name, so the JSON keys must be exactly
    // paramKey and paramValue.
    @Parcelize
    data class Showalipay(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class LoginType(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class Jcsjsqxy(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class IosDtUrl(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class Gzwxtc(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class Gzwx(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class JiweiDtUrl(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class Wxwa(val paramKey:String, val paramValue:String):Parcelable
}

/**
 * paramValue is a var, so changing it also changes equals and hashCode, and any later parcel
 * carries the new value.
 */
@Parcelize
data class SystemParameter(@SerializedName("catId") val catId:Int,
                           @SerializedName("catName") val catName:String,
                           @SerializedName("paramKey") val paramKey:String,
                           @SerializedName("paramValue") var paramValue:String,
                           @SerializedName("remark") val remark:String,
                           @SerializedName("sortNum") val sortNum:Int):Parcelable
