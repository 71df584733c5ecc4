/*
 * Hilt module that binds ApiInterface for injection by building it from the shared Retrofit
 * instance held by ApiService.
 */
package com.zendelia.loan.ocr.di

import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.ocr.api.ApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkLoginModule {
    @Singleton
    @Provides
    fun providerApiService(): ApiInterface {
        return ApiService.retrofit.create(ApiInterface::class.java)
    }
}
