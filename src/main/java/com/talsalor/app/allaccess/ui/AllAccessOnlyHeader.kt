/*
 * Draws a one-line label: a 20.dp icon on a yellow30 circle, a small gap, then semi-bold text in
 * the same yellow, with the icon and text centred vertically against each other.
 */
package com.talsalor.app.allaccess.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.theme.yellow30

@Composable
fun AllAccessOnlyHeader() {
    // Vertical centring keeps the 20.dp badge level with the text line, whose height depends on
    // the font size.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The Box sets no size of its own, so it wraps the 20.dp image and the circle is exactly
        // that size; TopStart therefore has no visible effect.
        Box(
            modifier =
                Modifier
                    .background(yellow30, CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // adjacent text as the only announced content.
            Image(
                painter = painterResource(R.drawable.ic_all_access_color_24),
                modifier = Modifier.size(20.dp),
                contentDescription = null,
            )
        }
        HorizontalSpacerDp(6)
        Text(
            text = stringResource(R.string.all_access_only),
            color = yellow30,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
