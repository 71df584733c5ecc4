/*
 * Gson type token that keeps the generic List of CitiesInfo type at runtime.
 */
package com.zendelia.loan.bankloan.ui

import com.google.gson.reflect.TypeToken
import com.zendelia.loan.common.pickerbean.CitiesInfo

class BankLoanProductDetailsActivityCitiesTypeToken: TypeToken<List<CitiesInfo>>()
