/*
 * Handles an address picked from a six-part picker callback and writes it into the activity's
 * state. A type of 0 fills the living-address codes and the tvShowCity text; any other value fills
 * the company-address codes and tvCompanyAdd.
 */
package com.zendelia.loan.apiloan.ui

import kotlin.jvm.functions.Function6

private class CapitalBaseInfoActivityAddressPicker(private val type: Int, private val activity: CapitalBaseInfoActivity): Function6<String, String, String, String, String, String, Unit> {
    override fun invoke(province: String, provinceCode: String, city: String, cityCode: String, area: String, areaCode: String) {
        // Only 0 selects the living address, so 1, 2 or -1 all go to the company branch.
        if (type == 0) {
            activity.liveProvinceCode = provinceCode
            activity.liveCityCode = cityCode
            activity.liveAreaCode = areaCode
            // The names are joined with no separator, so province "A", city "B" and area "C" show
            // as "ABC".
            activity.binding.tvShowCity.setText(province + city + area)
        } else {
            activity.companyProvinceCode = provinceCode
            activity.companyCityCode = cityCode
            activity.companyAreaCode = areaCode
            activity.binding.tvCompanyAdd.setText(province + city + area)
        }
    }
}
