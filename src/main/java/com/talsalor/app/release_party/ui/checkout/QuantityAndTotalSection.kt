/*
 * Renders a checkout card with a quantity stepper and a running total for one product. The
 * composable keeps no state of its own: it draws whatever quantity the caller passes in and
 * reports each button press through onQuantityChange. The caller must store the new value and
 * recompose with it, or the count and the total will stay the same.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.ext.decimalFormat
import com.talsalor.app.release_party.model.business.Product
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.TalsalorTheme

/**
 * The quantity parameter is expected to already be in 1..99, because the buttons only clamp the
 * value they step to.
 */
@Composable
fun QuantityAndTotalSection(
    product: Product,
    quantity: Int = 1,
    onQuantityChange: (Int) -> Unit = {}
) {
    // The theme's medium shape clips the subtle background, so both rows and the divider sit on
    // one rounded card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = TalsalorTheme.borderSubtle, shapes.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // At the limits the decrement button still fires the callback. For example, quantity 1
        // becomes (0).coerceAtLeast(1) = 1, so callers get an unchanged value and must tolerate
        // it.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Giving the label weight 1f makes it take the leftover width, which pushes the
            // stepper to the end of the row.
            Text(
                text = stringResource(R.string.release_party_quantity),
                modifier = Modifier.weight(1f),
                color = TalsalorTheme.fgMuted,
                fontSize = 15.sp
            )

            // Quantity is kept within 1..99
            IconButton(
                onClick = { onQuantityChange((quantity - 1).coerceAtLeast(1)) },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = TalsalorTheme.borderDefault
                )
            ) {
                Icon(
                    imageVector = Icons.Default.Remove,
                    contentDescription = "Decrease quantity"
                )
            }

            // The fixed 24dp width keeps the buttons from shifting when the count moves between
            // one and two digits, such as from 9 to 10.
            Text(
                text = quantity.toString(),
                modifier = Modifier.width(24.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            // Likewise, at 99 a press sends (100).coerceAtMost(99) = 99.
            IconButton(
                onClick = { onQuantityChange((quantity + 1).coerceAtMost(99)) },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = TalsalorTheme.borderDefault
                )
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Increase quantity"
                )
            }
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = TalsalorTheme.borderMuted
        )
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.release_party_total),
                modifier = Modifier.weight(1f),
                color = TalsalorTheme.fgMuted,
                fontSize = 15.sp
            )


            // The total is the unit price times the quantity, formatted with the pattern "0.00"
            // and prefixed by the product's currency symbol. For a price of 12.5 and a quantity of
            // 3, the value 37.5 is passed to decimalFormat.
            Text(
                text = product.currencySymbol + decimalFormat(product.price * quantity, "0.00"),
                fontSize = 16.sp
            )

        }
    }
}
