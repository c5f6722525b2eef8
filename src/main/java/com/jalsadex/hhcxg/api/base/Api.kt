/*
 * Declares the server's endpoints and builds the Retrofit service for them. Api.call defers
 * building until subscription, so each call uses the current base URL. Requests run on the io
 * scheduler, and answers come back on the main thread. service() caches one ApiService per URL and
 * builds a new one, with a new OkHttp client, when the URL setting changes. Each request reads the
 * user's access key when it is sent.
 */
package com.jalsadex.hhcxg.api.base

import android.os.Handler
import android.os.Looper
import com.android.base.net.ApiConfig
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.remote.model.*
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

/** The server's envelope: code 0 with result, or an error code with its message. */
class ApiResult<out T>(val code: Int, val message: String?, val result: T?)

interface ApiService {
    @GET("app/mj")
    fun mj(): Observable<ApiResult<VmMj>>

    @FormUrlEncoded
    @POST("user/register")
    fun register(@Field("deviceId") deviceId: String?): Observable<ApiResult<VmAccessKey>>

    @GET("app/config")
    fun config(): Observable<ApiResult<VmConf>>

    @GET("user/master/info")
    fun masterInfo(@Query("code") code: String): Observable<ApiResult<VmMasterInfo>>

    @FormUrlEncoded
    @POST("user/master/bind")
    fun bindMaster(@Field("code") code: String): Observable<ApiResult<VmBindMaster>>

    @FormUrlEncoded
    @POST("event/upload")
    fun uploadEvent(@Field("deviceId") deviceId: String, @Field("playType") playType: Int): Observable<ApiResult<Any>>
}

object Api {
    /**
     * A scheduler that posts every task to the main looper's queue. Even emissions already on the
     * main thread are delivered on a later turn, not inline.
     */
    private val main = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
    private var cached: Pair<String, ApiService>? = null

    /** Built again when the base URL setting changes. The user's access key goes in a header. */
    @Synchronized
    fun service(): ApiService {
        val url = ApiConfig.baseUrl()
        // The same URL reuses the service built before.
        cached?.let { if (it.first == url) return it.second }
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val key = App.user().accessKey()
            val request = chain.request()
            // With an empty key the request goes out unchanged, without the header.
            chain.proceed(if (key.isNullOrEmpty()) request else request.newBuilder().header("accessKey", key).build())
        }.build()
        // Retrofit requires the base URL to end with a slash, or build throws.
        return Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(ApiService::class.java).also { cached = url to it }
    }

    /** Answers reach the observer on the main thread. */
    fun <T> call(block: ApiService.() -> Observable<T>): Observable<T> =
        Observable.defer { service().block() }.observeOn(main)
}
