/*
 * Shows a collection item's details as one lazy list. The list holds a header item with the image,
 * title, optional own-collector description, optional shop button and the "collected by" heading.
 * Next comes one row per collector loaded so far, then a spinner row while another page loads.
 * Paging runs through rememberOnBottomReachedListState, which is handed onLoadMore.
 * CollectionItemDetailDescriptionRow is a shared label/value row under a divider.
 */
package com.talsalor.app.collection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.collection.model.CollectionItemDetailUiState
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.ProductImage
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.rememberOnBottomReachedListState
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun CollectionItemDetailContent(
  modifier: Modifier = Modifier,
  state: CollectionItemDetailUiState.Success,
  onLoadMore: () -> Unit = {},
  onViewInShopClick: () -> Unit = {},
) {
  // Bottom-reached loading is disabled when no pages remain or a page is already loading, so one
  // scroll cannot start a second request for the same page. itemCount counts only collectors, not
  // the header or spinner items.
  val lazyListState =
    rememberOnBottomReachedListState(
      itemCount = state.detail.allCollectorsPaginated.items.size,
      enabled = state.hasMorePages && !state.isPaginating,
      onBottomReached = onLoadMore,
      threshold = 20,
    )

  LazyColumn(
    modifier = modifier,
    state = lazyListState,
  ) {
    // The whole header is a single list item, so it scrolls as one block, and the collectors start
    // at list index 1.
    item {
      ProductImage(
        modifier = Modifier.size(412.dp),
        url = state.detail.collectionItem.imageUrl,
      )

      Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        VerticalSpacerDp(24)
        Text(
          text = state.detail.collectionItem.title,
          style = typography.titleLarge,
        )

        // When myCollector is null, no description section is drawn.
        state.detail.myCollector?.let { CollectionItemMyCollectorDescription(it) }

        // The shop button appears only for items that are in the shop, and it is always enabled.
        if (state.detail.isInShop) {
          VerticalSpacerDp(16)
          SecondaryButton(
            onClick = onViewInShopClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            content = { viewInShopButtonLabel() },
          )
        }

        VerticalSpacerDp(24)
        Text(
          text = stringResource(R.string.collection_item_detail_collected_by_title),
          style = typography.titleSmall,
        )
        VerticalSpacerDp(16)
      }
    }

    // Each row gets its zero-based position among the collectors, not its index in the whole list.
    itemsIndexed(state.detail.allCollectorsPaginated.items) { i, it ->
      CollectionItemDetailCollectorRow(collector = it, index = i)
    }

    // The spinner is added last, so it shows below the last loaded collector only while paging is
    // running.
    if (state.isPaginating) {
      item { loadingItemContent() }
    }
  }
}

/**
 * Puts the muted label at the start and the value slot at the end, because of SpaceBetween. The
 * value runs in RowScope, so callers can use row modifiers.
 */
@Composable
fun CollectionItemDetailDescriptionRow(
  modifier: Modifier = Modifier,
  label: String,
  value: @Composable RowScope.() -> Unit,
) {
  Column(
    modifier = modifier,
  ) {
    HorizontalDivider()
    Row(
      modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = label,
        color = TalsalorTheme.fgMuted,
        style = typography.bodySmall,
      )
      value()
    }
  }
}

@Composable
private fun viewInShopButtonLabel() {
  Text(text = stringResource(R.string.collection_item_detail_view_in_shop_button))
}

/**
 * Spinner row shown under the collectors while the next page loads.
 */
@Composable
private fun loadingItemContent() {
  Box(
    modifier = Modifier.fillMaxWidth().padding(16.dp),
    contentAlignment = Alignment.Center,
  ) {
    CircularProgressIndicator(color = TalsalorTheme.fgDefault)
  }
}
