/*
 * Draws one tappable row for a ThreadsAction, with its localized title on the left and its icon on
 * the right, both tinted with the action's color. A tap forwards the action's own uiEvent
 * unchanged to onUiEvent, so the caller decides what the action does. The row only adds a
 * long-press haptic pulse for the copy-text event.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.threads.model.business.ThreadsAction
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

@Composable
fun ThreadsActionButton(action: ThreadsAction, onUiEvent: (ThreadsUiEvent) -> Unit) {
    // The haptic handle is read here during composition because a composition local cannot be read
    // inside the non-composable click lambda.
    val feedback = LocalHapticFeedback.current
    Row(
        Modifier
            .clip(shapes.small)
            .background(TalsalorTheme.bgSubtle)
            .clickable {
                // Only CopyTextClick gets haptic feedback, and every other event is forwarded
                // silently.
                if (action.uiEvent is ThreadsUiEvent.ThreadsPostsUiEvent.CopyTextClick) {
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                // This runs after the haptic call and for every action, copy-text included.
                onUiEvent(action.uiEvent)
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(action.titleRes),
            color = action.color,
            fontWeight = FontWeight.Medium,
        )
        // The weighted spacer takes all leftover width, which pushes the icon to the row's end.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(action.iconRes),
            contentDescription = null,
            tint = action.color,
        )
    }
}
