package app.loan.di

import app.loan.api.OnlineLoanControlApi
import com.zendelia.loan.common.net.ApiService
import dagger.hilt.InstallIn
import h1.a_2
import v0.h_2
import v0.i_2
import z1.f_2

@h_2
@InstallIn(a_2::class)
class LoanApiModule {

    @i_2
    @f_2
    fun provideOnlineLoanApi(): OnlineLoanControlApi {
        // Base URL and client setup come from ApiService.getRetrofit(), not from this module.
        return ApiService.getRetrofit().g(OnlineLoanControlApi::class.java)
    }
}
