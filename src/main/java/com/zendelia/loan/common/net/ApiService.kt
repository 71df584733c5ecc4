/*
 * Builds Retrofit instances for the app gateway. The base URL comes from the cached value or, when
 * that is empty, from a debug or release default. Each access to retrofit or getRetrofit creates a
 * new OkHttpClient, which gets timeouts, logging and chuck interceptors in debug mode only, and an
 * auth interceptor. That client is then wrapped with a Gson converter. The debug path reads
 * CommonModule.context, so initContext must run before the first request in debug mode.
 */
package com.zendelia.loan.common.net

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.net.util.AuthInterceptor
import com.zendelia.loan.common.net.util.MyLoggingInterceptor
import com.zendelia.loan.common.utils.ChuckCollectorUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiService {
    companion object {
        //基础地址
        private const val BASE_RELEASE_URL = "https://gw-pro-external.example/app-api/"
        const val BASE_TEST_URL = "https://gw-test-external.example/app-api/"
        const val DEV_URL_PART_STR = "gw-dev-external"
        val BASE_URL: String
            get() {
                // A non-empty cached URL takes priority over both defaults, so a value stored
                // through CacheUtil redirects every Retrofit built after it is stored.
                var url = CacheUtil.getBaseUrl()
                if (url.isEmpty()) {
                    // the settings app.gateway.test / app.gateway.release point the fixed gateways elsewhere (runs and tests: 127.0.0.1)
                    url = if (CommonModule.isDebug()) System.getProperty("app.gateway.test", BASE_TEST_URL)
                    else System.getProperty("app.gateway.release", BASE_RELEASE_URL)
                }
                return url
            }
        /**
         * Overwritten with the newly built client on each read of httpClient.
         */
        private lateinit var sHttpClient: OkHttpClient

        private val httpClient: OkHttpClient
            get() {
                val builder = OkHttpClient.Builder()
                builder.writeTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(20000, TimeUnit.MILLISECONDS)
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                if (CommonModule.isDebug()) {
                    //设置 Debug Log 模式
                    builder.addInterceptor(
                        MyLoggingInterceptor(
                            LoggingInterceptor.Builder()
                                .setLevel(
                                    Level.BASIC
                                )
                                .log(5)
                                .request(
                                    "Request"
                                )
                                .response(
                                    "Response"
                                )
                        )
                    )
                }
                if (CommonModule.isDebug()) {
                    //开启chuck
                    val chuckerInterceptor = ChuckCollectorUtils.builder(CommonModule.context)
                    // builder can return null, and in that case no chuck interceptor is added.
                    chuckerInterceptor?.let {
                        builder.addInterceptor(it)
                    }
                }
                //增加鉴权拦截器
                builder.addInterceptor(AuthInterceptor())
                // These 40-second settings replace the earlier 30, 20 and 15 second write, read
                // and connect values, so all four timeouts end at 40 seconds. The auth interceptor
                // is added last, so it runs after the logging and chuck interceptors on the
                // request path.
                sHttpClient = builder.callTimeout(40, TimeUnit.SECONDS)
                    .connectTimeout(40, TimeUnit.SECONDS)
                    .readTimeout(40, TimeUnit.SECONDS)
                    .writeTimeout(40, TimeUnit.SECONDS).build()
                return sHttpClient
            }

        val retrofit: Retrofit
            get() = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()

        /**
         * Works like retrofit but uses the base URL the caller passes in, which Retrofit requires
         * to end with a slash.
         */
        fun getRetrofit(url : String): Retrofit {
            return Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
    }
}
