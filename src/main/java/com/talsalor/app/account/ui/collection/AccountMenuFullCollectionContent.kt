/*
 * Shows a loaded collection as a two-column grid of item cards and asks for the next page as the
 * user scrolls near its end. The Success state supplies the items and paging flags, which decide
 * whether the grid state may call onLoadMore; while a page loads, spinners follow the items.
 */
package com.talsalor.app.account.ui.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.rememberOnBottomReachedGridState
import com.talsalor.app.theme.TalsalorTheme

/**
 * Sets both the grid's column count and how many loading spinners are added.
 */
private const val collectionsGridSize = 2

@Composable
fun AccountMenuFullCollectionContent(
    modifier: Modifier = Modifier,
    uiState: AccountMenuFullCollectionUiState.Success,
    onLoadMore: () -> Unit = {},
    onItemClick: (Int) -> Unit = {}
) {
    val collection = uiState.collection
    val isPaginating = uiState.isPaginating

    // Paging is turned off when the list is empty, when no pages remain, or while a page is
    // already loading.
    val shouldPaginate = collection.isNotEmpty() && uiState.hasMorePages && !isPaginating
    val gridState = rememberOnBottomReachedGridState(
        itemCount = collection.size,
        enabled = shouldPaginate,
        onBottomReached = onLoadMore,
        threshold = 5
    )

    LazyVerticalGrid(
        columns = GridCells.Fixed(collectionsGridSize),
        contentPadding = PaddingValues(16.dp),
        modifier = modifier,
        state = gridState,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = remember<LazyGridScope.() -> Unit>(collection, isPaginating, onItemClick) {
            {
                // The click passes the item's position in the collection, not an identifier.
                itemsIndexed(collection) { index, collectionItem ->
                    AccountMenuFullCollectionItem(
                        item = collectionItem,
                        size = 182.dp,
                        backgroundColor = TalsalorTheme.bgSubtle,
                        digitalCornerRadius = 32.dp,
                        onClick = { onItemClick(index) }
                    )
                }

                // One placeholder per column while the next page loads
                if (isPaginating) {
                    // With 3 items the first spinner fills the last row's free cell and the second
                    // spinner starts a new row.
                    items(collectionsGridSize) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    )
}
