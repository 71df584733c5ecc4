/*
 * Keeps the generic type List<CitiesInfo> at runtime so Gson can parse a JSON city list despite
 * type erasure.
 */
package com.zendelia.loan.apiloan.ui

import com.google.gson.reflect.TypeToken
import com.zendelia.loan.common.pickerbean.CitiesInfo

internal class CapitalBaseInfoActivityTypeToken : TypeToken<List<CitiesInfo>>()
