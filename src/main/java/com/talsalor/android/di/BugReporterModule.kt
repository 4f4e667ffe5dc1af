/*
 * Builds a bug-reporter networking stack that is kept apart from the app's other clients by the
 * two qualifiers. The qualified OkHttpClient, which has only the injected logging interceptor,
 * feeds a qualified Retrofit. That Retrofit uses the base address environment.stationBugUrl and
 * converts with the shared Moshi. BugReporterApi is then created from that Retrofit. The module
 * also supplies Moshi adapters for a single RegularLog, a single NetworkLog and a List<LogEntry>.
 */
package com.talsalor.android.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapter
import com.talsalor.app.base.Environment
import com.talsalor.app.bug_reporter.api.BugReporterApi
import com.talsalor.app.bug_reporter.model.LogEntry
import com.talsalor.app.bug_reporter.model.NetworkLog
import com.talsalor.app.bug_reporter.model.RegularLog
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Opt-in is needed for the reified moshi.adapter<T>() extension used by the two single-log
 * providers.
 */
@OptIn(ExperimentalStdlibApi::class)
@Module
object BugReporterModule {

    @Provides
    fun provideBugReporter(
        @BugReporterRetrofit retrofit: Retrofit,
    ): BugReporterApi = retrofit.create(BugReporterApi::class.java)

    @BugReporterRetrofit
    @Provides
    fun provideRetrofit(
        environment: Environment,
        moshi: Moshi,
        @BugReporterOkHttp okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(environment.stationBugUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @BugReporterOkHttp
    @Provides
    fun okHttp(
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient = OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

    @Provides
    fun provideApplicationLogAdapter(moshi: Moshi) = moshi.adapter<RegularLog>()

    @Provides
    fun provideNetworkLogAdapter(moshi: Moshi) = moshi.adapter<NetworkLog>()

    /**
     * The list type is erased at runtime, so Types.newParameterizedType rebuilds List<LogEntry>
     * for Moshi to pick the element adapter.
     */
    @Provides
    fun getLogsJsonAdapter(
        moshi: Moshi,
    ): JsonAdapter<List<LogEntry>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LogEntry::class.java,
        ),
    )
}
