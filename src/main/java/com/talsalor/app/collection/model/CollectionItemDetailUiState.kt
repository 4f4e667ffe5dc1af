/*
 * Screen state for an item's detail view: it is either loading, shows a loaded detail, or shows an
 * error.
 */
package com.talsalor.app.collection.model

import com.talsalor.app.shared.model.DisplayError

sealed class CollectionItemDetailUiState {

    data object Loading : CollectionItemDetailUiState()
    /**
     * Both paging flags default to false unless the caller sets them when building the state.
     */
    data class Success(
        val detail: CollectionItemDetail,
        val hasMorePages: Boolean = false,
        val isPaginating: Boolean = false
    ) : CollectionItemDetailUiState()

    data class Error(val error: DisplayError) : CollectionItemDetailUiState()
}
