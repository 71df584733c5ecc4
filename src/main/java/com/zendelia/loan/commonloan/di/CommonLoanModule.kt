/*
 * Hilt module that builds ApiInterface from the shared ApiService Retrofit instance; @Singleton
 * gives every injection point, the repository included, the same proxy.
 */
package com.zendelia.loan.commonloan.di

import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.commonloan.api.ApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonLoanModule {

    /**
     * 公共的api
     */
    @Singleton
    @Provides
    fun providerApiService(): ApiInterface =
        ApiService.retrofit.create(ApiInterface::class.java)
}
