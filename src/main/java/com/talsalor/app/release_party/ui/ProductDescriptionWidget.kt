/*
 * Lays out a product summary as a column: a caller-supplied label slot, a title, an optional
 * subtitle and a caller-supplied price slot, then an optional warning row and a footer slot.
 * Because the label, price and footer are composable slots, the caller decides their content and
 * the widget only fixes their order and spacing. The warning row and footer sit outside the spaced
 * inner column, so their distance from the price comes from the row's top padding rather than
 * spacedBy.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

/**
 * warningText null hides the whole warning row, which also makes isWarningClickable and
 * onWarningLabelClick irrelevant. onWarningLabelClick defaults to a no-op.
 */
@Composable
fun ProductDescriptionWidget(
    modifier: Modifier = Modifier,
    titleText: String,
    titleColor: Color,
    subtitleColor: Color,
    productLabel: @Composable () -> Unit,
    subtitleText: String?,
    annotatedPrice: @Composable () -> Unit,
    warningText: String? = null,
    isWarningClickable: Boolean,
    onWarningLabelClick: () -> Unit = {},
    footer: @Composable () -> Unit = {}
) {
    Column(modifier) {
        // spacedBy(4.dp) only puts gaps between children that are actually emitted, so a null
        // subtitle leaves no empty 4dp gap.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            productLabel()
            // Long titles are cut after two lines and end in an ellipsis.
            Text(
                color = titleColor,
                text = titleText,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.labelLarge.semiBold
            )
            subtitleText?.let {
                Text(
                    color = subtitleColor,
                    text = it,
                    maxLines = 1,
                    style = typography.labelMedium.semiBold
                )
            }
            annotatedPrice()
        }
        warningText?.let {
            // The top padding comes before the clip, so it stays outside the circle-clipped area.
            // The clip comes before the click handling, so the press indication is drawn inside
            // the pill shape.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clip(
                        shape = CircleShape
                    )
                    .padding(
                        end = 4.dp
                    )
                    .conditional(isWarningClickable) {
                        clickable(
                            onClick = onWarningLabelClick
                        )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services skip the icon and
                // announce only the warning text beside it.
                Icon(
                    painter = painterResource(R.drawable.ic_error_fill_20),
                    modifier = Modifier.size(20.dp),
                    contentDescription = null,
                    tint = TalsalorTheme.fgWarning
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    color = TalsalorTheme.fgWarning,
                    text = warningText,
                    style = typography.labelMedium
                )
            }
        }
        // The footer follows the warning row with no spacing of its own and draws nothing by
        // default.
        footer()
    }
}
