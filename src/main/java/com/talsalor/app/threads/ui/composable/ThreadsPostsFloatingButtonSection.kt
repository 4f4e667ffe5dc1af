/*
 * Draws two floating buttons layered in one Box: a wide sort button centred along the bottom edge
 * and a round new-post button in the bottom-end corner. It holds no state of its own. Each click
 * sends a fixed ThreadsUiEvent through onUiEvent, so the caller decides what happens.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsPostSortOption
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

/**
 * sortOption is passed as a function and read only inside the text slot, not when the section
 * itself is called; its titleRes supplies the button's label.
 */
@Composable
fun ThreadsPostsFloatingButtonSection(
    modifier: Modifier = Modifier,
    onUiEvent: (ThreadsUiEvent) -> Unit,
    sortOption: () -> ThreadsPostSortOption
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
) {
    // Padding comes before clip, so the 16dp bottom gap lies outside the rounded 32dp clip area.
    ExtendedFloatingActionButton(
        text = { Text(stringResource(sortOption().titleRes)) },
        icon = { Icon(Icons.Default.KeyboardArrowUp, contentDescription = null) },
        onClick = { onUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.ShowSortOptionsClick) },
        modifier = Modifier
            .padding(bottom = 16.dp)
            .align(Alignment.BottomCenter)
            .clip(RoundedCornerShape(32.dp)),
        containerColor = TalsalorTheme.bgMuted,
        contentColor = TalsalorTheme.fgDefault
    )

    // The 16dp padding on every side keeps this button 16dp from the bottom, level with the sort
    // button's bottom gap.
    FloatingActionButton(
        onClick = { onUiEvent(ThreadsUiEvent.ThreadsPostsUiEvent.NewPostButtonClick) },
        modifier = Modifier
            .padding(16.dp)
            .align(Alignment.BottomEnd),
        shape = CircleShape,
        containerColor = TalsalorTheme.bgAccentEmphasis,
        contentColor = TalsalorTheme.fgDefault
    ) {
        Icon(Icons.Default.Create, contentDescription = null)
    }
}
