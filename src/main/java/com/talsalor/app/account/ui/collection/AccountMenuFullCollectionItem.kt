/*
 * Renders one collection cell: a clickable product image at a caller-given square size, with
 * rounded corners only for digital items. When the item's isTop100 flag is set, a small badge
 * overlaps the image's top-right corner.
 */
package com.talsalor.app.account.ui.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.collection.model.AccountMenuDigitalCollectionItem
import com.talsalor.app.shared.ui.ProductImage
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun AccountMenuFullCollectionItem(
    modifier: Modifier = Modifier,
    item: AccountMenuCollectionItem,
    size: Dp,
    backgroundColor: Color = TalsalorTheme.bgSubtle,
    digitalCornerRadius: Dp,
    onClick: () -> Unit = {}
) {
    val isDigitalCollection = item is AccountMenuDigitalCollectionItem
    // Non-digital items get square corners (0.dp) on the image shape. For example, a digital item
    // with a digitalCornerRadius of 12.dp gets 12.dp corners.
    val cornerRadius = if (isDigitalCollection) digitalCornerRadius else 0.dp
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes before clickable and background, so the click ripple and the fill are both
        // cut to shapes.large. Size is applied last, making the cell size by size.
        ProductImage(
            modifier = Modifier
                .clip(shapes.large)
                .clickable(onClick = onClick)
                .background(backgroundColor)
                .size(size),
            url = item.imageUrl,
            shape = RoundedCornerShape(cornerRadius),
        )
        // The badge is drawn after the image in the same Box, so it sits on top. The offset moves
        // it 4.dp right and 4.dp up from the top-end corner, partly outside the image bounds.
        if (item.isTop100) Badge(
            modifier = Modifier
                .offset(x = 4.dp, y = (-4).dp)
                .align(Alignment.TopEnd)
                .shadow(elevation = 2.dp, shape = shapes.large),
            containerColor = TalsalorTheme.bgAccentEmphasis,
        ) {
            Text(text = "100")
        }
    }
}
