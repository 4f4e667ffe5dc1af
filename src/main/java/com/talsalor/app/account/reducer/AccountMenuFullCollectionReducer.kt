/*
 * Declares a reducer that exposes the full account-menu collection as Compose UI state, along with
 * the item list read from that state.
 */
package com.talsalor.app.account.reducer

import androidx.compose.runtime.State
import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionUiState
import com.talsalor.app.base.reducer.Reducer
import com.talsalor.app.collection.model.AccountMenuCollectionItem

interface AccountMenuFullCollectionReducer : Reducer {
  val accountMenuFullCollectionUiState: State<AccountMenuFullCollectionUiState>

  val collectionItems: List<AccountMenuCollectionItem>
}
