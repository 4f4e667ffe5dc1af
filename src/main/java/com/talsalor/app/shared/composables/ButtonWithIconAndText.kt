/*
 * Draws a rounded, clickable pill that holds a leading icon slot, a short gap, a label from a
 * string resource and a trailing slot, all in one row and centred vertically. The caller's
 * modifier comes first, and the clip, background, click and padding modifiers are chained after
 * it.
 */
package com.talsalor.app.shared.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun ButtonWithIconAndText(
    modifier: Modifier = Modifier,
    @StringRes textId: Int,
    fontSize: TextUnit = 11.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    contentColor: Color = LocalContentColor.current,
    containerColor: Color = TalsalorTheme.bgMuted,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
    onClick: () -> Unit = {},
    icon: @Composable () -> Unit = {},
    trailing: @Composable () -> Unit = {},
) {
    // Clipping before the background and the click handler keeps both the fill and the press
    // feedback inside the rounded shape. Padding goes last, so the padded margin is still part of
    // the clickable area.
    Row(
        modifier = modifier.clip(shapes.extraLarge)
            .background(containerColor)
            .clickable(onClick = onClick)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()

        // The gap is added even when icon keeps its empty default, so the label then starts 4 dp
        // past the padding.
        HorizontalSpacerDp(4)

        // textId must be a valid string resource id. contentColor is applied only to this label,
        // and the icon and trailing slots are not given it.
        Text(
            text = stringResource(textId),
            color = contentColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
        )

        trailing()
    }

}
