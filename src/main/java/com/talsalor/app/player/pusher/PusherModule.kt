/*
 * Supplies the Dagger bindings for Pusher: a Retrofit service, client options with the authorizer,
 * and singleton relays for the current client, the connection state and errors. Scoping the relays
 * as singletons lets every injector share the same streams.
 */
package com.talsalor.app.player.pusher

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionState
import com.talsalor.app.player.pusher.model.PusherError
import com.talsalor.app.player.pusher.service.PusherService
import com.talsalor.app.player.pusher.util.PusherAuthorizer
import com.talsalor.app.shared.util.Optional
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PusherModule {

    @Provides
    fun pusherService(retrofit: Retrofit): PusherService {
        return retrofit.create(PusherService::class.java)
    }

    @Provides
    @Singleton
    fun providePusherOptions(authorizer: PusherAuthorizer): PusherOptions {
        // The authorizer is what Pusher uses to authenticate private and presence channel
        // subscriptions.
        return PusherOptions()
            .setMaxReconnectionAttempts(1000)
            .setAuthorizer(authorizer)
    }

    @Provides
    @Singleton
    fun providePusherRelay(): BehaviorRelay<Optional<Pusher>> {
        // Readers see Optional.None until a client is set.
        return BehaviorRelay.createDefault(Optional.None)
    }

    @Provides
    @Singleton
    fun provideConnectionState(): BehaviorRelay<ConnectionState> {
        return BehaviorRelay.createDefault(ConnectionState.DISCONNECTED)
    }

    @Provides
    @Singleton
    fun provideErrorRelay(): PublishRelay<PusherError> {
        return PublishRelay.create()
    }
}
