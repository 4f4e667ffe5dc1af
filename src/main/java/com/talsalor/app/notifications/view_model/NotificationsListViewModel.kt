/*
 * Backs a notifications list screen by passing user actions to NotificationsUseCase, which owns
 * the list state that the UI reads through this class. fetch starts collecting the use case's
 * fetch flow in viewModelScope, and fetchNext asks the use case for more in its own coroutine. A
 * tapped notification is not opened here: it is turned into a DeepLinkAction and stored through
 * DeepLinkActionUseCase. Changing the filter hands it to the use case first and then restarts
 * fetch.
 */
package com.talsalor.app.notifications.view_model

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.business.NotificationFilter
import com.talsalor.app.notifications.model.business.ThreadsNotification
import com.talsalor.app.notifications.model.business.VoiceNoteNotification
import com.talsalor.app.notifications.model.state.NotificationsListState
import com.talsalor.app.notifications.use_case.NotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsListViewModel @Inject constructor(
  private val notificationsUseCase: NotificationsUseCase,
  private val deepLinkActionUseCase: DeepLinkActionUseCase
) : TalsalorBaseViewModel() {

  /**
   * This is the use case's own State instance, so any update the use case makes is seen here
   * without copying.
   */
  val state: State<NotificationsListState> = notificationsUseCase.state

  /**
   * Holds the Job of the running fetch collection and is null until fetch first runs.
   */
  private var fetchJob: Job? = null

  public fun fetch() {
    // Each call launches another collection in viewModelScope; the previous one is cancelled
    // first.
    fetchJob?.cancel()
    fetchJob = notificationsUseCase
      .fetch()
      .launchIn(viewModelScope)
  }

  fun fetchNext() {
    // The Job is not kept, so fetch does not cancel these calls, and repeated calls each start a
    // coroutine.
    viewModelScope.launch {
      notificationsUseCase.fetchNext()
    }
  }

  fun onClearError() {
    notificationsUseCase.dismissError()
  }

  fun onNotificationClick(notification: Notification) {
    // Taps during loading are dropped and no deep-link action is stored.
    if (state.value.isLoading) return

    val stationId = notification.info.stationId

    // The two typed branches are checked first, so a ThreadsNotification or VoiceNoteNotification
    // never falls back to a station or own-chat action, even when stationId is set.
    when (notification) {
      is ThreadsNotification -> {
        val openFeedAction = DeepLinkAction.OpenThreadsPost(
          postUuid = notification.threadsNotificationInfo.postUuid,
          channelId = notification.threadsNotificationInfo.channelId
        )
        deepLinkActionUseCase.storeDeepLinkAction(openFeedAction)
      }

      is VoiceNoteNotification -> {
        val openChannelAction = DeepLinkAction.OpenChannelWithVoiceNote(
          channelId = notification.channelId
        )
        deepLinkActionUseCase.storeDeepLinkAction(openChannelAction)
      }

      else -> if (stationId != null) {
        // Any other notification opens its station when it has a station id, and otherwise the
        // user's own chat.
        val openStationAction = DeepLinkAction.OpenStationViaId(stationId)
        deepLinkActionUseCase.storeDeepLinkAction(openStationAction)
      } else {
        val openOwnChatAction = DeepLinkAction.OpenOwnChat
        deepLinkActionUseCase.storeDeepLinkAction(openOwnChatAction)
      }
    }
  }

  fun onFilterChange(filter: NotificationFilter) {
    notificationsUseCase.onFilterChange(filter)
    // The filter is passed on before fetch, so the new collection starts after the use case
    // already has the filter.
    fetch()
  }
}
