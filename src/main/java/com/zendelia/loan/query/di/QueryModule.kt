/*
 * Supplies one application-wide ApiInterface for Hilt injection, built from the Retrofit instance
 * held by ApiService.
 */
package com.zendelia.loan.query.di

import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.query.api.ApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class QueryModule {

    @Provides
    @Singleton
    fun providerApiService(): ApiInterface {
        // Because of @Singleton, every injection point receives this same created instance.
        return ApiService.retrofit.create(ApiInterface::class.java)
    }
}
