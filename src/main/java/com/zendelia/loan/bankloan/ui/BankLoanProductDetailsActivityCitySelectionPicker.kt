package com.zendelia.loan.bankloan.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.pickerbean.CitiesInfo
import eventbus.EventBusManager
import eventbus.EventCallback
import k.a_2
import kotlin.jvm.internal.Ref

/**
 * Shows the province/city picker; confirming a different city updates the cached location.
 */
internal fun showCitySelectionPicker(activity: BankLoanProductDetailsActivity, oldOptionProvincePosition: Ref.IntRef, oldOptionCityPosition: Ref.IntRef, provinces: Ref.ObjectRef<List<CitiesInfo>>, cities: MutableList<List<CitiesInfo.City>>, curCity: Ref.ObjectRef<String?>,oldCity: String) {
    // Held in a Ref because listeners inside the layout callback need the picker this chain is
    // still building, hence the null-safe calls.
    val pickerView = Ref.ObjectRef<OptionsPickerView<Any?>>()
    // Selecting only records the city name; nothing is applied until Confirm.
    pickerView.element=a_2(activity) { options1: Int, options2: Int, _: Int, _: View? ->
        curCity.element=provinces.element[options1].city[options2].name
    }.l(ContextCompat.getColor(activity,R.color.color_EEEEEE))
        .i(14).p(3F).s(false)

        .v(oldOptionProvincePosition.element, oldOptionCityPosition.element).o(R.layout.pickerview_custom_options
        ) { view ->
            view.findViewById<View>(R.id.tvCancel).setOnClickListener {
                // Stop the timer first so its onFinish cannot also submit the application.
                activity.mCountDownTimer.cancel();
                pickerView.element?.f()
                activity.applyCreditProduct(CommonEnums.ReconfirmCityType.CANCEL)
            }
            val tvConfirm=view.findViewById<TextView>(R.id.tvConfirm)
            tvConfirm.setOnClickListener {
                pickerView.element?.E()
                pickerView.element?.f()
                activity.mCountDownTimer.cancel();
                // An unchanged city continues the application; a new one is cached, then sent as
                // autoCity.
                if (curCity.element==oldCity){
                    activity.applyCreditProduct(CommonEnums.ReconfirmCityType.ACKNOWLEDGED)
                }else{
                    CacheUtil.location=curCity.element
                    activity.viewModel.applyCityUpdate(mapOf(Pair("autoCity", CacheUtil.location)))
                }
            }
            // Each countdown tick rewrites the Confirm label, so 5 seconds left shows 5s.
            EventBusManager.getInstance().subscribe("select_time_task",object :EventCallback<String>(){
                override fun function(time: String) {
                    tvConfirm.text="确认（${time}s)"
                }
            })
        }.a() as OptionsPickerView<Any?>
    pickerView.element.H(provinces.element.toList(), cities.toList())
    pickerView.element.u(false)
    pickerView.element.x()
}
