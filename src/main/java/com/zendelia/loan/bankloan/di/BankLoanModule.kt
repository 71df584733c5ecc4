package com.zendelia.loan.bankloan.di

import com.zendelia.loan.bankloan.api.ApiInterface
import com.zendelia.loan.common.net.ApiService
import component.HiltComponent
import dagger.hilt.InstallIn
import module.HiltModule
import module.ProvidesBinding
import scope.ProviderScope

@InstallIn(HiltComponent::class)
@HiltModule
class BankLoanModule {

    /**
     * Singleton-scoped binding: every injection shares one ApiInterface built from the common
     * Retrofit instance.
     */
    @ProviderScope
    @ProvidesBinding
    fun providerApiService(): ApiInterface = ApiService.retrofit.create(ApiInterface::class.java)
}
