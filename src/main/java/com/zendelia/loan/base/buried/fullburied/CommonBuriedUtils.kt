/*
 * Sends analytics events. Each helper builds a payload and passes it, with a fixed event code from
 * Buried721Constant, to EventBuriedUtil.clickEventBuried721Special. Helpers that take a ready JSON
 * string forward it as it is. The others put their arguments into a JSONObject and pass it through
 * StringUtils.strToJsonStr before sending. Helpers that take a nullable Context send nothing when
 * it is null, and the send itself is wrapped in a try that logs any Exception under the tag
 * "CommonBuriedUtils", so a failed report does not reach the caller. The object holds no state;
 * only billNodata reads GlobalVariables and CommonModule.context.
 */
package com.zendelia.loan.base.buried.fullburied

import android.content.Context
import android.util.Log

import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean

import org.json.JSONObject

object CommonBuriedUtils {

    //API被拒用户转化
    fun apiRejectedUserConversionBuried(context: Context?, extraDataJson: String) {
        // The caller's JSON is forwarded unchanged, and a null context drops the event without any
        // log line, as in the other pass-through helpers below.
        try {
            if (context != null)
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_API_REJECTED_USER_CONVERSION.toString(),
                    extraDataJson
                )
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //点击活跃的信贷申请按钮
    fun bankProApplyBtnBuried(context: Context?, extraDataJson: String) {
        try {
            if (context != null)
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_XD_APPLY.toString(),
                    extraDataJson
                )
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }
    //曝光-已撤回产品
    fun beWithDrawnProductExposureBuried(context: Context?,productId: String,productType:Int,productPosition:Int) {
        try {
            if (context != null){
                val params = JSONObject()
                params.put("productId",productId)
                params.put("productType",productType)
                params.put("productPosition",productPosition)
                // The payload carries exactly the three keys above; for example productId "A1",
                // productType 2 and productPosition 0 go out under
                // JR_APP_API_BE_WITHDRAWN_PRODUCT_EXPOSURE.
                val jsonSrt = StringUtils.strToJsonStr(params).toString()
                EventBuriedUtil.clickEventBuried721Special(context, Buried721Constant.JR_APP_API_BE_WITHDRAWN_PRODUCT_EXPOSURE.toString(),jsonSrt )
            }
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //app页面曝光位
    fun billNodata(type: String) {
        Log.i("按钮提示文案","binding.emptyView.noDataSmallTip.text:"+type)
        // The bank label is picked only when showBillNodataType is exactly "bank_view" and type
        // matches the tip text exactly, double space included; "bank_view" with any other tip, or
        // any other view type, falls to the API label.
        var descColum = when {

            GlobalVariables.showBillNodataType=="bank_view"
                    &&type=="额度高  申请简单  利息低"->{
                "账单-信贷曝光位"
            }
            else-> "账单-API网贷曝光位"
        }
        // Only the send below sits inside the try; building the payload does not.
        val params = JSONObject()
        params.put("showName",descColum)
        val jsonSrt = StringUtils.strToJsonStr(params).toString()
        try {
            // The app-wide CommonModule.context is used instead of a parameter, which is why this
            // method takes no Context.
            EventBuriedUtil.clickEventBuried721Special(
                CommonModule.context,
                Buried721Constant.JR_SHOW_CONTENT.toString(), jsonSrt
            )
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //点击-补充流资按钮
    fun buChongLiuZiBtnBuried(context: Context?, extraDataJson: String) {
        try {
            if (context != null)
                // This uses JR_SHOW_CONTENT, the same event code as billNodata, so the two events
                // differ only by the payload the caller passes in.
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_SHOW_CONTENT.toString(),
                    extraDataJson
                )
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }
    //补充流资入口的展示统计
    fun capitalSupplementEventBuried (context: Context,buriedType:Int,supplementProductId:String?,displaySituation:Int){
        try {
            val jsonObject  = JSONObject()
            jsonObject.put("supplementProductId",supplementProductId)
            jsonObject.put("buriedType",buriedType)
            jsonObject.put("displaySituation",displaySituation)

            // The three values are logged before sending, so they show in the log even if the send
            // then fails.
            LogUtil.i("补充信息问题排查埋点","type:${buriedType}  productId${supplementProductId}  displaySituation:${displaySituation}")
            EventBuriedUtil.clickEventBuried721Special(context,Buried721Constant.JR_APP_CAPITAL_SUPPLEMENT_MODE.toString(),
                    StringUtils.strToJsonStr(jsonObject).toString()
            )
        }catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //点击-渠道化4钮配置
    fun channelConfigBuried(context: Context?, extraDataJson: String) {
        try {
            if (context != null)
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_CUSTOM_CONFIGURATION_CLICK.toString(),
                    extraDataJson
                )
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //曝光-渠道化4钮配置
    fun channelConfigExploreBuried(context: Context?, extraDataJson: String) {
        try {
            if (context != null)
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_CUSTOM_CONFIGURATION_EXPOSURE.toString(),
                    extraDataJson
                )
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //产品-点击产品
    fun clickProductburied(
        context: Context,
        clikcType:CommonTypeEnums.ClikcType,
        pageLoca:CommonTypeEnums.PageLoca,
        bean: ProductBean?
    ){
        try {

            // A non-blank platformCode wins first, even when needCapitalFlag is set.
            // needCapitalFlag 0 or 1 both map to XD. A null bean, or any other flag value such as
            // 2, lands on WALLET.
            var productSource=when {
                //三方
                bean?.platformCode?.isNotBlank() == true -> {CommonTypeEnums.ProductSource.TRIPARTITE_INSTITUTIONS }
                //信贷
                bean?.needCapitalFlag == 0 -> {CommonTypeEnums.ProductSource.XD}

                bean?.needCapitalFlag == 1 -> {CommonTypeEnums.ProductSource.XD}

                //钱包
                else -> {CommonTypeEnums.ProductSource.WALLET}
            }

            val params = JSONObject()
            // A null bean or id leaves productId out of the payload, since put with null removes
            // the key.
            params.put("productId",bean?.id)
            params.put("productSource",productSource.type)
            params.put("pageLoca",pageLoca.type)
            params.put("clicktype",clikcType.type)
            val jsonSrt = StringUtils.strToJsonStr(params).toString()

            EventBuriedUtil.clickEventBuried721Special(
                context,
                Buried721Constant.JR_APP_PRODUCT_CLICK_MODE.toString(),
                jsonSrt
            )
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }


    //弹窗曝光埋点
    fun dialogExplorsureBuried(context: Context?, dialogName:String) {
        try {
            if (context != null) {
                val params = JSONObject()
                params.put("dialogName",dialogName)
                val jsonSrt = StringUtils.strToJsonStr(params).toString()
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_DIALOG_EXPOSURE.toString(),
                    jsonSrt
                )
            }
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //曝光位触发埋点
    fun exposurePositionTriggerBuried(context: Context?, triggerPosition: Int) {
        try {
            if (context != null) {
                val params = JSONObject()
                // The time is taken when this method runs and formatted by
                // DateUtils.stampToDate721, so it records when the report was made.
                val triggerTime = DateUtils.stampToDate721(System.currentTimeMillis())
                params.put("triggerPosition",triggerPosition)
                params.put("triggerTime",triggerTime)
                val jsonSrt = StringUtils.strToJsonStr(params).toString()
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_EXPOSURE_POSITION_TRIGGER.toString(),
                    jsonSrt
                )
            }
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    //点击主动提额模式
    fun withdrawDeposit(
        context: Context,
        productId:String?,
        orderNo:String?,
        productType:CommonTypeEnums.ProductType,
        loanTerm:String?="",
        quota:String?=""
    ) {
        try {

            val params = JSONObject()
            params.put("orderNo",orderNo)
            // loanTerm and quota default to empty strings, so omitted arguments still send the
            // keys; passing null explicitly drops them.
            params.put("loanTerm",loanTerm)
            params.put("quota",quota)
            params.put("productId",productId)
            // success is always YES and message always empty, so this event records only the
            // attempt and carries no failure detail.
            params.put("success",CommonTypeEnums.IsYes.YES.type)
            params.put("productType",productType.type)
            params.put("message","")
            val jsonSrt = StringUtils.strToJsonStr(params).toString()
            EventBuriedUtil.clickEventBuried721Special(
                context,
                Buried721Constant.JR_APP_ACTIVE_DRAW_MODE.toString(),
                jsonSrt
            )

        } catch (e: Exception) {
            Log.e("CommonBuriedUtils", e.toString())
        }
    }

    // 用户分层-失效用户埋点
    fun invalidUserBuried(context: Context?, isTailuser: CommonTypeEnums.IsYes, deviceId: String) {
        try {
            if (context != null) {
                val params = JSONObject()
                // The enum's type value is sent, not its name, under the code
                // JR_APP_WALLET_UPDATE.
                params.put("isTailuser",isTailuser.type)
                params.put("deviceId",deviceId)
                val jsonSrt = StringUtils.strToJsonStr(params).toString()
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_WALLET_UPDATE.toString(),
                    jsonSrt
                )
            }
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    // 详情页异常信息埋点
    fun isMatchsuccessfullyBuried(context: Context?, isMatchsuccessfully: String) {
        try {
            if (context != null) {
                val params = JSONObject()
                params.put("isMatchsuccessfully",isMatchsuccessfully)
                val jsonSrt = StringUtils.strToJsonStr(params).toString()
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_CREDITLOAN_DETAILPAGE_VIEW.toString(),
                    jsonSrt
                )
            }
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    // 离开页是否需要上报
    fun leavePageInputBuried(context: Context?, isTailuser: Int) {
        try {
            if (context != null) {
                val params = JSONObject()
                // The value passed as isTailuser is reported under the key isInput.
                params.put("isInput",isTailuser)
                val jsonSrt = StringUtils.strToJsonStr(params).toString()
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_LEAVE_PAGE_INPUT.toString(),
                    jsonSrt
                )
            }
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }

    // 解锁弹窗
    fun unlockDialogPositionBuried(context: Context?, position: Int) {
        try {
            if (context != null) {
                val params = JSONObject()
                // The position is sent unchanged under JR_APP_INVALIDUSER_UNLOCK_PRO_VISIBLE; no
                // range is checked.
                params.put("unlockDialogPosition",position)
                val jsonSrt = StringUtils.strToJsonStr(params).toString()
                EventBuriedUtil.clickEventBuried721Special(
                    context,
                    Buried721Constant.JR_APP_INVALIDUSER_UNLOCK_PRO_VISIBLE.toString(),
                    jsonSrt
                )
            }
        } catch (e:Exception){
            Log.e("CommonBuriedUtils",e.toString())
        }
    }
}
