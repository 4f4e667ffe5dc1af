/*
 * Builds the single-row header shown above a post: the account details sit at the start, and a
 * flexible spacer pushes an optional pin icon and the creation time to the far end. Everything
 * comes from the passed post, and no state is kept, so the row simply re-renders from whatever
 * post it is given.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.talsalor.app.R
import com.talsalor.app.ext.formatThreadsTimeStamp
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsPost

@Composable
fun ThreadsPostDetailsHeaderComponent(post: ThreadsPost) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ThreadsPostAccountDetailsWidget(accountProvider = { post.account })

        // Weight 1f takes all leftover width, so the pin and date stay right-aligned whatever the
        // account widget's width.
        Spacer(modifier = Modifier.weight(1f))

        if (post.isPinned) {
            Image(
                painter = painterResource(id = R.drawable.ic_pin_fill_20),
                contentDescription = "Pinned",
                colorFilter = ColorFilter.tint(color = TalsalorTheme.fgMuted)
            )
            // The 8dp gap appears only with the pin, so an unpinned post's date sits flush at the
            // end.
            HorizontalSpacerDp(dp = 8)
        }

        // Formatted again on every composition, because the result is not remembered.
        val formattedDate = formatThreadsTimeStamp(post.createdTimestamp)

        Text(
            text = formattedDate,
            style = MaterialTheme.typography.bodySmall,
            color = TalsalorTheme.fgMuted
        )
    }
}
