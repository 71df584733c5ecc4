package app.loan.di

import app.loan.api.OnlineLoanControlApi
import com.zendelia.loan.common.net.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LoanApiModule {

    @Provides
    @Singleton
    fun provideOnlineLoanApi(): OnlineLoanControlApi {
        // Base URL and client setup come from ApiService.retrofit, not from this module.
        return ApiService.retrofit.create(OnlineLoanControlApi::class.java)
    }
}
