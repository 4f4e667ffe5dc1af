/*
 * Drives the menu opened on an account in the follows lists. Opening the menu sets the follow
 * button and self flag at once, then loads the account in the background. Follow and unfollow
 * update the button around a repo call. Every write copies the current state, so each call keeps
 * the fields set by the others.
 */
package com.talsalor.app.follow.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.follow.model.FollowsAccountMenuState
import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FollowsAccountMenuViewModel @Inject constructor(
    private val accountActionsRepo: AccountActionsRepo,
    private val accountCache: AccountCache,
    private val accountRepo: AccountRepo
) : TalsalorBaseViewModel() {

    private val _state = MutableStateFlow(FollowsAccountMenuState())
    val state: MutableStateFlow<FollowsAccountMenuState> = _state

    private var fetchJob: Job? = null

    fun onAccountMenuOpened(accountId: Long) {
        // With no cached own account, the safe call gives null, which never equals the id, so the
        // account counts as someone else's.
        val isSelf = accountCache.myAccount?.id == accountId
        val isFollowing = accountActionsRepo.isFollowing(accountId)
        // A fresh state object replaces the old one, clearing account data left from a previously
        // opened menu.
        _state.value = FollowsAccountMenuState(isFollowing = ButtonState(value = isFollowing), isMyAccount = isSelf)

        // Cancelling the previous fetch stops a slow load for an earlier account from landing in
        // this menu's state.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                _state.value = _state.value.copy(
                    account = accountRepo.fetchAccount(accountId)
                )
            } catch (e: Exception) {
                // On failure the account field stays cleared, and only a log line records it.
                Lumber.e("Failed to fetch account for $accountId")
            }
        }
    }

    fun onFollow(accountId: Long) {
        viewModelScope.launch {
            try {
                // While loading, the value stays false until the request succeeds; a failure
                // restores false without loading.
                _state.value = _state.value.copy(isFollowing = ButtonState(value = false, isLoading = true))
                accountActionsRepo.follow(accountId)
                _state.value = _state.value.copy(isFollowing = ButtonState(value = true))
            } catch (e: Exception) {
                _state.value = _state.value.copy(isFollowing = ButtonState(value = false))
            }
        }
    }

    fun onUnfollow(accountId: Long) {
        viewModelScope.launch {
            try {
                // Mirrors onFollow: the value stays true until unfollow succeeds.
                _state.value = _state.value.copy(isFollowing = ButtonState(value = true, isLoading = true))
                accountActionsRepo.unfollow(accountId)
                _state.value = _state.value.copy(isFollowing = ButtonState(value = false))
            } catch (e: Exception) {
                _state.value = _state.value.copy(isFollowing = ButtonState(value = true))
            }
        }
    }
}
