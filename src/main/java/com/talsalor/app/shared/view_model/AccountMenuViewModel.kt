/*
 * Drives the account context menu's state. Opening the menu resets the state to the current
 * channel and release-party context, shows the repository's follow flag, then fetches the account
 * to fill in details. Follow and unfollow clicks mark the button as loading, call the repository,
 * then set the new flag on success or restore the old one on failure. Every change goes through a
 * single StateFlow, and closing the menu resets it to defaults.
 */
package com.talsalor.app.shared.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.use_case.ContextualAccountUseCase
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountMenuViewModel @Inject constructor(
    private val accountCache: AccountCache,
    private val accountActionsRepo: AccountActionsRepo,
    private val contextualAccountUseCase: ContextualAccountUseCase
): TalsalorBaseViewModel() {

    private val _accountMenuState = MutableStateFlow(AccountMenuState())
    val accountMenuState: StateFlow<AccountMenuState> = _accountMenuState.asStateFlow()

    fun onMenuOpen(accountId: Long) {
        _accountMenuState.update {
            // Builds on a fresh default state rather than the previous one, so nothing from an
            // earlier account carries into the new menu.
            AccountMenuState().copy(
                channelName = contextualAccountUseCase.channelName,
                releasePartyId = contextualAccountUseCase.releasePartyId
            )
        }

        // Called synchronously, so a follow flag shows at once, before the fetch below replaces it
        // with the fetched account's flag.
        updateIsFollowingState(
            isFollowing = accountActionsRepo.isFollowing(accountId),
            isLoading = false
        )

        viewModelScope.launch {
            try {
                val account = contextualAccountUseCase.fetchContextualAccount(accountId)
                updateAccount(account = account, isLoading = false)
            } catch (e: Exception) {
                // On failure the menu keeps the provisional follow state, and the message is
                // published through the base class's error flow.
                _error.value = e.parseDisplayError()
                Lumber.e("failed to fetch chat's account: $e")
            }
        }
    }

    fun onMenuClose() {
        _accountMenuState.value = AccountMenuState()
    }

    fun onFollowClick(accountId: Long, accountName: String?) {
        viewModelScope.launch {
            // The button keeps showing not-following while loading, and a failed call restores
            // that same value, so only success changes it.
            updateIsFollowingState(
                isFollowing = false,
                isLoading = true
            )

            try {
                accountActionsRepo.follow(accountId)

                accountName?.let { name ->
                    logAnalyticsEvent(
                        event = AnalyticsEvent.Followed(name)
                    )
                }

                updateIsFollowingState(
                    isFollowing = true,
                    isLoading = false
                )
            } catch (e: Exception) {
                Lumber.w("failed to follow: $e")
                updateIsFollowingState(
                    isFollowing = false,
                    isLoading = false
                )
            }
        }
    }

    fun onUnfollowClick(accountId: Long, accountName: String?) {
        viewModelScope.launch {
            updateIsFollowingState(
                isFollowing = true,
                isLoading = true
            )
            try {
                accountActionsRepo.unfollow(accountId)
                updateIsFollowingState(
                    isFollowing = false,
                    isLoading = false
                )

                // A null account name skips the analytics event but does not affect the state
                // change.
                accountName?.let { name ->
                    logAnalyticsEvent(
                        event = AnalyticsEvent.Unfollowed(name)
                    )
                }
            } catch (e: Exception) {
                Lumber.w("failed to unfollow: $e")
                updateIsFollowingState(
                    isFollowing = true,
                    isLoading = false
                )
            }
        }
    }

    private fun updateIsFollowingState(isFollowing: Boolean, isLoading: Boolean) {
        val buttonState = ButtonState(value = isFollowing, isLoading = isLoading)

        // Every follow-state change also sets isMyAccountMenu to false, until updateAccount
        // computes it again.
        _accountMenuState.update { state -> state.copy(follow = buttonState, isMyAccountMenu = false) }
    }

    private fun updateAccount(account: Account?, isLoading: Boolean) {
        // A null account or a null isFollowing counts as not following.
        val buttonState = ButtonState(
            value = (account?.isFollowing == true),
            isLoading = isLoading
        )

        _accountMenuState.update {
            it.copy(
                account = account,
                follow = buttonState,
                isMyAccountMenu = account?.id == accountCache.myAccount?.id
            )
        }
    }
}
