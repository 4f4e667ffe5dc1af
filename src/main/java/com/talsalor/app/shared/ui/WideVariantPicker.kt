/*
 * Draws a full-width, pill-shaped row with a label on the left and the current selection plus a
 * drop-down arrow on the right. Tapping the row toggles a menu of variant options.
 * WideVariantPicker holds the open/closed flag and passes it to VariantOptionDropdownMenu, which
 * draws one item per option. A chosen label goes up through onOptionSelect, and then the picker
 * closes the menu. The caller owns selectedOption, so the shown text changes only when the caller
 * passes a new value.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
fun WideVariantPicker(
    modifier: Modifier = Modifier,
    startText: String,
    selectedOption: String,
    optionDropDownValues: List<Pair<String, ProductVariant?>> = emptyList(),
    isEnabled: Boolean = true,
    isStrikethrough: Boolean = false,
    onOptionSelect: (String) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Each picker instance keeps its own flag, kept across recompositions by remember but reset
    // when the composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // This color is applied only to the two Text labels; the arrow Icon keeps the default content
    // color.
    val color = if (isEnabled) {
        TalsalorTheme.fgDefault
    } else {
        TalsalorTheme.fgSubtle
    }
    // Modifier order matters: clip comes before border and clickable so the ripple stays inside
    // the circle, and padding comes after clickable so the whole 48dp pill, padding included,
    // responds to taps.
    Row(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .clip(CircleShape)
            .border(
                1.0.dp,
                TalsalorTheme.borderDefault,
                CircleShape
            )
            .clickable {
                // Toggling lets a second tap close an open menu; onClick runs on every tap, after
                // the flag flips, whether the menu is opening or closing.
                expanded = expanded.not()
                onClick()
            }
            .padding(
                start = 20.dp,
                top = 0.dp,
                end = 12.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = startText,
            color = color,
            style = typography.labelLarge.semiBold
        )
        // The DropdownMenu is placed relative to this Box, so the menu opens at the selected-value
        // side rather than under the start label.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The menu closes on a dismiss request and after a selection; in the selection case
            // the caller's callback runs first.
            VariantOptionDropdownMenu(
                expanded = expanded,
                onDismiss = { expanded = false },
                optionDropDownValues = optionDropDownValues,
                selectedOption = selectedOption,
                onOptionSelect = {
                    onOptionSelect(it)
                    expanded = false
                }
            )
            Row(
                horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isStrikethrough comes from the caller and is separate from the per-option
                // availability worked out inside the menu.
                Text(
                    text = selectedOption,
                    color = color,
                    textDecoration = if (isStrikethrough) TextDecoration.LineThrough else null,
                    style = typography.labelLarge.semiBold
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_drop_down_24),
                    contentDescription = null
                )
            }

        }
    }

}

/**
 * Options are drawn in list order with no deduplication, so repeated labels become repeated items.
 */
@Composable
fun VariantOptionDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismiss: () -> Unit,
    optionDropDownValues: List<Pair<String, ProductVariant?>>,
    selectedOption: String,
    onOptionSelect: (String) -> Unit = {},
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
    ) {
        optionDropDownValues.forEach { (option, variant) ->
            // Options without stock are struck through and muted
            val isAvailable = variant != null && variant.quantityAvailable > 0
            val textDecoration = if (!isAvailable) TextDecoration.LineThrough else null
            val optionColor = if (!isAvailable) TalsalorTheme.fgMuted else TalsalorTheme.fgDefault
            // Each item has a fixed width of 200dp and shows one line, so long labels end in an
            // ellipsis.
            DropdownMenuItem(
                text = {
                    Text(
                        text = option,
                        color = optionColor,
                        textDecoration = textDecoration,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.bodyLarge
                    )
                },
                onClick = {
                    onOptionSelect(option)
                },
                modifier = Modifier
                    .width(200.dp),
                trailingIcon = {
                    if (selectedOption == option) {
                        // The check mark matches by label string, so selectedOption must equal the
                        // option text exactly; two equal labels would both be checked.
                        Icon(
                            painter = painterResource(R.drawable.ic_check_24),
                            contentDescription = null,
                            tint = TalsalorTheme.fgAccent
                        )
                    }
                }
            )
        }
    }
}
