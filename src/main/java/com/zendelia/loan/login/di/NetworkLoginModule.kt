/*
 * Hilt module that builds the ApiInterface from the shared ApiService Retrofit instance;
 * @Singleton makes every injection share one instance for the app's lifetime.
 */
package com.zendelia.loan.login.di

import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.login.api.ApiInterface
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
