/*
 * Models the collection panel as empty for the own or another account, or as a counted list.
 */
package com.talsalor.app.collection.model

sealed class AccountMenuCollectionState(open val count: Int) {
    data class EmptyOwnAccount(val releasePartyId: Long?) : AccountMenuCollectionState(0)
    data object EmptyOthersAccount : AccountMenuCollectionState(0)
    /**
     * count is passed in on its own and is not checked against the list size.
     */
    data class Default(override val count: Int, val list: List<AccountMenuCollectionItem>) : AccountMenuCollectionState(count)
}
