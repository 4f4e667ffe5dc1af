/*
 * Turns UI events into account and channel actions: reporting an account, joining or leaving a
 * channel, and loading a profile collection, each launched in viewModelScope. Leaving takes two
 * steps: onLeaveChannelClick only records the channel id in a StateFlow the UI observes, and a
 * successful onLeaveChannelConfirm or onLeaveChannelCancel clears it. Membership status is
 * forwarded from the active live-content reducer.
 */
package com.talsalor.app.account.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.R
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase
import com.talsalor.app.account.use_case.ReportAccountUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountActionsViewModel @Inject constructor(
    private val collectionUseCase: AccountMenuFullCollectionUseCase,
    private val reportAccountUseCase: ReportAccountUseCase,
    private val channelMembershipUseCase: ChannelMembershipUseCase,
    private val activeLiveContentStateReducer: ActiveLiveContentStateReducer
) : TalsalorBaseViewModel() {

    /**
     * Exposed unchanged from the reducer, so the UI observes membership without this view model
     * holding a copy.
     */
    val isChannelMemberFlow: Flow<Boolean> = activeLiveContentStateReducer.isChannelMemberFlow

    /**
     * A non-null value means a leave confirmation is pending for that channel id, and null means
     * none is pending.
     */
    private val _leaveChannelConfirmationChannelId = MutableStateFlow<Long?>(null)
    val leaveChannelConfirmationChannelId: StateFlow<Long?> =
        _leaveChannelConfirmationChannelId.asStateFlow()

    fun reportAccount(accountId: Long) {
        viewModelScope.launch {
            try {
                reportAccountUseCase.report(accountId)
            } catch (e: Exception) {
                Lumber.e(e, "Failed to report account")
            } finally {
                // Runs in finally, so the confirmation snackbar shows whether the report succeeded
                // or threw.
                snackbarUseCase.showSnackbar(
                    R.string.account_report_confirmation
                )
            }
        }
    }

    fun onJoinChannelClick(channelId: Long) {
        viewModelScope.launch {
            try {
                channelMembershipUseCase.joinChannel(channelId)
                // Logged only when joinChannel returns without throwing.
                Lumber.i("Joined channel $channelId")
            } catch (e: Exception) {
                Lumber.e(e, "Failed to join channel")
            }
        }
    }

    fun onLeaveChannelClick(channelId: Long) {
        Lumber.e("onLeaveChannelClick: $channelId $this")
        _leaveChannelConfirmationChannelId.value = channelId
    }

    fun onLeaveChannelConfirm(channelId: Long) {
        viewModelScope.launch {
            try {
                channelMembershipUseCase.leaveChannel(channelId)
                Lumber.i("Confirmed leave channel $channelId")
                // Cleared only after leaveChannel succeeds, so on failure the id stays set and the
                // pending confirmation remains.
                _leaveChannelConfirmationChannelId.value = null
            } catch (e: Exception) {
                Lumber.e(e, "Failed to leave channel")
            }
        }
    }

    fun onLeaveChannelCancel() {
        _leaveChannelConfirmationChannelId.value = null
    }

    fun onCollectionClick(accountId: Long?, channelId: Long?) {
        // A null channelId skips the fetch and only logs, while a null accountId is passed through
        // as is. Exceptions from the fetch are not caught here.
        channelId?.let { channelId ->
            Lumber.i("onCollectionClick: $channelId")
            viewModelScope.launch {
                collectionUseCase.fetchProfileCollection(
                    accountId = accountId,
                    channelId = channelId
                )
            }
        } ?: Lumber.i("onCollectionClick: null channelId")
    }

}
