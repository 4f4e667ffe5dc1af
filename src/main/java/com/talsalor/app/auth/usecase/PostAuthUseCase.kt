/*
 * Runs the setup that follows sign-in and hands back the socket connection state as a flow.
 * Nothing runs until the flow is collected. The onStart block then waits for one server time
 * refresh, starts Phenix unless the feature flag turns it off, stores the push token and sets the
 * analytics user id. After that, only Connected states pass through, and each one triggers account
 * and presence subscriptions. Every step runs on the IO dispatcher.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.push_notification.use_case.PushNotificationRegistrationUseCase
import com.talsalor.app.servertime.usecase.RefreshServerTime
import com.talsalor.app.socket.model.SocketConnectionState
import com.talsalor.app.socket.usecase.SocketConnection
import com.talsalor.app.socket.usecase.SubscribeToAccountEventsUseCase
import com.talsalor.app.socket.usecase.SubscribeToPresenceEventsUseCase
import com.talsalor.app.util.Lumber

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@Singleton
class PostAuthUseCase @Inject constructor(
    private val featureFlagReducer: FeatureFlagReducer,
    private val socketConnection: SocketConnection,
    private val phenixConnection: Lazy<PhenixConnection>,
    private val refreshServerTime: RefreshServerTime,
    private val subscribeToAccountEventsUseCase: SubscribeToAccountEventsUseCase,
    private val subscribeToPresenceEventsUseCase: SubscribeToPresenceEventsUseCase,
    private val pushNotificationRegistrationUseCase: PushNotificationRegistrationUseCase,
    private val analyticsEventLoggingUseCase: AnalyticsEventLoggingUseCase,
) {

    fun onPostAuth(): Flow<SocketConnectionState> {
        return socketConnection.flowIfNotAlreadyInit()
            .onStart {
                // first() suspends until the refresh emits once, so server time is set before
                // later steps and socket states; if it throws, the returned flow fails.
                refreshServerTime.refresh().first()

                if (!featureFlagReducer.isPhenixVoiceBroadcastingDisabled()) {
                    // Lazy.get() builds the PhenixConnection only here, so it is never created
                    // while the flag disables voice broadcasting.
                    phenixConnection.get().initPhenix()
                }
                pushNotificationRegistrationUseCase.fetchAndStoreToken()
                analyticsEventLoggingUseCase.setUserId()
            }
            .filter { socketState -> socketState is SocketConnectionState.Connected }
            .onEach {
                // Runs on every Connected emission, so a reconnect after a drop subscribes again.
                subscribeToAccountEventsUseCase.subscribe()
                subscribeToPresenceEventsUseCase.subscribe()
            }
            .onCompletion {
                // onCompletion also fires on error or cancellation, not only on normal completion.
                Lumber.w("onPostAuth: socket flow completed")
            }
            .flowOn(Dispatchers.IO)
    }
}
