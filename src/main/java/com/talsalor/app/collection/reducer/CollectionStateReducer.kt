package com.talsalor.app.collection.reducer

import androidx.compose.runtime.State
import com.talsalor.app.collection.model.CollectionItemDetailUiState
import com.talsalor.app.collection.repo.CollectionRepo
import javax.inject.Inject

/**
 *  Implementation of [CollectionReducer] interface to provide the UI with an
 *  implementation for observing the [CollectionItemDetailUiState]
 *
 *  @param collectionRepo repository which stores and reads the state information
 */
class CollectionStateReducer @Inject constructor(
    collectionRepo: CollectionRepo
) : CollectionReducer {
    /**
     * Holds the repo's own state object rather than a copy, so every reducer sees changes made
     * through CollectionRepo.setState.
     */
    override val collectionItemDetailUiState: State<CollectionItemDetailUiState> =
        collectionRepo.itemDetailUiState
}
