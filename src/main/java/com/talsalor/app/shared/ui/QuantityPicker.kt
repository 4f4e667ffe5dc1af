/*
 * Wraps BorderlessQuantityPicker in a 1dp circular border drawn in the theme's default border
 * color. The quantity, the cap and all three click callbacks are forwarded unchanged. The preview
 * renders it once for each sample quantity.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

/**
 * This is the default for maxQuantity when a caller passes none.
 */
const val QuantityPickerMaxQuantity: Int = 99

@Composable
fun QuantityPicker(
    modifier: Modifier = Modifier,
    quantity: Int,
    maxQuantity: Int = QuantityPickerMaxQuantity,
    onDeleteClick: () -> Unit,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
) {
    // The border is chained after the caller's modifier, so any padding the caller adds sits
    // outside it. With the preview's 8dp padding, the outline sits 8dp in from the Surface edge.
    BorderlessQuantityPicker(
        modifier = modifier
            .border(
                width = 1.dp,
                color = TalsalorTheme.borderDefault,
                shape = CircleShape,
            ),
        quantity = quantity,
        maxQuantity = maxQuantity,
        onDeleteClick = onDeleteClick,
        onMinusClick = onMinusClick,
        onPlusClick = onPlusClick,
    )
}

@AppPreviews
@Composable
fun PreviewQuantityPicker(
    @PreviewParameter(QuantityPreviewProvider::class) quantity: Int,
) {
    TalsalorMaterialTheme {
        Surface {
            QuantityPicker(
                modifier = Modifier.padding(all = 8.dp),
                quantity = quantity,
                onDeleteClick = { },
                onMinusClick = { },
                onPlusClick = { },
            )
        }
    }
}
