/*
 * Models the collection screen's states: loading, a full or partial item list, or a displayable
 * error.
 */
package com.talsalor.app.account.ui.collection

import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.shared.model.DisplayError

sealed class AccountMenuFullCollectionUiState {
    data object Loading : AccountMenuFullCollectionUiState()
    /**
     * Both flags default to false, so a Success built without them reports no further pages and no
     * paging in progress.
     */
    data class Success(
        val collection: List<AccountMenuCollectionItem>,
        val hasMorePages: Boolean = false,
        val isPaginating: Boolean = false
    ) : AccountMenuFullCollectionUiState()

    data class Partial(val collection: List<AccountMenuCollectionItem>) : AccountMenuFullCollectionUiState()
    data class Error(val error: DisplayError) : AccountMenuFullCollectionUiState()
}
