package app.loan.api

import c3.a_2
import c3.k_2
import c3.o_2
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.tech.onlineloan.data.CapitalsOnline

/**
 * Both calls take an untyped map, so key names and value types are checked only server-side; a
 * misspelled key still compiles.
 */
interface OnlineLoanControlApi : BaseApiInterface {
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/onlineLoanControl/getCapitalField")
    suspend fun getCapitalField(@a_2 params: Map<String, Any>): BaseResult<CapitalsOnline>

    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/onlineLoanControl/save")
    suspend fun save(@a_2 params: Map<String, Any>): BaseResult<Any>
}
