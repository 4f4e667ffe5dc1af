package com.talsalor.app.host

import backend.ReplacementBackend
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.base.network.converter.EnumConverterFactory
import java.io.File
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The replacement backend for a job test, signed in as one of its seed accounts: [client] sends the
 * session's token as the app's interceptor does, [api] makes a Retrofit interface on it. The login
 * request is already taken, so [backend]'s takeRequest() starts at the test's first call. With [plus], the
 * account has Plus on the server (set here, by the test alone: the backend's seed has no paid account).
 */
class BackendSession(email: String = "ana@example.com", password: String = "password1", plus: Boolean = false) : AutoCloseable {
    val backend: ReplacementBackend = if (plus) ReplacementBackend.start(dataFile = plusSeed(email)) else ReplacementBackend.start()
    val token: String = logIn(backend.baseUrl, email, password)["Authorization"]!!
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()

    init {
        backend.takeRequest()
    }

    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(backend.baseUrl + "/").client(client)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addConverterFactory(EnumConverterFactory()).build().create(type)

    /** Sends one request with the session's token outside the app's interfaces; returns the status. */
    fun call(method: String, path: String, json: String? = null): Int =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
            .header("Authorization", token).build()).execute().use { it.code }

    /** The seed with [email]'s account subscribed to Plus through Google Play. */
    private fun plusSeed(email: String): File {
        val json = Moshi.Builder().build().adapter(Any::class.java)
        @Suppress("UNCHECKED_CAST") val seed = json.fromJson(File("stubs/backend/backend-data.json").readText()) as Map<String, Any?>
        @Suppress("UNCHECKED_CAST") (seed["accounts"] as List<MutableMap<String, Any?>>).first { it["email"] == email }["plus"] = mapOf(
            "status" to "subscribed", "purchase_provider" to "google_play_billing", "renewal_date" to System.currentTimeMillis() + 2_592_000_000)
        return File.createTempFile("backend-plus", ".json").apply { deleteOnExit(); writeText(json.toJson(seed)) }
    }

    override fun close() = backend.close()
}

/** Signs in to the backend at [baseUrl] as the app's login does: the answer's headers (Authorization, pusher). */
fun logIn(baseUrl: String, email: String, password: String): Headers =
    OkHttpClient().newCall(Request.Builder().url("$baseUrl/login")
        .post("""{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build())
        .execute().use { if (it.header("Authorization") == null) error("login failed: ${it.code}") else it.headers }
