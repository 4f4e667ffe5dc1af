/*
 * Shows one product as a vertically stacked, horizontally centered column. It holds cover art
 * loaded asynchronously from the product's image URL, the title, and a muted price line built from
 * a localized digital-download string. The caller's modifier applies only to the outer column,
 * while each child uses fixed sizes and text styles.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.Product
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun LegacyReleasePartyProductDetail(
    product: Product,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size in the chain, so the 24 dp gap below sits outside the 164 dp
        // square, and the clip to the theme's small shape trims only the image.
        AsyncImage(
            model = product.imageUrl,
            contentDescription = "album art",
            modifier = Modifier
                .padding(bottom = 24.dp)
                .size(164.dp)
                .clip(shapes.small)
        )
        // A long title wraps inside the column's width and each line stays centered.
        Text(
            text = product.title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The formatted price fills the string resource's format argument, so how the amount and
        // currency look comes from Product's price rather than from this composable.
        Text(
            text = stringResource(
                id = R.string.release_party_product_type_digital_download_with_price,
                product.price.formatted
            ),
            color = TalsalorTheme.fgSubtle,
            fontSize = 16.sp
        )
    }
}
