/*
 * Draws a pill-shaped quantity stepper. WideQuantityPicker builds a bordered 48dp row with a
 * localized label on the left and hands the count and both buttons to
 * WideBorderlessQuantityPicker, which can also be used on its own. Neither function holds state:
 * the caller owns quantity and must change it in onMinusClick and onPlusClick. Recomposition then
 * redraws the count and re-checks which buttons are enabled. Two previews render the bordered
 * picker in light and night modes.
 */
package com.talsalor.app.shared.ui

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.applyMonospaceFontSetting
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
fun WideQuantityPicker(
    modifier: Modifier = Modifier,
    quantity: Int,
    maxQuantity: Int,
    enabled: Boolean = true,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit
) {
    // Padding is applied only at the start, because the right edge is taken up by the plus
    // button's own touch area. SpaceBetween pushes the label and the stepper to opposite ends.
    Row(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .border(1.dp, TalsalorTheme.borderDefault, CircleShape)
            .padding(start = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label switches to fgSubtle when disabled, so it dims together with the count.
        Text(
            text = stringResource(R.string.release_party_quantity),
            color = if (enabled) TalsalorTheme.fgDefault else TalsalorTheme.fgSubtle,
            style = typography.labelLarge.semiBold
        )

        WideBorderlessQuantityPicker(
            quantity = quantity,
            maxQuantity = maxQuantity,
            enabled = enabled,
            labelStyle = typography.labelLarge.semiBold,
            onMinusClick = onMinusClick,
            onPlusClick = onPlusClick
        )
    }
}

@Composable
fun WideBorderlessQuantityPicker(
    modifier: Modifier = Modifier,
    quantity: Int,
    maxQuantity: Int,
    enabled: Boolean,
    labelStyle: TextStyle,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
) {
    // Icons take their tint from LocalContentColor, so providing fgDefault here colors both minus
    // and plus. IconButton's default colors also derive their dimmed disabled tint from this
    // value.
    CompositionLocalProvider(LocalContentColor provides TalsalorTheme.fgDefault) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Minus is off at a quantity of 1 or lower, so this button never takes the count below
            // 1. For example, quantity 1 with enabled true still gives a disabled minus.
            IconButton(
                enabled = enabled && quantity > 1,
                onClick = onMinusClick,
                content = { Minus() }
            )

            // The fixed 24dp width keeps the buttons from shifting when the digit count changes,
            // for example from 9 to 10.
            Text(
                modifier = Modifier.width(24.dp),
                text = quantity.toString(),
                color = if (enabled) TalsalorTheme.fgDefault else TalsalorTheme.fgSubtle,
                textAlign = TextAlign.Center,
                style = labelStyle.applyMonospaceFontSetting()
            )

            // Plus turns off once quantity reaches maxQuantity, so with a maximum of 10 and
            // quantity 10 only minus stays active. Quantity itself is not clamped, so a value
            // above the maximum is still shown, just with plus disabled.
            IconButton(
                enabled = enabled && quantity < maxQuantity,
                onClick = onPlusClick,
                content = { Plus() }
            )
        }
    }
}

/**
 * This icon is drawable-only and draws no tint of its own, so it uses the LocalContentColor in
 * effect inside its IconButton.
 */
@Composable
private fun Minus() {
    Icon(
        painter = painterResource(id = R.drawable.ic_remove_24),
        contentDescription = null,
    )
}

@Composable
private fun Plus() {
    Icon(
        painter = painterResource(id = R.drawable.ic_add_24),
        contentDescription = null,
    )
}

/**
 * Renders once per value from QuantityPreviewProvider, in both light and night mode, with enabled
 * set to false.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewWideQuantityPicker(
    @PreviewParameter(QuantityPreviewProvider::class) quantity: Int
) {
    TalsalorMaterialTheme {
        Surface {
            WideQuantityPicker(
                modifier = Modifier.padding(8.dp),
                quantity = quantity,
                maxQuantity = 99,
                enabled = false,
                onMinusClick = {},
                onPlusClick = {}
            )
        }
    }
}

/**
 * Uses quantity 1 with enabled set to true. Minus therefore shows disabled because of the quantity
 * > 1 rule, while plus stays enabled since 1 < 10.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewWideQuantityPickerDisabled() {
    TalsalorMaterialTheme {
        Surface {
            WideQuantityPicker(
                modifier = Modifier.padding(8.dp),
                quantity = 1,
                maxQuantity = 10,
                enabled = true,
                onMinusClick = {},
                onPlusClick = {}
            )
        }
    }
}
