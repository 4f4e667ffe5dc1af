package com.talsalor.app.shared.network.connection

import io.reactivex.Completable
import retrofit2.http.GET

/**
 * Retrofit endpoint whose completion time is the latency sample.
 */
interface PingService {
    @GET("/ping")
    fun ping(): Completable
}
