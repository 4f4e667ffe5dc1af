package com.talsalor.app.collection.reducer

import androidx.compose.runtime.State
import com.talsalor.app.base.reducer.Reducer
import com.talsalor.app.collection.model.CollectionItemDetailUiState

/**
 *  Interface to marshal data from [CollectionStateReducer] to interested
 *  consumer classes which implement it.
 *
 */
interface CollectionReducer : Reducer {
    /**
     * Read-only Compose State, so consumers can observe it but not change it.
     */
    val collectionItemDetailUiState: State<CollectionItemDetailUiState>
}
