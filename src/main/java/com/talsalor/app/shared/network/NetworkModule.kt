/*
 * Dagger module that wires three HTTP stacks: a main client with auth, version, error and
 * unauthorized interceptors for the backend URL; an auth client with only version and Instabug
 * interceptors, used for pings; and a Spotify client with its own interceptor and authenticator.
 * Every Retrofit shares one Gson converter and an RxJava2 adapter running calls on the io
 * scheduler. Several providers are open so a subclass can swap URLs or clients.
 */
package com.talsalor.app.shared.network

import com.google.gson.Gson
import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor
import com.talsalor.app.auth.network.AuthInterceptor
import com.talsalor.app.player.provider.spotify.network.SpotifyApiInterceptor
import com.talsalor.app.player.provider.spotify.network.SpotifyAuthenticator
import com.talsalor.app.player.provider.spotify.service.SpotifyApiService
import com.talsalor.app.player.provider.spotify.service.SpotifyAuthService
import com.talsalor.app.shared.network.connection.PingService
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class NetworkModule {

    @BaseUrl
    @Provides
    @Singleton
    open fun baseUrl(@Prefix prefix: String): String {
        return "https://$prefix.backend.example"


    }

    /**
     * createWithScheduler makes each Rx call subscribe on Schedulers.io(), so callers need not add
     * subscribeOn for the network work.
     */
    @Provides
    @Singleton
    fun provideCallAdapterFactory(): RxJava2CallAdapterFactory {

        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    }

    /**
     * Unscoped, so each injection gets a new factory wrapping the same injected Gson.
     */
    @Provides
    fun provideConverterFactory(gson: Gson): GsonConverterFactory {

        return GsonConverterFactory.create(gson)

    }

    @Provides
    fun logger(gson: Gson): HttpLoggingInterceptor.Logger {
        return HttpLoggingInterceptor.Logger {
            // Log messages are discarded.
        }
    }

    @Provides
    fun loggingInterceptor(logger: HttpLoggingInterceptor.Logger): HttpLoggingInterceptor {

        return HttpLoggingInterceptor(logger).apply {

            level = HttpLoggingInterceptor.Level.BODY

        }
    }

    @Provides
    fun instabugNetworkInterceptor(): InstabugOkhttpInterceptor {
        return InstabugOkhttpInterceptor()
    }

    /**
     * Application interceptors nest in the order added, so auth runs first on the request, and the
     * error and unauthorized interceptors see the response only after Instabug's has handled it.
     */
    @Provides
    @Singleton
    open fun httpClient(
        authInterceptor: AuthInterceptor,
        appVersionInterceptor: AppVersionInterceptor,
        serverErrorResponseInterceptor: ServerErrorResponseInterceptor,
        unauthorizedResponseInterceptor: UnauthorizedResponseInterceptor,
        instabugNetworkInterceptor: InstabugOkhttpInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(appVersionInterceptor)
            .addInterceptor(serverErrorResponseInterceptor)
            .addInterceptor(unauthorizedResponseInterceptor)
            .addInterceptor(instabugNetworkInterceptor)
            .build()
    }

    /**
     * Unqualified, so any Retrofit injected without a qualifier gets this main backend instance.
     */
    @Provides
    @Singleton
    fun talsalorRetrofit(
        okHttpClient: OkHttpClient,
        callAdapterFactory: RxJava2CallAdapterFactory,
        converterFactory: GsonConverterFactory,
        @BaseUrl baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Omits the auth and error interceptors, so requests carry version headers but nothing
     * AuthInterceptor would add.
     */
    @AuthHttpClient
    @Provides
    @Singleton
    open fun authHttpClient(
        appVersionInterceptor: AppVersionInterceptor,
        instabugNetworkInterceptor: InstabugOkhttpInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(appVersionInterceptor)
            .addInterceptor(instabugNetworkInterceptor)
            .build()
    }

    @AuthRetrofit
    @Provides
    @Singleton
    fun talsalorAuthRetrofit(
        @AuthHttpClient okHttpClient: OkHttpClient,
        callAdapterFactory: RxJava2CallAdapterFactory,
        converterFactory: GsonConverterFactory,
        @BaseUrl baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * OkHttp asks the authenticator for a retry request after a 401, while the interceptor runs on
     * every call; no version headers are sent here.
     */
    @SpotifyHttpClient
    @Provides
    @Singleton
    open fun spotifyClient(
        spotifyApiInterceptor: SpotifyApiInterceptor,
        spotifyAuthenticator: SpotifyAuthenticator,
        instabugNetworkInterceptor: InstabugOkhttpInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .authenticator(spotifyAuthenticator)
            .addInterceptor(spotifyApiInterceptor)
            .addInterceptor(instabugNetworkInterceptor)
            .build()
    }

    @SpotifyRetrofit
    @Provides
    @Singleton
    fun spotifyRetrofit(
        @SpotifyHttpClient okHttpClient: OkHttpClient,
        callAdapterFactory: RxJava2CallAdapterFactory,
        converterFactory: GsonConverterFactory,
        @SpotifyBaseUrl baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .build()
    }

    @Provides
    fun spotifyUserService(@SpotifyRetrofit retrofit: Retrofit): SpotifyApiService {
        return retrofit.create(SpotifyApiService::class.java)
    }

    /**
     * Takes the unqualified Retrofit, so this service's relative paths resolve against the main
     * backend through the main client, not the Spotify one.
     */
    @Provides
    fun spotifyTokenService(retrofit: Retrofit): SpotifyAuthService {
        return retrofit.create(SpotifyAuthService::class.java)
    }

    /**
     * Uses the auth Retrofit, so pings bypass the auth and error interceptors.
     */
    @Provides
    fun pingService(@AuthRetrofit retrofit: Retrofit): PingService {
        return retrofit.create(PingService::class.java)
    }

    /**
     * Sent on backend requests as the App-Version header.
     */
    @AppVersion
    @Provides
    @Singleton
    fun appVersion(): String {
        return "1.2.24 (151)"
    }

    /**
     * Open, so a subclass can return another prefix and thereby change the base URL.
     */
    @Prefix
    @Provides
    @Singleton
    open fun prefix(): String {
        return "production1"
    }

    @SpotifyBaseUrl
    @Provides
    @Singleton
    open fun spotifyBaseUrl(): String {
        // Retrofit rejects a base URL with a path but no trailing slash; with it, relative paths
        // resolve under v1/.
        return "https://api.spotify.com/v1/"
    }
}
