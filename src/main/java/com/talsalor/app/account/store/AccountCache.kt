/*
 * Holds the signed-in user's account and unread state in one process-wide instance. The account is
 * exposed as a read-only StateFlow and the unread state as Compose State.
 */
package com.talsalor.app.account.store

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.station.model.business.Account
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AccountCache @Inject constructor() {
    private val _myAccountFlow = MutableStateFlow<Account?>(null)
    /**
     * Compose State, so composables that read myUnreadState recompose when setMyUnreadState
     * replaces the value.
     */
    private val _myUnreadState: MutableState<UnreadState> = mutableStateOf(UnreadState())

    val myAccountFlow: StateFlow<Account?> = _myAccountFlow.asStateFlow()
    val myUnreadState: State<UnreadState> = _myUnreadState

    var myAccount: Account?
        get() = _myAccountFlow.value
        set(account) {
            _myAccountFlow.value = account
        }

    var userId: Long? = null

    fun setMyUnreadState(state: UnreadState) {
        _myUnreadState.value = state
    }

    fun updateChannelMembersVisible(visible: Boolean) {
        // Does nothing while no account is set; otherwise it writes a copied account, which
        // collectors of myAccountFlow see only if it differs from the current one by equals.
        myAccount?.let { account ->
            myAccount = account.copy(settings = account.settings.copy(visible))
        }
    }
}
