/*
 * Draws a pill-shaped row in the given color: a syndication icon, a single-line label, and
 * optional trailing content. The label reads the prefix, then the current channel's name in bold,
 * then the optional suffix. The channel name comes from the localChannel composition local, so the
 * pill recomposes when that value changes. Horizontal padding depends on whether content is
 * present.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.appendSpace
import com.talsalor.app.ext.conditional
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.theme.syndicationPillPurple

@Composable
fun StationSyndicationPill(
    modifier: Modifier = Modifier,
    color: Color = syndicationPillPurple,
    prefix: String = stringResource(R.string.syndicating_on),
    suffix: String? = null,
    content: @Composable (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .background(color, MaterialTheme.shapes.large)
            .padding(vertical = 6.dp)
            .conditional(content !== null) {
                padding(start = 12.dp)
            }
            .conditional(content === null) {
                padding(horizontal = 12.dp)
            }
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_syndicate_20),
            contentDescription = "syndication",
        )

        // The typography is turned into a span style so the whole annotated string carries
        // labelMedium, and the bold span can copy it.
        val style = MaterialTheme.typography.labelMedium.toSpanStyle()
        val annotatedString = buildAnnotatedString {
            pushStyle(style)
            append(prefix)
            appendSpace()
            withStyle(style = style.copy(fontWeight = FontWeight.Bold)) {
                // If no channel is set, or it is null, the literal "this" is shown instead.
                append(localChannel.current.value?.name ?: "this")
            }
            // This space is added even when suffix is null, so the label may end in a space.
            appendSpace()
            if (suffix != null) {
                append(suffix)
            }
        }

        // A weight with fill = false lets the text shrink and ellipsize so the trailing content
        // stays visible, without stretching when the text is short.
        Text(
            text = annotatedString,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f, fill = false)
        )

        content?.invoke()
    }
}
