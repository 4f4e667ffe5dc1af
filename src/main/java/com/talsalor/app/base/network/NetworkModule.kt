/*
 * Dagger module that builds the HTTP stack. A Moshi instance with enum, Date and Instant adapters
 * feeds a converter factory, and Retrofit combines that with an OkHttpClient on the environment's
 * base URL. The client passes each request through four interceptors, which add the auth header
 * and common app headers, report to the bug reporter, and log.
 */
package com.talsalor.app.base.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.auth.usecase.RefreshAuthUseCase
import com.talsalor.app.base.AppVersion
import com.talsalor.app.base.Environment
import com.talsalor.app.base.network.converter.EnumConverterFactory
import com.talsalor.app.base.network.model.AdapterModule
import com.talsalor.app.base.network.model.InstantAdapter
import com.talsalor.app.bug_reporter.api.BugReporterNetworkInterceptor
import com.talsalor.app.migration.adapter.DateAdapter
import com.talsalor.app.shared.use_case.UniqueDeviceIdUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.Instant
import java.util.Date
import javax.inject.Qualifier

@Module
object NetworkModule {

    const val DEFAULT_TIMEOUT = 10000L

    /**
     * Retrofit asks converter factories in the order they are added, so the Moshi factory is
     * consulted before EnumConverterFactory for each type.
     */
    @Provides
    fun retrofit(
        okHttpClient: OkHttpClient,
        moshi: MoshiConverterFactory,
        environment: Environment
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(environment.baseUrl)
            .addConverterFactory(moshi)
            .addConverterFactory(EnumConverterFactory())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()

    @Provides
    fun moshiAdapter(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * The set is a Dagger multibinding of every EnumAdapterWithType. JvmSuppressWildcards keeps
     * the Set key in the form Dagger binds it, so the set resolves to the provided bindings.
     */
    @Provides
    fun moshi(adapters: Set<@JvmSuppressWildcards AdapterModule.EnumAdapterWithType>): Moshi =
        Moshi.Builder().apply {
            // Moshi prefers adapters added earlier, so these enum, Date and Instant adapters win over the
            // reflective Kotlin factory added last as fallback.
            adapters.forEach { add(it.type, it.adapter) }
            add(Date::class.java, DateAdapter())
            add(Instant::class.java, InstantAdapter())
            add(KotlinJsonAdapterFactory())
        }.build()

    /**
     * OkHttp runs application interceptors in the order added. The auth and app headers are
     * therefore attached before the bug reporter and logger see the request.
     */
    @Provides
    fun okHttp(
        @AuthHeaderInterceptor authHeaderInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        headersInterceptor: Interceptor,
        bugReporterNetworkInterceptor: BugReporterNetworkInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authHeaderInterceptor)
            .addInterceptor(headersInterceptor)
            .addInterceptor(bugReporterNetworkInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    @Provides
    fun loggingInterceptor(timberLogger: HttpLoggingInterceptor.Logger): HttpLoggingInterceptor =
        HttpLoggingInterceptor(
            logger = timberLogger
        ).apply {
            // With level NONE, the interceptor logs nothing, so TimberLogger receives no messages
            // until this level is raised.
            level = HttpLoggingInterceptor.Level.NONE
        }

    /**
     * Every request gets these four headers. addHeader appends rather than replaces, so a request
     * that already carries one of them sends it twice.
     */
    @Provides
    fun getHeadersInterceptor(
        appVersion: AppVersion,
        uniqueDeviceIdUseCase: UniqueDeviceIdUseCase
    ): Interceptor = Interceptor { chain ->
        val requestBuilder = chain.request().newBuilder()
            .addHeader("App-Version", appVersion.versionName)
            .addHeader("App-Platform", "android")
            .addHeader("Service", "Spotify")
            .addHeader("sth-device-uid", uniqueDeviceIdUseCase.uniqueDeviceId)
        chain.proceed(requestBuilder.build())
    }

    /**
     * runBlocking holds OkHttp's calling thread until getLatestAuth returns. A null result sends
     * the request without an Authorization header. A non-null token is sent as the raw header
     * value, and no scheme prefix is added here.
     */
    @AuthHeaderInterceptor
    @Provides
    fun getAuthHeaderInterceptor(
        refreshAuthUseCase: RefreshAuthUseCase
    ): Interceptor =
        Interceptor { chain ->
            val jwt = runBlocking { refreshAuthUseCase.getLatestAuth() }
            val requestBuilder = chain.request().newBuilder()
            if (jwt != null) {
                requestBuilder.addHeader("Authorization", jwt)
            }
            chain.proceed(requestBuilder.build())
        }

    @Provides
    fun timberLogger(): HttpLoggingInterceptor.Logger = TimberLogger()

    /**
     * This qualifier distinguishes the auth interceptor from the unqualified headers Interceptor
     * binding, since both have the same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AuthHeaderInterceptor
}
