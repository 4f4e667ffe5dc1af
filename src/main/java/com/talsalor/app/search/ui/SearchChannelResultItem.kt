/*
 * Draws one channel search result as a clickable column: the logo on a tinted surface, then the
 * channel name and a one-line description. After layout, the logo reports its pixel width into
 * remembered state. That width is turned into dp and used as the description's width, so the
 * description is cut off with an ellipsis at the logo's width. A click anywhere on the column
 * passes the channel to onClick.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

@Composable
internal fun SearchChannelResultItem(
    modifier: Modifier = Modifier,
    channel: Channel,
    onClick: (Channel) -> Unit
) {
    // Density turns the measured pixel width back into dp for the description.
    val density = LocalDensity.current
    // Measured width of the logo, used to limit the description to the same width
    var width by remember { mutableIntStateOf(0) }
    // Clipping comes before clickable, so the click ripple keeps the rounded top corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .clickable { onClick(channel) }
            .fillMaxWidth()
    ) {
        // Uses the theme's accent background when the channel has no accent colour.
        Surface(
            shape = shapes.medium,
            color = channel.accentColor ?: TalsalorTheme.bgAccent
        ) {
            AsyncImage(
                model = channel.logo?.url,
                contentDescription = "channel logo",
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 20.dp)
                    .height(64.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Setting state here causes a recomposition after layout; until then width
                        // is 0.
                        width = it.size.width
                    }
            )
        }
        Text(
            text = channel.name,
            style = typography.titleSmall
        )
        // Example: a logo measured at 300 px with a density of 2.0 gives a description 150 dp
        // wide.
        Text(
            modifier = Modifier.width(with(density) { width.toDp() }),
            text = channel.description,
            color = TalsalorTheme.fgSubtle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.labelMedium
        )
    }
}
