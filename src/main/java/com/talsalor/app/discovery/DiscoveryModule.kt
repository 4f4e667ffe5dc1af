/*
 * Dagger module that turns the injected Retrofit instance into three API interfaces, which share
 * its base URL, client and converters.
 */
package com.talsalor.app.discovery

import com.talsalor.app.directMessages.service.DiscoveryService
import com.talsalor.app.discovery.service.UnreadService
import com.talsalor.app.home.service.ReelService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DiscoveryModule {

    /**
     * No scope annotation, so each injection creates a new proxy.
     */
    @Provides
    fun provideDiscoveryService(retrofit: Retrofit): DiscoveryService {
        return retrofit.create(DiscoveryService::class.java)
    }

    @Provides
    fun providesUnreadService(retrofit: Retrofit): UnreadService {
        return retrofit.create(UnreadService::class.java)
    }

    @Provides
    fun providesReelService(retrofit: Retrofit): ReelService {
        return retrofit.create(ReelService::class.java)
    }
}
