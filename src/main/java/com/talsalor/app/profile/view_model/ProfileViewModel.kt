/*
 * Drives a profile screen for one account whose id comes from saved navigation state, and exposes
 * the account, a follow button state and channel memberships as Compose State. Loading happens in
 * two chained steps: the account is fetched first, and memberships are requested in a second
 * coroutine only if that succeeds. Follow taps go through onFollow, which picks the action from
 * the current follow flag. Each action marks the button busy, calls the repository, then either
 * settles the button and logs an analytics event, or restores it and reports an error.
 */
package com.talsalor.app.profile.view_model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountRepo: AccountRepo,
    private val accountActionsRepo: AccountActionsRepo,
    private val channelMembershipUseCase: ChannelMembershipUseCase,
    private val collectionUseCase: AccountMenuFullCollectionUseCase,
) : TalsalorBaseViewModel() {

    val profile: State<Account?> get() = _profile
    val followState: State<ButtonState<Boolean>> get() = _followState
    val channelMembershipsState: State<ChannelMembershipsState> get() = _channelMembershipsState

    private val _profile = mutableStateOf<Account?>(null)
    private val _followState = mutableStateOf(ButtonState(false, true))
    private val _channelMembershipsState =
        mutableStateOf<ChannelMembershipsState>(ChannelMembershipsState.Loading)

    /**
     * Throws IllegalStateException at construction if the "accountId" argument is absent, so the
     * screen must always be opened with it.
     */
    val accountId: Long = checkNotNull(savedStateHandle.get<Long>("accountId"))

    fun fetchAccountAndMemberships() {
        viewModelScope.launch {
            try {
                val account = accountRepo.fetchAccount(accountId)
                _profile.value = account
                // A null account counts as not followed, and the one-argument ButtonState relies
                // on its default for the second flag.
                _followState.value = ButtonState(account?.isFollowing ?: false)
                // Fetch channel memberships after we have the account info
                fetchChannelMemberships()
            } catch (e: Exception) {
                // An account failure skips fetchChannelMemberships, so the memberships state stays
                // at Loading.
                _error.value = e.parseDisplayError()
            }
        }
    }

    /**
     * isFollowing is the state before the tap, so true leads to unfollow and false leads to
     * follow.
     */
    fun onFollow(account: Account?, isFollowing: Boolean) {
        if (account == null) {
            Lumber.w("onFollow($isFollowing) for null account")
            return
        }
        if (isFollowing) {
            unfollow(account.id, account.name)
        } else {
            follow(account.id, account.name)
        }
    }

    private fun fetchChannelMemberships() {
        viewModelScope.launch {
            // Resetting to Loading makes a repeated fetch show progress instead of stale results.
            _channelMembershipsState.value = ChannelMembershipsState.Loading

            try {
                val memberships = channelMembershipUseCase.getChannelMemberships(accountId)
                _channelMembershipsState.value =
                    if (memberships.isEmpty()) {
                        ChannelMembershipsState.Empty
                    } else {
                        ChannelMembershipsState.Success(memberships)
                    }
            } catch (e: Exception) {
                Lumber.e(e, "Failed to fetch channel memberships for $accountId")
                // This failure is logged and shown only through the memberships state, never
                // through the shared error.
                _channelMembershipsState.value = ChannelMembershipsState.Error
            }
        }
    }

    /**
     * Here accountId is the parameter, which shadows the property of the same name.
     */
    private fun follow(accountId: Long, accountName: String) {
        viewModelScope.launch {
            // The first flag keeps its pre-tap value of false while the second flag is true for
            // the length of the request; a failure puts both back to false.
            _followState.value = ButtonState(false, true)

            try {
                accountActionsRepo.follow(accountId)
                _followState.value = ButtonState(true, false)
                logAnalyticsEvent(AnalyticsEvent.Followed(accountName))
            } catch (e: Exception) {
                Lumber.w("failed to follow: $e")
                _followState.value = ButtonState(false, false)
                _error.value = e.parseDisplayError()
            }
        }
    }

    private fun unfollow(accountId: Long, accountName: String) {
        viewModelScope.launch {
            // Mirrors follow: the first flag stays true until the request succeeds, and a failure
            // restores the button to following.
            _followState.value = ButtonState(true, true)

            try {
                accountActionsRepo.unfollow(accountId)
                _followState.value = ButtonState(false, false)
                logAnalyticsEvent(AnalyticsEvent.Unfollowed(accountName))
            } catch (e: Exception) {
                Lumber.w("failed to unfollow: $e")
                _followState.value = ButtonState(true, false)
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onCollectionClick(channelId: Long) {
        viewModelScope.launch {
            Lumber.i("onCollectionClick: $channelId")
            // Combines the profile's own accountId with the tapped channel id.
            collectionUseCase.fetchProfileCollection(accountId = accountId, channelId = channelId)
        }
    }
}
