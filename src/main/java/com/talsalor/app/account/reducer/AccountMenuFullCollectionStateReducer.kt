/*
 * Implements the collection reducer by passing the repository's Compose state straight through.
 * The item list is derived from that state's current value each time it is read.
 */
package com.talsalor.app.account.reducer

import androidx.compose.runtime.State
import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo
import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionUiState
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import javax.inject.Inject

class AccountMenuFullCollectionStateReducer @Inject constructor(
  accountMenuFullCollectionRepo: AccountMenuFullCollectionRepo,
) : AccountMenuFullCollectionReducer {
  override val accountMenuFullCollectionUiState: State<AccountMenuFullCollectionUiState> =
    accountMenuFullCollectionRepo.uiState

  /**
   * Recomputed on every access: Partial and Success states both yield their collection, and any
   * other state yields an empty list rather than null.
   */
  override val collectionItems: List<AccountMenuCollectionItem>
    get() = accountMenuFullCollectionUiState.value
      .let { uiState ->
        when (uiState) {
          is AccountMenuFullCollectionUiState.Partial -> uiState.collection
          is AccountMenuFullCollectionUiState.Success -> uiState.collection
          else -> emptyList()
        }
      }
}
