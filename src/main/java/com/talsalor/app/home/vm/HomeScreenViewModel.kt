package com.talsalor.app.home.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.home.model.HomeItem
import com.talsalor.app.home.model.HomeScreenState
import com.talsalor.app.home.model.emptyAndLoading
import com.talsalor.app.home.repo.HomeRepo
import com.talsalor.app.permissions.datastore.NotificationPermissionDataStore
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val homeRepo: HomeRepo,
    private val notificationPermissionDataStore: NotificationPermissionDataStore
) : TalsalorBaseViewModel() {

    companion object {
        private val MIN_LOADING_DELAY = Duration.ofMillis(400).toKotlinDuration()
    }

    private val _uiState: MutableState<HomeScreenState> = mutableStateOf(emptyAndLoading)
    val uiState: State<HomeScreenState> = _uiState

    val unreadState: State<UnreadState> = myAccountUseCase.myUnreadState
    val wasNotificationPermissionRequested: Flow<Boolean> = notificationPermissionDataStore.wasRequested()

    /**
     * The epoch start makes the first call always exceed the five-minute interval.
     */
    private var lastRefresh = Instant.EPOCH
    private val refreshInterval = Duration.ofMinutes(5)

    private var nextPageJob: Job? = null

    fun fetchInitialHomeScreen(
        manualRefresh: Boolean = false
    ): Boolean {
        val timeSinceLastRefresh = Duration.between(lastRefresh, ServerTime.now())
        // A manual refresh ignores the interval.
        if (manualRefresh || timeSinceLastRefresh >= refreshInterval) {
            Lumber.d("fetchInitialHomeScreen: ")
            viewModelScope.launch {
                try {
                    _uiState.value = _uiState.value.copy(
                        isRefreshing = true
                    )
                    // Keeps the refresh indicator visible for at least MIN_LOADING_DELAY
                    val loadingDelay = async { delay(MIN_LOADING_DELAY) }
                    val items = homeRepo.clearAndFetchInitialItems(Unit)
                    val newState = items.asHomeScreenState()
                    // Awaiting the delay only after the fetch lets both run at once, so the wait
                    // is the longer of the two: a 100 ms fetch shows the indicator for 400 ms, a
                    // 900 ms fetch for 900 ms.
                    loadingDelay.await()
                    // The timestamp is set only on success, so after a failed fetch the next
                    // automatic call retries instead of waiting five minutes.
                    lastRefresh = ServerTime.now()
                    _uiState.value = newState
                } catch (ex: Exception) {
                    Lumber.e("refreshHomeScreen failed: $ex")
                    _error.value = ex.parseDisplayError()
                    // Clears both flags so a failure leaves no spinner showing.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        isRefreshing = false
                    )
                }
            }
            // True means a fetch was launched, not that it has finished or succeeded.
            return true
        }
        Lumber.i("has only been $timeSinceLastRefresh since last refresh")
        return false
    }

    fun onNotificationPermissionRequested() {
        viewModelScope.launch {
            notificationPermissionDataStore.setRequested()
        }
    }

    fun refreshHomeScreen() {
        // Sets the flag at once, before the launched coroutine gets to run.
        _uiState.value = _uiState.value.copy(
            isRefreshing = true
        )
        fetchInitialHomeScreen(manualRefresh = true)
    }

    fun loadNextPage() {
        Lumber.d("loadNextPage")
        if (nextPageJob?.isActive == true) return
        _uiState.value = _uiState.value.copy(
            isLoading = true
        )
        nextPageJob = viewModelScope.launch {
            try {
                val nextPage = homeRepo.fetchNextItems()
                _uiState.value = nextPage.asHomeScreenState()
            } catch (ex: Exception) {
                _error.value = ex.parseDisplayError()
                _uiState.value = _uiState.value.copy(
                    isLoading = false
                )
            }
        }
    }

    fun refreshMyUnreadState() {
        viewModelScope.launch {
            myAccountUseCase.refreshUnreadState()
        }
    }
}

/**
 * Groups items by their section. mutableMapOf keeps insertion order, so sections appear in order
 * of first occurrence: items A1, B2, A3 give {A: [A1, A3], B: [B2]}.
 */
fun PaginatedItems<HomeItem>.asHomeScreenState(): HomeScreenState {
    val itemsBySection = mutableMapOf<String, MutableList<HomeItem>>()
    this.items.forEach {
        itemsBySection.getOrPut(it.section) { mutableListOf() }.add(it)
    }
    return HomeScreenState(
        map = itemsBySection,
        nextUrl = nextUrl
    )
}
