/*
 * Tears down per-account state on logout by calling each collaborator in a fixed order inside one
 * suspend function. Playback is disconnected and stopped, and pending listening logs are uploaded.
 * Then settings are logged out, account and presence events are unsubscribed, and caches, Spotify,
 * analytics, the data store, the socket and the push token are cleared. No step is guarded, so an
 * exception from any call propagates and skips every step after it.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase
import com.talsalor.app.listeninglogs.usecase.ListeningLogsReportingUseCase
import com.talsalor.app.push_notification.repo.PushNotificationRepository
import com.talsalor.app.settings.SettingsRepository
import com.talsalor.app.socket.usecase.SocketConnection
import com.talsalor.app.socket.usecase.SubscribeToAccountEventsUseCase
import com.talsalor.app.socket.usecase.SubscribeToPresenceEventsUseCase
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val serviceDelegate: LiveContentServiceDelegate,
    private val settingsRepository: SettingsRepository,
    private val subscribeToAccountEventsUseCase: SubscribeToAccountEventsUseCase,
    private val subscribeToPresenceEventsUseCase: SubscribeToPresenceEventsUseCase,
    private val listeningLogsReportingUseCase: ListeningLogsReportingUseCase,
    private val accountCache: AccountCache,
    private val clearDataStoreUseCase: ClearDataStoreUseCase,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val spotifyUseCase: AuthorizeSpotifyUseCase,
    private val analyticsEventLoggingUseCase: AnalyticsEventLoggingUseCase,
    private val socketConnection: SocketConnection,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val threadsActionsUseCase: ThreadsActionsUseCase,
    private val pushNotificationRepository: PushNotificationRepository
) {

    suspend fun logout() {
        subscriptionUseCase.clearData()
        threadsActionsUseCase.clearModerationActionsCache()
        serviceDelegate.sendCommandToService(LiveContentPlaybackService.Action.DisconnectMusic)
        serviceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Stop)
        // The upload runs before settingsRepository.logout and before the cache and data store are
        // cleared below.
        listeningLogsReportingUseCase.uploadAll()
        settingsRepository.logout()
        // Unsubscribing needs the cached account's id, so this runs before
        // clearCacheUseCase.clear(). With no cached account, both unsubscriptions are skipped,
        // including the presence one, which takes no id.
        accountCache.myAccount?.let {
            subscribeToAccountEventsUseCase.unsubscribe(it.id)
            subscribeToPresenceEventsUseCase.unsubscribe()
        }
        clearCacheUseCase.clear()
        spotifyUseCase.disconnect()
        analyticsEventLoggingUseCase.onLogout()
        clearDataStoreUseCase.clear()
        // The socket is cleared only after the account and presence unsubscriptions above have
        // run.
        socketConnection.clear()
        pushNotificationRepository.invalidatePushToken()
    }

}
