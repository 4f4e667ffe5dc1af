/*
 * Draws a tappable row with the selected sort option's title and a down arrow. Tapping calls
 * `onClick`, and the label only changes when the caller passes a new `selectedOption` back in.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsCommentSortOption

@Composable
fun ThreadsCommentsSortingWidget(
    selectedOption: ThreadsCommentSortOption,
    onClick: () -> Unit
) {
    // `clickable` is applied before `padding`, so the padded margins also take taps. The bottom
    // padding is 4 dp against 16 dp on the other sides.
    Row(
        modifier = Modifier
            .background(Color.Transparent)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The title comes from the option's string resource, so it follows the app's current
        // locale.
        Text(
            text = stringResource(selectedOption.titleRes),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )

        // The arrow is tinted with the theme's default foreground colour.
        Image(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = "sorting options",
            colorFilter = ColorFilter.tint(
                color = TalsalorTheme.fgDefault
            )
        )
    }
}
