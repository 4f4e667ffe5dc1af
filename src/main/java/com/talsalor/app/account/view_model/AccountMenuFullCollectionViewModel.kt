package com.talsalor.app.account.view_model

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.reducer.AccountMenuFullCollectionReducer
import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionUiState
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model for the account menu's full collection.
 */
@HiltViewModel
class AccountMenuFullCollectionViewModel @Inject constructor(
    fullCollectionReducer: AccountMenuFullCollectionReducer,
    private val collectionUseCase: AccountMenuFullCollectionUseCase
) :
    TalsalorBaseViewModel() {

    /**
     * [AccountMenuFullCollectionUiState] that comes straight from the [AccountMenuFullCollectionReducer].
     */
    val accountMenuFullCollectionUiState: State<AccountMenuFullCollectionUiState> =
        fullCollectionReducer.accountMenuFullCollectionUiState

    /**
     * Fetches the next page of collection items.
     */
    fun fetchNextItems() {
        viewModelScope.launch {
            try {
                collectionUseCase.fetchNextItems()
            } catch (e: Exception) {
                Lumber.w("fetchNextItems error: $e")
                // The paginating flag is reset here only on failure, so a failed fetch does not
                // leave it set; success leaves it to the use case.
                collectionUseCase.clearIsPaginating()
            }
        }
    }

    /**
     * Dismisses the profile collection when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Dismissal runs when this view model is cleared, tying the collection's lifetime to this
        // view model's.
        collectionUseCase.dismissProfileCollection()
    }
}
