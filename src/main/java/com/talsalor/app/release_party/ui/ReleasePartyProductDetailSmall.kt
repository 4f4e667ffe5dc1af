/*
 * Draws a compact product row with the cover image on the left and the title above a type line on
 * the right, all on a subtle rounded background. The type line comes from string resources on
 * Product, with the formatted price inserted only when showPrice is true.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.talsalor.app.release_party.model.business.Product
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun ReleasePartyProductDetailSmall(
    product: Product,
    showPrice: Boolean = true,
) {
    // With showPrice true, the resource named by typeStringResWithPrice is formatted with
    // formattedPrice as its argument. Otherwise the price-free resource is used as is.
    val typeString =
        if (showPrice)
            stringResource(
                product.typeStringResWithPrice,
                product.formattedPrice,
            )
        else
            stringResource(product.typeStringRes)
    // Background is applied before padding, so the 16 dp inset falls inside the shaded medium
    // shape rather than around it.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(
                color = TalsalorTheme.borderSubtle,
                shapes.medium,
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cover is loaded asynchronously from imageUrl into a fixed 40 dp square.
        AsyncImage(
            model = product.imageUrl,
            contentDescription = "album cover",
            modifier =
            Modifier
                .size(40.dp),
        )
        Column(
            modifier =
            Modifier
                .padding(
                    start = 16.dp,
                ),
        ) {
            // Title is limited to one line with an ellipsis, so a long name is cut off instead of
            // wrapping.
            Text(
                text = product.title,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Type line sets no line limit, so a long string can wrap onto more lines.
            Text(
                text = typeString,
                color = TalsalorTheme.fgMuted,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
