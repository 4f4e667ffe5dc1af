/*
 * Holds the state of the account menu and derives which collection view it shows from the account,
 * its collection and whether the menu is the user's own.
 */
package com.talsalor.app.shared.model

import com.talsalor.app.collection.model.AccountMenuCollectionState
import com.talsalor.app.station.model.business.Account

data class AccountMenuState(
    val account: Account? = null,
    val follow: ButtonState<Boolean> = ButtonState(false),
    val isMyAccountMenu: Boolean = false,
    val channelName: String? = null,
    val releasePartyId: Long? = null
){
    /**
     * Computed at construction, and so again on copy(); it sits outside equals and hashCode. A
     * non-empty collection always wins, even on one's own menu.
     */
    val collectionState: AccountMenuCollectionState = when {
        account == null -> AccountMenuCollectionState.EmptyOthersAccount
        account.collection.isNotEmpty() -> AccountMenuCollectionState.Default(
            count = account.collectionCount,
            list = account.collection
        )
        // releasePartyId is passed through as is and may be null.
        isMyAccountMenu -> AccountMenuCollectionState.EmptyOwnAccount(releasePartyId)
        else -> AccountMenuCollectionState.EmptyOthersAccount
    }
}
