/*
 * Drives the collection item detail screen. It reads the item index from the navigation arguments,
 * exposes the shared detail state and runs use-case fetches in viewModelScope. A failed initial
 * fetch becomes an Error state with a displayable message. A failed next page only clears the
 * paginating flag, so the collectors already shown stay on screen.
 */
package com.talsalor.app.collection.view_model

import androidx.compose.runtime.State
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.collection.model.CollectionItemDetailUiState
import com.talsalor.app.collection.reducer.CollectionReducer
import com.talsalor.app.collection.use_case.CollectionItemDetailUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

// hilt will automatically bind these with nav controller argument
const val COLLECT_ITEM_INDEX_ARGUMENT_NAME = "collectItemIndex"

@HiltViewModel
class CollectionItemDetailPageViewModel @Inject constructor(
    collectionReducer: CollectionReducer,
    savedStateHandle: SavedStateHandle,
    private val collectionItemDetailUseCase: CollectionItemDetailUseCase
) : TalsalorBaseViewModel() {

    /**
     * requireNotNull fails construction if the argument is absent, so every later fetch can rely
     * on the index.
     */
    private val collectionItemIndex: Int = requireNotNull(
        savedStateHandle[COLLECT_ITEM_INDEX_ARGUMENT_NAME]
    )

    val collectionItemDetailUiState: State<CollectionItemDetailUiState> =
        collectionReducer.collectionItemDetailUiState

    /**
     * Any exception, including a missing channel id, is turned into an Error state for display.
     */
    fun initialFetch() {
        viewModelScope.launch {
            try {
                collectionItemDetailUseCase.fetchCollectors(collectionItemIndex)
            } catch (e: Exception) {
                Lumber.w("initialFetch error: $e")
                val errorState = CollectionItemDetailUiState.Error(e.parseDisplayError())
                collectionItemDetailUseCase.setErrorState(errorState)
            }
        }
    }

    /**
     * On failure the loaded page and items stay as they were, and only isPaginating is reset.
     */
    fun fetchNextItems() {
        viewModelScope.launch {
            try {
                collectionItemDetailUseCase.fetchNextCollectors(collectionItemIndex)
            } catch (e: Exception) {
                Lumber.w("fetchNextItems error: $e")
                collectionItemDetailUseCase.clearIsPaginating()
            }
        }
    }
}
