/*
 * Registers a Hilt module in the singleton component that builds the bank-loan ApiInterface from
 * ApiService's shared Retrofit instance, so one implementation is injected app-wide.
 */
package com.zendelia.loan.bankloan.di

import com.zendelia.loan.bankloan.api.ApiInterface
import com.zendelia.loan.common.net.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class BankLoanModule {

    @Singleton
    @Provides
    fun providerApiService(): ApiInterface = ApiService.retrofit.create(ApiInterface::class.java)
}
