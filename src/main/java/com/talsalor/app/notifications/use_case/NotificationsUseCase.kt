/*
 * Holds the notifications screen state in a Compose state object and fills it from two
 * repositories. fetch picks a loader by the selected filter and returns a cold flow, so loading
 * runs only when the caller collects it. fetchNext appends further pages from the paginated
 * repository. Each update replaces the whole state through copy, and failures stay in error until
 * dismissError clears them.
 */
package com.talsalor.app.notifications.use_case

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.notifications.model.business.NotificationFilter
import com.talsalor.app.notifications.model.state.NotificationsListState
import com.talsalor.app.notifications.repo.NotificationsPaginatedRepo
import com.talsalor.app.notifications.repo.NotificationsRepo
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class NotificationsUseCase @Inject constructor(
    private val repo: NotificationsRepo,
    private val paginatedRepo: NotificationsPaginatedRepo
) {
    private val _state = mutableStateOf(NotificationsListState())
    val state: State<NotificationsListState> = _state

    /**
     * isLoading turns true here at call time, even if the returned flow is collected later or
     * never.
     */
    fun fetch(): Flow<Unit> {
        _state.value = _state.value.copy(isLoading = true)

        return when (_state.value.selectedFilter) {
            NotificationFilter.ALL -> fetchAll()
            NotificationFilter.MENTIONS -> fetchMentions()
        }
    }

    private fun fetchAll(): Flow<Unit> = channelFlow<Unit> {
        // Both requests run concurrently, and a failure in either one reaches the catch block
        // below.
        val saved = async { repo.fetchCurrent() }
        val latest = async { paginatedRepo.clearAndFetchInitialItems(NotificationFilter.ALL).items }

        // Saved items come first, then the first page of ALL. For example, 3 saved items and 20
        // fetched items give 23.
        _state.value = _state.value.copy(
            isLoading = false,
            notifications = saved.await() + latest.await()
        )

        // Runs only after the list is set, so if it throws, catch records the error but the list
        // stays.
        repo.markAllAsRead()
    }.catch { e ->
        Lumber.e("Failed to fetch all notifications: $e")

        _state.value = _state.value.copy(
            isLoading = false,
            error = e
        )
    }

    private fun fetchMentions(): Flow<Unit> = channelFlow<Unit> {
        val mentions = paginatedRepo.clearAndFetchInitialItems(NotificationFilter.MENTIONS).items

        _state.value = _state.value.copy(
            isLoading = false,
            notifications = mentions
        )
    }.catch { e ->
        Lumber.e("Failed to fetch mention notifications: $e")

        _state.value = _state.value.copy(
            isLoading = false,
            error = e
        )
    }

    suspend fun fetchNext() {
        try {
            _state.value = _state.value.copy(isPaginating = true)
            val page = paginatedRepo.fetchNextItems()

            _state.value = _state.value.copy(
                isPaginating = false,
                notifications = _state.value.notifications + page.items
            )
        } catch (e: Exception) {
            Lumber.e("Failed to fetch next page of notifications: $e")

            _state.value = _state.value.copy(error = e)
        } finally {
            // Also runs after a failure, so isPaginating never stays true.
            _state.value = _state.value.copy(isPaginating = false)
        }
    }

    fun dismissError() {
        _state.value = _state.value.copy(error = null)
    }

    /**
     * Only records the filter, so fetch must be called afterwards to load the matching list.
     */
    fun onFilterChange(filter: NotificationFilter) {
        _state.value = _state.value.copy(selectedFilter = filter)
    }
}
