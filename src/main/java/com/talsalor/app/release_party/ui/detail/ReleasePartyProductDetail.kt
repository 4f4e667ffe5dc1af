/*
 * Shows a release party's product as a centered vertical stack: a clipped square image, a bold
 * title, then a subtle line pairing the product type with its price. The caller's modifier applies
 * only to the outer Column.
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
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun ReleasePartyProductDetail(
    releaseParty: ReleaseParty,
    modifier: Modifier = Modifier
) {
    // The resource id depends on the product type, and the formatted price is its single format
    // argument, filled in at that resource's placeholder.
    val typeWithPrice = stringResource(
        id = releaseParty.product.typeStringResWithPrice,
        releaseParty.product.formattedPrice
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the 24dp gap sits outside the 164dp box and the clip
        // shapes only the image.
        AsyncImage(
            model = releaseParty.product.imageUrl,
            contentDescription = "album art",
            modifier = Modifier
                .padding(bottom = 24.dp)
                .size(164.dp)
                .clip(shapes.small)
        )

        // TextAlign.Center centers each wrapped line of a long title, which the column's alignment
        // alone would not do.
        Text(
            text = releaseParty.product.title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
        )

        Text(
            text = typeWithPrice,
            color = TalsalorTheme.fgSubtle,
            fontSize = 16.sp,
        )
    }
}
