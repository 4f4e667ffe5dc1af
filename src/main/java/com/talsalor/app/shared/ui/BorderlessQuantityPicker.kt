/*
 * Renders a compact stepper: a minus or delete button, the current quantity, and a plus button,
 * all tinted with the theme's default foreground colour. It holds no state of its own. The caller
 * owns quantity and changes it through the three callbacks. Here, quantity and maxQuantity only
 * decide which buttons are enabled and whether minus becomes delete.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.applyMonospaceFontSetting

@Composable
fun BorderlessQuantityPicker(
    modifier: Modifier = Modifier,
    quantity: Int,
    maxQuantity: Int,
    buttonSize: Dp = 32.dp,
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium,
    useDeleteIcon: Boolean = true,
    onDeleteClick: () -> Unit,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
) {
    // Providing LocalContentColor here makes every Icon and the Text below take fgDefault without
    // a tint on each one.
    CompositionLocalProvider(LocalContentColor provides TalsalorTheme.fgDefault) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // At a quantity of one the minus button turns into a delete button
            if (quantity == 1 && useDeleteIcon) {
                IconButton(
                    modifier = Modifier.size(buttonSize),
                    onClick = onDeleteClick,
                ) {
                    Icon(Icons.Rounded.DeleteForever, null)
                }
            } else {
                // This branch is reached when quantity isn't 1 or useDeleteIcon is false. Minus is
                // enabled only above 1, so at quantity 1 with useDeleteIcon false it shows
                // disabled and the count can't drop to 0 from here.
                IconButton(
                    modifier = Modifier.size(buttonSize),
                    onClick = onMinusClick,
                    enabled = quantity > 1,
                ) {
                    Icon(Icons.Rounded.Remove, null)
                }
            }

            // The fixed 24.dp width keeps the plus button from shifting as the number's width
            // changes, for example going from 9 to 10.
            Text(
                text = quantity.toString(),
                modifier = Modifier.width(24.dp),
                textAlign = TextAlign.Center,
                style = labelStyle.applyMonospaceFontSetting()
            )

            // Plus is enabled only while quantity < maxQuantity; with maxQuantity 5 it turns off
            // once quantity reaches 5.
            IconButton(
                modifier = Modifier.size(buttonSize),
                onClick = onPlusClick,
                enabled = quantity < maxQuantity,
            ) {
                Icon(Icons.Rounded.Add, null)
            }
        }
    }
}
