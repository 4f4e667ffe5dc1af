// Stand-in for LazyColumnScrollbar (my.nanihadesuka.compose), which no registry serves: a thumb drawn at the list's right edge.
package my.nanihadesuka.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Laid over the list it follows (same size): the thumb's length is the visible share of the items
 * and its offset the share scrolled past. Shown while the list scrolls, or always when forced.
 */
@Composable
fun InternalLazyColumnScrollbar(
    state: LazyListState,
    thumbColor: Color,
    modifier: Modifier = Modifier,
    isForceVisible: Boolean = false,
) {
    val visible = isForceVisible || state.isScrollInProgress
    Canvas(modifier) {
        val items = state.layoutInfo.visibleItemsInfo
        val total = state.layoutInfo.totalItemsCount
        if (!visible || total == 0 || items.isEmpty()) return@Canvas
        val scrolled = state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset / items.first().size.coerceAtLeast(1).toFloat()
        val thumbWidth = 4.dp.toPx()
        drawRoundRect(
            color = thumbColor,
            topLeft = Offset(size.width - thumbWidth, size.height * scrolled / total),
            size = Size(thumbWidth, size.height * (items.size.toFloat() / total).coerceAtMost(1f)),
            cornerRadius = CornerRadius(thumbWidth / 2),
        )
    }
}
