package com.zendelia.loan.home.ui

import android.os.Bundle
import com.zendelia.loan.arouter.utils.NavigationUtils

class HomeFragmentCityPickerAskPermissionAction(private val homeFragment: HomeFragment):Function0<Unit> {
    override fun invoke() {
        // The picker result comes back to this fragment with request code 1006.
        NavigationUtils.fragmentNavigationForResult(homeFragment, "/home/home/cityPicker", Bundle(), 1006)
    }

}
