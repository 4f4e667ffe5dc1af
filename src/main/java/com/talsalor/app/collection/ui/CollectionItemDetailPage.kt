/*
 * Shows the detail sheet for one collection item: a back header, then content, a progress overlay
 * or nothing, depending on the page view model's UI state, with an error dialog on top. The page
 * view model supplies the state and the paging, and the activity-scoped release party model is
 * told when the user opens the item in the shop. Fetching starts when the page enters composition.
 */
package com.talsalor.app.collection.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.collection.model.CollectionItemDetailUiState
import com.talsalor.app.collection.view_model.CollectionItemDetailPageViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.ProgressOverlay
import com.talsalor.app.shared.ui.TalsalorSheetHeader

@Composable
fun CollectionItemDetailPage(
    modifier: Modifier = Modifier,
    model: CollectionItemDetailPageViewModel = hiltViewModel(),
    // Scoped to the activity so the release party state is shared across screens
    releasePartyModel: ReleasePartyViewModel =
        hiltViewModel(
            LocalContext.current.findActivity(),
        ),
    onBackClick: () -> Unit,
    onViewInShopClick: (Long) -> Unit = {},
) {
    val uiState = model.collectionItemDetailUiState.value

    // Keyed on Unit, so initialFetch runs when the page enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.initialFetch()
    }

    Column(modifier = modifier) {
        TalsalorSheetHeader(
            onNavigateBackClick = onBackClick,
        )

        // Binding the state locally lets the Success branch smart-cast it and read its detail.
        when (val state = uiState) {
            is CollectionItemDetailUiState.Success -> {
                // A shop click first calls the navigation callback with the item's productId, then
                // reports the same item to the release party model.
                CollectionItemDetailContent(
                    state = state,
                    onLoadMore = model::fetchNextItems,
                    onViewInShopClick = {
                        onViewInShopClick(state.detail.collectionItem.productId)
                        releasePartyModel.onViewCollectionItemInShopClick(state.detail.collectionItem)
                    },
                )
            }
            // Loading matches as a singleton; any other non-Success state leaves the area below
            // the header empty.
            CollectionItemDetailUiState.Loading -> {
                ProgressOverlay(isLoading = true)
            }
            else -> {}
        }
    }

    // Drawn outside the Column, so the dialog sits over the header. Dismissing it clears the error
    // in the view model, then navigates back.
    if (uiState is CollectionItemDetailUiState.Error) {
        ErrorDialog(
            error = uiState.error,
            onDismiss = {
                model.onDismissError()
                onBackClick()
            },
        )
    }
}
