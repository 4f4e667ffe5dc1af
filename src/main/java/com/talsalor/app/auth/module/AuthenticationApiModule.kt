/*
 * Provides the Dagger bindings for the authentication network stack. An OkHttpClient with a header
 * interceptor and a logging interceptor is passed into a Retrofit instance that points at the
 * environment's base URL. Each auth API interface is then created from that Retrofit. The two
 * qualifier annotations tag this client and this Retrofit, so the API providers ask for exactly
 * these instances.
 */
package com.talsalor.app.auth.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.talsalor.app.auth.api.LoginApi
import com.talsalor.app.auth.api.RefreshApi
import com.talsalor.app.auth.api.ResetPasswordApi
import com.talsalor.app.auth.api.SMSApi
import com.talsalor.app.auth.api.SignupApi
import com.talsalor.app.base.Environment
import com.talsalor.app.base.network.converter.EnumConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object AuthenticationApiModule {
    /**
     * There is no scope annotation, so Dagger calls this provider for every injection, and
     * retrofit.create returns a new proxy each time.
     */
    @Provides
    fun loginApi(@AuthRetrofit retrofit: Retrofit): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    fun signupApi(@AuthRetrofit retrofit: Retrofit): SignupApi {
        return retrofit.create(SignupApi::class.java)
    }

    @Provides
    fun smsApi(@AuthRetrofit retrofit: Retrofit): SMSApi {
        return retrofit.create(SMSApi::class.java)
    }

    @Provides
    fun resetPasswordApi(@AuthRetrofit retrofit: Retrofit): ResetPasswordApi {
        return retrofit.create(ResetPasswordApi::class.java)
    }

    @Provides
    fun refreshApi(@AuthRetrofit retrofit: Retrofit): RefreshApi {
        return retrofit.create(RefreshApi::class.java)
    }

    @AuthRetrofit
    @Provides
    fun retrofit(
        @AuthOkHttp okHttpClient: OkHttpClient,
        moshi: MoshiConverterFactory,
        environment: Environment
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added, so Moshi gets first
        // choice for request and response bodies, and EnumConverterFactory is reached only for
        // conversions Moshi does not claim.
        return Retrofit.Builder()
            .baseUrl(environment.baseUrl)
            .addConverterFactory(moshi)
            .addConverterFactory(EnumConverterFactory())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @AuthOkHttp
    @Provides
    fun okHttp(
        loggingInterceptor: HttpLoggingInterceptor,
        headersInterceptor: Interceptor
    ): OkHttpClient {
        // Application interceptors run in the order they were added, so the logging interceptor
        // sees each request after headersInterceptor has run.
        return OkHttpClient.Builder()
            .addInterceptor(headersInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Qualifiers let Dagger tell this Retrofit and OkHttpClient apart from other bindings of the
     * same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AuthRetrofit

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AuthOkHttp
}
