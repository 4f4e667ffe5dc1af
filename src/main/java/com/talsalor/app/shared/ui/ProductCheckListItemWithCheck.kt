/*
 * Renders one row of a grouped, checkable product list: a checkbox beside a ProductChecklistItem,
 * on a subtle background whose rounded corners depend on the row's position, with a hairline
 * divider under every row except the last. Position comes from index and count unless isFirst or
 * isLast are passed in. Callbacks are forwarded to the checklist item. The previews render a lone
 * row, then the first, middle and last rows of a three-row group.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.bottomOnly
import com.talsalor.app.theme.noCorners
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.topOnly
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * isFirst and isLast default from index and count. For example, index 2 with count 3 gives isLast
 * true and isFirst false. Callers can override either flag directly.
 */
@Composable
fun ProductCheckListItemWithCheck(
  modifier: Modifier = Modifier,
  state: ProductCartState,
  index: Int,
  count: Int,
  isFirst: Boolean = index == 0,
  isLast: Boolean = index == count - 1,
  offset: () -> IntOffset = { IntOffset.Zero },
  onClick: () -> Unit = {},
  onCheckedChange: () -> Unit = {},
  onQuantityChange: (Int) -> Unit = {},
  onEdit: () -> Unit = {},
  onRemove: () -> Unit = {},
) {
  // Only the outer corners of a grouped list are rounded
  val shape = when {
    // This case must stay first: a lone row (index 0, count 1) matches both flags and would
    // otherwise get only top corners.
    isFirst && isLast -> shapes.medium
    isFirst -> shapes.medium.topOnly
    isLast -> shapes.medium.bottomOnly
    else -> noCorners
  }

  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(TalsalorTheme.bgSubtle, shape)
      .padding(start = 16.dp),
    horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The box is checked whenever quantity is above zero. The toggled Boolean is discarded, so the
    // caller decides what a tap does. remember keyed on onCheckedChange keeps the same wrapper
    // lambda until the callback itself changes.
    Checkbox(
      checked = state.quantity > 0,
      onCheckedChange = remember(onCheckedChange) {
        { _: Boolean -> onCheckedChange() }
      },
    )

    Column {
      // onClick becomes the add action, onEdit the item tap, and offset is passed on as the
      // animation target position.
      ProductChecklistItem(
        modifier = Modifier,
        state = state,
        targetAnimationPosition = offset,
        onAddClick = onClick,
        onQuantityChange = onQuantityChange,
        onRemoveClick = onRemove,
        onItemClick = onEdit,
      )

      // Dividers appear only between rows, so the rounded bottom of the last row stays clear.
      if (!isLast) {
        Divider(thickness = Dp.Hairline)
      }
    }
  }
}

/**
 * The previews pick rows from these three mock states by position.
 */
private val ProductCartStatePreviewColumn = listOf(
  mockDigitalProductCartState0,
  mockDigitalProductCartState,
  mockDigitalProductCartState2,
)

@Preview(showBackground = true)
@Composable
private fun PreviewCheckItemUnselected() {
  SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

  TalsalorMaterialTheme {
    ProductCheckListItemWithCheck(
      state = ProductCartStatePreviewColumn.take(1).first(),
      index = 0,
      count = 1,
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCheckItem() {
  SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

  TalsalorMaterialTheme {
    // The quantity is copied to 1 so this preview shows the checked state.
    ProductCheckListItemWithCheck(
      state = ProductCartStatePreviewColumn.take(1).map { it.copy(quantity = 1) }.first(),
      index = 0,
      count = 1,
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCheckItemFirst() {
  SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

  TalsalorMaterialTheme {
    ProductCheckListItemWithCheck(
      state = ProductCartStatePreviewColumn.take(1).first(),
      index = 0,
      count = 3,
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCheckItemMiddle() {
  SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

  TalsalorMaterialTheme {
    // take(2).last() selects the second mock state to match index 1.
    ProductCheckListItemWithCheck(
      state = ProductCartStatePreviewColumn.take(2).last(),
      index = 1,
      count = 3,
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCheckItemLast() {
  SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

  TalsalorMaterialTheme {
    ProductCheckListItemWithCheck(
      state = ProductCartStatePreviewColumn.take(3).last(),
      index = 2,
      count = 3,
    )
  }
}
