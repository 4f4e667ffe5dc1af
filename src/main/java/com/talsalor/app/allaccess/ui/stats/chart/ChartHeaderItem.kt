/*
 * Lays out one chart header as a column with a row holding an optional icon, a label and a
 * trailing chevron, then the large value text, then an optional subtext line. Parameters let the
 * caller choose the icon, the chevron's visibility, blurring of the value and whether the subtext
 * appears. A 4 dp gap separates these rows, and the column is padded 4 dp vertically.
 */
package com.talsalor.app.allaccess.ui.stats.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.shared.constants.ComposableDpConstants
import com.talsalor.app.shared.ui.modifer.blur
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.bold
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

/**
 * Blurring applies to the value text alone, so the label and icon stay readable while the number
 * is hidden.
 */
@Composable
fun ChartHeaderItem(
    modifier: Modifier = Modifier,
    headerText: String,
    painter: Painter? = null,
    headerValue: String,
    headerSubtext: String? = null,
    chevronVisible: Boolean = false,
    blurValue: Boolean = false,
    showSubtext: Boolean = true
) {
    Column(
        modifier = modifier.padding(
            horizontal = 0.dp,
            vertical = 4.dp
        ),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null painter, neither the icon nor its 4 dp spacer is drawn, so the label
            // starts at the row's left edge.
            painter?.let {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(24.dp),
                    tint = TalsalorTheme.fgSubtle
                )

                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = headerText,
                color = TalsalorTheme.fgSubtle,
                style = typography.labelMedium.semiBold
            )

            // This weighted spacer takes all remaining width, pushing the chevron to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))

            // The chevron is always composed and only its alpha switches between 1 and 0, so the
            // row's layout stays the same whether or not it shows.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_24),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .alpha(if (chevronVisible) 1f else 0f),
                tint = TalsalorTheme.fgSubtle
            )
        }

        // conditional adds the medium-radius blur based on blurValue.
        Text(
            text = headerValue,
            modifier = Modifier
                .conditional(
                    condition = blurValue
                ) {
                    blur(ComposableDpConstants.BLUR_RADIUS_MEDIUM)
                },
            color = TalsalorTheme.fgDefault,
            style = typography.headlineMedium.bold
        )

        // Both checks must pass, since showSubtext set to false hides even a non-null subtext. A
        // missing subtext places no child, so the column adds no trailing 4 dp gap.
        if (showSubtext) {
            headerSubtext?.let {
                Text(
                    text = headerSubtext,
                    color = TalsalorTheme.fgSubtle,
                    style = typography.labelMedium.semiBold
                )
            }
        }
    }
}
