/*
 * Draws a circular floating action button laid out as one row: a shop icon, a centred label taking
 * the free width, and the total shown as a round count badge. The caller supplies the count and
 * the click action, and the button holds no state of its own. A preview renders it inside the app
 * theme with quantities taken from QuantityPreviewProvider.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.ui.QuantityPreviewProvider
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * total is printed as is with toString(), so 0 shows "0" and 123 shows "123". A longer number
 * widens the badge past its minimum.
 */
@Composable
fun ViewBagFloatingActionButton(
    modifier: Modifier = Modifier,
    total: Int,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        containerColor = TalsalorTheme.bgAccentEmphasis,
    ) {
        // fillMaxWidth gives the row the button's full width, which the weighted label needs in
        // order to spread between the icon and the badge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With contentDescription set to null, accessibility services skip the icon and read
            // only the label text.
            Icon(
                painter = painterResource(id = R.drawable.ic_shop_24),
                contentDescription = null,
            )
            // weight(1f) gives the label all the width the icon and badge leave free, and
            // TextAlign.Center then centres it within that space.
            Text(
                text = stringResource(id = R.string.release_party_view_bag_button),
                style = typography.labelLarge,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f),
            )
            // The modifiers apply in order: the circle background is drawn first, 2dp padding sits
            // inside it, and sizeIn sets a 24dp minimum width on the inner content. So even a
            // single digit gets a badge at least 28dp wide.
            Text(
                text = total.toString(),
                style = typography.labelLarge,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .background(
                        color = TalsalorTheme.bgAccent,
                        shape = CircleShape,
                    )
                    .padding(2.dp)
                    .sizeIn(minWidth = 24.dp),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewViewBagButtonCount1(
    @PreviewParameter(
        provider = QuantityPreviewProvider::class,
    )
    quantity: Int,
) {
    TalsalorMaterialTheme {
        ViewBagFloatingActionButton(
            total = quantity,
            onClick = {},
        )
    }
}
