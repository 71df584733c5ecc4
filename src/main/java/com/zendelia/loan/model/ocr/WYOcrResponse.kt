/*
 * Holds ID card fields from OCR, all nullable strings; only the number and name are var and can
 * change later. @Parcelize generates the Parcelable code for Bundle or Intent passing.
 */
package com.zendelia.loan.model.ocr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WYOcrResponse(
    var idCardNo: String?,        //用户身份证号
    var idCardName: String?,      //用户姓名
    val sex: String?,             //性别
    val nationality: String?,     //民族
    val birthDate: String?,       //出生日期
    val address: String?,         //居住地址
    val authority: String?,       //签发机关
    val startDate: String?,       //有效期开始日期
    val endDate: String?,         //有效期结束日期
    val idCardFront: String?,     //身份证正面照
    val idCardBack: String?       //身份证反面照
) : Parcelable
