/*
 * Renders a comment's header as one vertically centered row, with the author's account name at the
 * start and its formatted creation time at the end, both in small muted text.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.talsalor.app.ext.formatThreadsTimeStamp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsComment

@Composable
fun ThreadsCommentAccountDetailsWidget(
    comment: ThreadsComment
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the name is semibold, which sets it apart from the timestamp's matching color and
        // style.
        Text(
            text = comment.account.name,
            color = TalsalorTheme.fgMuted,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )

        // The weight-1 spacer takes all leftover row width, pushing the timestamp to the far edge;
        // without it, both texts would sit together at the start.
        Spacer(modifier = Modifier.weight(1F))

        Text(
            text = formatThreadsTimeStamp(comment.createdTimestamp),
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
