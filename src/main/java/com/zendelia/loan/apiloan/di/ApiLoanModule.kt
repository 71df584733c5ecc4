package com.zendelia.loan.apiloan.di

import com.zendelia.loan.apiloan.api.ApiInterface
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.common.net.UploadApiService

import dagger.hilt.InstallIn

import h1.a_2

import v0.h_2
import v0.i_2

import z1.f_2

@h_2
@InstallIn(a_2::class)
class ApiLoanModule {

    @i_2
    @f_2
    fun providerApiService(): ApiInterface = ApiService.retrofit.g(ApiInterface::class.java)

    /**
     * Upload calls are bound to UploadApiService.retrofit rather than to ApiService.retrofit.
     */
    @i_2
    @f_2
    fun providerUploadApiService(): BaseApiInterface = UploadApiService.retrofit.g(BaseApiInterface::class.java)

}
