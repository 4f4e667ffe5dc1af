/*
 * Dagger module that supplies the singleton Moshi adapters FirebaseRemoteConfigManager uses to
 * parse JSON-valued remote config keys. Each adapter is built from the injected Moshi instance.
 * Whether the Kotlin data classes parse therefore depends on how that Moshi instance is
 * configured.
 */
package com.talsalor.app.remoteconfig.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.talsalor.app.remoteconfig.model.FirebaseAppData
import com.talsalor.app.remoteconfig.model.PlusSubscriptionPollingDelayData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RemoteConfigModule {

    @Singleton
    @Provides
    fun provideFirebaseAppDataAdapter(moshi: Moshi): JsonAdapter<FirebaseAppData> {
        return moshi.adapter(FirebaseAppData::class.java)
    }

    @Singleton
    @Provides
    fun providePlusSubscriptionPollingDelayDataAdapter(moshi: Moshi): JsonAdapter<PlusSubscriptionPollingDelayData> {
        return moshi.adapter(PlusSubscriptionPollingDelayData::class.java)
    }
}
