/*
 * Dagger bindings for the socket layer: a Retrofit-backed SocketApi, one shared PusherOptions, and
 * two separate connected-socket trackers told apart by qualifier.
 */
package com.talsalor.app.socket.module

import com.pusher.client.PusherOptions
import com.talsalor.app.so.TrackConnectedSocketsRepository
import com.talsalor.app.socket.SocketAuthorizer
import com.talsalor.app.socket.api.SocketApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object SocketModule {

    @Provides
    fun provideSocketApi(
        retrofit: Retrofit
    ): SocketApi =
        retrofit.create(SocketApi::class.java)

    @Provides
    @Singleton
    fun provideSocketOptions(
        authorizer: SocketAuthorizer,
        additionalConfig: AdditionalSocketConfiguration
    ): PusherOptions =
        PusherOptions()
            .setMaxReconnectionAttempts(1000)
            .setAuthorizer(authorizer)
            .run {
                // The nested run puts additionalConfig in scope as the dispatch receiver, which a
                // member extension needs before it can be called on the options.
                additionalConfig.run {
                    setAdditionalConfiguration()
                }
            }

    /**
     * Each qualifier gets its own singleton, so user and station subscriptions are tracked in
     * different repositories.
     */
    @UserSockets
    @Provides
    @Singleton
    fun provideUserRepository(): TrackConnectedSocketsRepository =
        TrackConnectedSocketsRepository()

    @StationSockets
    @Provides
    @Singleton
    fun provideStationRepository(): TrackConnectedSocketsRepository =
        TrackConnectedSocketsRepository()
}
