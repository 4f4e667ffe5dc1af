/*
 * Renders a rounded, clickable card for a HomeItem that is built from caller-supplied slots. An
 * image slot sits on top. Below it, a padded, colored column passes the extra slot and a
 * title-and-description block to the content lambda, which decides whether and where each appears,
 * then lays out the actions slot in a row. A tap reports the item's id through onClick.
 */
package com.talsalor.app.home.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.home.model.HomeItem
import com.talsalor.app.home.model.StationHomeItem
import com.talsalor.app.live_content.model.business.mockStation
import com.talsalor.app.search.model.request.DisplayType
import com.talsalor.app.station.model.business.mockAccount
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparentWhite60

val mockStationHomeItem = StationHomeItem(
    DisplayType.BROADCASTING,
    "Your feed",
    mockAccount,
    mockStation,
)

/**
 * The default content ignores both slots it is given, so neither the title block nor extra is
 * shown; only the image and actions appear unless a caller passes its own content.
 */
@Composable
fun HomeItemCard(
    homeItem: HomeItem,
    image: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit) = {},
    content: @Composable ((@Composable () -> Unit), (@Composable () -> Unit)) -> Unit = { _, _ -> },
    background: Color = TalsalorTheme.bgDefault,
    extra: @Composable () -> Unit = {},
    onClick: (id: Long) -> Unit = { },
) {
    // Clipping comes before clickable so the touch ripple stays inside the large rounded shape.
    Box(modifier = Modifier
        .clip(shape = shapes.large)
        .clickable { onClick(homeItem.id) }) {
        Column {
            image()
            // The background is set before the padding, so the color also fills the 20dp inset
            // around the content.
            Column(
                modifier = Modifier
                    .background(color = background)
                    .fillMaxSize()
                    .padding(20.dp)
            ) {
                // The second slot renders the item's title and description
                content(extra) {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = homeItem.title,
                        color = TalsalorTheme.fgDefault,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // A null description becomes an empty string, so the line still takes its 8dp
                    // bottom padding; longer text is cut to one line with an ellipsis.
                    Text(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = homeItem.description ?: "",
                        color = transparentWhite60,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Actions run in a RowScope, so callers can use row modifiers such as weight; they
                // begin at the start edge and are vertically centered.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    actions()
                }
            }
        }
    }
}

@Preview(name = "Light mode")
@Preview(
    name = "Dark mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun PreviewOnAirCard() {
    TalsalorMaterialTheme {
    }
}

@Preview(name = "Light mode")
@Preview(
    name = "Dark mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun PreviewOnAirChannelCard() {
    TalsalorMaterialTheme {
    }
}
