/*
 * Loading-state grid content; every index draws the same shimmering placeholder item.
 */
package com.talsalor.app.account.ui.collection

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

val accountMenuFullCollectionLoadingContentLambda: (@Composable LazyGridItemScope.(Int) -> Unit) = {
    ShimmeringFullCollectionItem()
}
