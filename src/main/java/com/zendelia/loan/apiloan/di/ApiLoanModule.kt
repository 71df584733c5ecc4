/*
 * Supplies two Retrofit service proxies to Hilt's singleton component, so every injection point
 * shares one instance of each interface.
 */
package com.zendelia.loan.apiloan.di

import com.zendelia.loan.apiloan.api.ApiInterface
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.common.net.UploadApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApiLoanModule {

    @Provides
    @Singleton
    fun providerApiService(): ApiInterface = ApiService.retrofit.create(ApiInterface::class.java)

    @Provides
    @Singleton
    fun providerUploadApiService(): BaseApiInterface = UploadApiService.retrofit.create(BaseApiInterface::class.java)

}
