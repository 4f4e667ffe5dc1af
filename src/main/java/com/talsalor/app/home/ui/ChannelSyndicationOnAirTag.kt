/*
 * Renders a pill-shaped tag that puts a syndication icon before a single text run made of the
 * on-air label and a name, on a translucent white background clipped to a circle shape.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparentWhite20

@Composable
fun ChannelSyndicationOnAirTag(
    modifier: Modifier = Modifier,
    name: String
) {
    val onAirText =
        buildAnnotatedString {
            append(stringResource(id = R.string.on_air_tag))

            // This style is never popped, so it applies to everything appended after it: the label
            // keeps the Text's bodySmall style, and only the space and the name take labelMedium.
            pushStyle(
                MaterialTheme.typography.labelMedium
                    .toSpanStyle()
            )

            // The leading space separates the name from the label; an empty name leaves only a
            // trailing space after the label.
            append(" $name")
        }

    // Background comes before padding, so the fill also covers the 10 dp horizontal and 3 dp
    // vertical inset.
    Row(
        modifier =
            modifier
                .background(
                    transparentWhite20,
                    CircleShape
                ).padding(horizontal = 10.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_syndicate_20),
            contentDescription = "syndication",
            tint = TalsalorTheme.fgDefault
        )

        Text(
            text = onAirText,
            color = TalsalorTheme.fgDefault,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
