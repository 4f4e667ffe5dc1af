/*
 * Renders a post's header row: the account name and badge image on the left, then an optional pin
 * icon and the formatted creation time pushed to the right edge.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import coil.compose.rememberAsyncImagePainter
import com.talsalor.app.R
import com.talsalor.app.ext.formatThreadsTimeStamp
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsPost

@Composable
fun ThreadsPostHeaderWidget(
    post: ThreadsPost
) {
    // Top alignment lines up the children's top edges when their heights differ, such as a badge
    // image taller than the text.
    Row(modifier = Modifier,
        verticalAlignment = Alignment.Top) {
        Text(
            style = MaterialTheme.typography.bodySmall,
            color = TalsalorTheme.fgMuted,
            text = post.account.name,
            fontWeight = FontWeight.SemiBold)
        // The badge loads asynchronously from post.account.badge through Coil's remembered
        // painter, which is kept across recompositions.
        Image(painter = rememberAsyncImagePainter(post.account.badge), contentDescription = "badge")
        // The weighted spacer takes all leftover width in the Row, pushing the pin and timestamp
        // to the far end instead of right after the badge.
        Spacer(modifier = Modifier.weight(1f))

        // The pin icon and its 8 dp gap appear only for pinned posts; otherwise the timestamp
        // stands alone at the end.
        if(post.isPinned)
        {
            Image(painter = painterResource(id = R.drawable.ic_pin_fill_20),
                contentDescription = "Pinned",
                colorFilter = ColorFilter.tint(color = TalsalorTheme.fgMuted),
                )
            HorizontalSpacerDp(dp = 8)
        }
        Text(style = MaterialTheme.typography.bodySmall,
            color = TalsalorTheme.fgMuted,
            text = formatThreadsTimeStamp(post.createdTimestamp))

    }
}
