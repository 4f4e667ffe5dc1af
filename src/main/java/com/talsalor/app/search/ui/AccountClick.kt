/*
 * Search screen event raised when an account result is clicked.
 */
package com.talsalor.app.search.ui

import com.talsalor.app.station.model.business.Account

data class AccountClick(val account: Account) : SearchUiEvent()
