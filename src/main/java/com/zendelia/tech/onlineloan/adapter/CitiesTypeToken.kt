/*
 * Captures List<CitiesInfo> as a runtime type for Gson parsing.
 */
package com.zendelia.tech.onlineloan.adapter

import com.google.gson.reflect.TypeToken
import com.zendelia.loan.common.pickerbean.CitiesInfo

internal class CitiesTypeToken :
    TypeToken<List<CitiesInfo>>()
