/*
 * Immutable UI state for the accounts list: the loaded accounts, a loading flag and an optional
 * error.
 */
package com.talsalor.app.account.state

import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.station.model.business.Account

data class AccountsListScreenState(
    val items: List<Account> = listOf(),
    val isLoading: Boolean = false,
    val error: DisplayError? = null
)
