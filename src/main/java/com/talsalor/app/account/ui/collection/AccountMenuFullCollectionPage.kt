/*
 * Shows a full-page collection screen with a header above content that switches between a loading
 * view and the item list, driven by the view model's UI state. An error state instead raises a
 * dialog over the page. Dismissing that dialog clears the error in the view model and then
 * navigates back.
 */
package com.talsalor.app.account.ui.collection

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.account.view_model.AccountMenuFullCollectionViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.TalsalorSheetHeader

@Composable
fun AccountMenuFullCollectionPage(
    modifier: Modifier = Modifier,
    model: AccountMenuFullCollectionViewModel = hiltViewModel(),
    onBackClick: () -> Unit = { },
    onItemClick: (Int) -> Unit = { }
) {
    val uiState = model.accountMenuFullCollectionUiState.value

    Surface(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            TalsalorSheetHeader(
                title = stringResource(R.string.account_collection_header_title),
                onNavigateBackClick = onBackClick
            )

            AnimatedContent(
                targetState = uiState,
                contentKey = { it::class.java },
                label = "AccountMenuFullCollectionPage"
            ) { state ->
                when (state) {
                    AccountMenuFullCollectionUiState.Loading -> AccountMenuFullCollectionLoadingContent()

                    is AccountMenuFullCollectionUiState.Success -> AccountMenuFullCollectionContent(
                        modifier = modifier,
                        uiState = state,
                        onLoadMore = model::fetchNextItems,
                        onItemClick = onItemClick
                    )

                    else -> {}
                }
            }
        }
    }

    // The dialog is drawn outside AnimatedContent, where the catch-all branch renders nothing, so
    // the header stays visible behind it.
    if (uiState is AccountMenuFullCollectionUiState.Error) {
        val error = uiState.error

        ErrorDialog(
            error = error,
            onDismiss = remember(model, onBackClick) {
                {
                    // The error is cleared before the back callback runs.
                    model.onDismissError()
                    onBackClick()
                }
            }
        )
    }

}
