/*
 * Routes the home fragment to the city picker for a result, tagged with the city-picker request
 * code so the reply can be matched.
 */
package com.zendelia.loan.home.ui

import android.os.Bundle
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode

class HomeFragmentCityPickerAskPermissionAction(private val homeFragment: HomeFragment):Function0<Unit> {
    override fun invoke() {
        NavigationUtils.fragmentNavigationForResult(homeFragment, "/home/home/cityPicker", Bundle(), RequestCode.CITY_PICKER_REQUEST_CODE)
    }

}
