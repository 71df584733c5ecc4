/*
 * Supplies the ApiInterface that the repositories receive through their constructors, built by
 * Retrofit from the shared ApiService.retrofit instance.
 */
package com.zendelia.loan.home.di

import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.home.api.ApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)//APP级别
@Module
class NetworkHomeModule {

    /**
     * Being a singleton in SingletonComponent, the proxy is created once and every injection
     * shares it.
     */
    @Singleton
    @Provides
    fun providerApiService(): ApiInterface {
        return ApiService.retrofit.create(ApiInterface::class.java)
    }
}
