/*
 * Supplies a Retrofit for upload calls that uses ApiService's base URL but its own OkHttpClient.
 * That client is created once, reused afterwards, and has 40-second timeouts and no interceptors.
 */
package com.zendelia.loan.common.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 *@description 上传接口独立出来
 */
class UploadApiService {
    companion object {

        private var sHttpClient: OkHttpClient? = null

        val retrofit: Retrofit
            get() = Retrofit.Builder()
                .baseUrl(ApiService.BASE_URL)
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        private fun getHttpClient(): OkHttpClient {
            // The outer check skips the lock once the client exists. The inner check runs under
            // the lock, so a thread that waited there reuses the client another thread just built
            // instead of building a second one.
            if (sHttpClient == null) {
                synchronized(UploadApiService::class.java) {
                    if (sHttpClient == null) {
                        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                        sHttpClient = builder.callTimeout(40, TimeUnit.SECONDS)
                            .connectTimeout(40, TimeUnit.SECONDS)
                            .readTimeout(40, TimeUnit.SECONDS)
                            .writeTimeout(40, TimeUnit.SECONDS).build()
                    }
                }
            }
            // Non-null here because both branches above leave sHttpClient assigned.
            return sHttpClient!!
        }
    }
}
