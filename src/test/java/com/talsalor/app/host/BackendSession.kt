package com.talsalor.app.host

import backend.ReplacementBackend
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The replacement backend for a job test, signed in as one of its seed accounts: [client] sends the
 * session's token as the app's interceptor does, [api] makes a Retrofit interface on it. The login
 * request is already taken, so [backend]'s takeRequest() starts at the test's first call.
 */
class BackendSession(email: String = "ana@example.com", password: String = "password1") : AutoCloseable {
    val backend: ReplacementBackend = ReplacementBackend.start()
    val token: String = login(email, password)
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()

    init {
        backend.takeRequest()
    }

    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(backend.baseUrl + "/").client(client)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(type)

    /** Sends one request with the session's token outside the app's interfaces; returns the status. */
    fun call(method: String, path: String, json: String? = null): Int =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
            .header("Authorization", token).build()).execute().use { it.code }

    private fun login(email: String, password: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "/login")
            .post("""{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.header("Authorization") ?: error("login failed: ${it.code}") }

    override fun close() = backend.close()
}
