/*
 * Shows a loading placeholder: a full-size, two-column grid of shimmering cells, with 16.dp of
 * padding and spacing around and between them.
 */
package com.talsalor.app.account.ui.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Number of placeholder cells; the grid shows this count divided by two, rounded up, as rows.
 */
private const val placeholderCount = 6

@Composable
fun AccountMenuFullCollectionLoadingContent(modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Six placeholders in two fixed columns give three rows, whatever the screen height.
        items(placeholderCount) {
            ShimmeringFullCollectionItem()
        }
    }
}
