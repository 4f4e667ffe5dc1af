/*
 * Renders one product row of a lazy checklist by passing a fixed index and item to
 * ProductCheckListItemWithCheck. Each child callback is wrapped so the caller's handler gets the
 * row's index, and the item as well for row, add and checkbox clicks. The whole row gets
 * horizontal margins and is clickable, and only rows in the Available section report a progress
 * target offset.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.ProductCheckListItemWithCheck

/**
 * Index and item are fixed when the object is built, so each row needs its own instance.
 * cartStates is read only for its size, which is passed as the row count.
 */
internal class ChecklistItemContent(
    private val onItemClick: (index: Int, item: ProductCartState) -> Unit,
    private val index: Int,
    private val item: ProductCartState,
    private val cartStates: List<ProductCartState>,
    private val progressTargetPosition: (index: Int) -> IntOffset,
    private val onAddClick: (index: Int, item: ProductCartState) -> Unit,
    private val onCheckboxClick: (index: Int, item: ProductCartState) -> Unit,
    private val onQuantityChange: (index: Int, quantity: Int) -> Unit,
    private val onRemoveClick: (index: Int) -> Unit,
    private val onShippingWarningLabelClick: (index: Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // isFirst is true only for index 0 in the Available section, so an index-0 item in another
        // section is not marked first.
        ProductCheckListItemWithCheck(
            modifier = Modifier
                .applyHorizontalMargins()
                .clickable(
                    onClick = {
                        onItemClick(index, item)
                    }
                ),
            state = item,
            index = index,
            count = cartStates.size,
            isFirst = index == 0 && item.section == ChecklistSection.Available,
            offset = {
                when (item.section) {
                    // Because offset is a lambda, progressTargetPosition runs only when the child
                    // reads the offset, not when this row is built.
                    ChecklistSection.Available -> progressTargetPosition(index)
                    // Rows outside Available get IntOffset.Zero. The when has no else branch, so
                    // adding a section to ChecklistSection makes this fail to compile until a
                    // branch is added.
                    ChecklistSection.PreviouslyPurchased,
                    ChecklistSection.Unavailable -> IntOffset.Zero
                }
            },
            onClick = {
                onAddClick(index, item)
            },
            onCheckedChange = {
                onCheckboxClick(index, item)
            },
            onQuantityChange = {
                onQuantityChange(index, it)
            },
            onRemove = {
                onRemoveClick(index)
            },
            onEdit = {
                onShippingWarningLabelClick(index)
            },
        )
    }
}
