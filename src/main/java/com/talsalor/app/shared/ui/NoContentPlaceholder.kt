/*
 * Shows an empty-state block, stacked top to bottom and centered horizontally: a round icon badge,
 * a bold title and an optional muted description. The caller's modifier applies to the outer
 * column, so it controls the block's size and position. With no arguments, it shows the search
 * icon above "No results".
 */
package com.talsalor.app.shared.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.purple40

@Composable
fun NoContentPlaceholder(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_search_24,
    title: String = "No results",
    description: String? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // background comes before padding, so the purple circle also covers the 16 dp padding. The
        // badge is therefore 32 dp wider and taller than the icon itself.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .background(purple40, CircleShape)
                .padding(16.dp)
        )

        // padding on a Spacer with no size of its own adds 12 dp on every side, giving a 24 dp
        // vertical gap between the icon and the title.
        Spacer(modifier = Modifier.padding(12.dp))

        // No maxLines is set, so a long title wraps onto more lines. The ellipsis only shows when
        // the height available to the text cuts it short.
        Text(
            title,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )

        // A null description leaves out the second line entirely, so the title is the last element
        // in the column.
        if (description != null) {
            Text(
                description,
                color = TalsalorTheme.fgMuted,
                fontSize = 16.sp
            )
        }
    }
}
