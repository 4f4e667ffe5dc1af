/*
 * Grid item content that ignores its index and draws one shimmering placeholder item.
 */
package com.talsalor.app.account.ui.collection

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

val accountMenuFullCollectionContentLambda: (@Composable LazyGridItemScope.(Int) -> Unit) = {
    ShimmeringFullCollectionItem()
}
