/*
 * Adapts a fixed account list to a per-index row renderer for a lazy list, drawing each account
 * with the shared release party id and click handler.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talsalor.app.station.model.business.Account

internal class AccountsListItemContent(
    private val items: List<Account>,
    private val releasePartyId: Long?,
    private val onAccountClick: (Long) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        AccountItem(
            account = items[i],
            releasePartyId = releasePartyId,
            onAccountClick = onAccountClick,
        )
    }
}
