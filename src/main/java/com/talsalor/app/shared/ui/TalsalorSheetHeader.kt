/*
 * Builds a bottom-sheet header by stacking the Material drag handle over a titled header row in
 * one Box. The title, both callbacks and both visibility flags pass straight through to that row.
 * Also defines a bare rounded handle painted in the theme's muted foreground color.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalsalorSheetHeader(
    modifier: Modifier = Modifier,
    title: String = "",
    onNavigateBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    isNavigateBackButtonVisible: Boolean = true,
    isCloseButtonVisible: Boolean = true
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Centered and lifted 6dp, while the header row is pushed down 16dp so the two don't
        // overlap.
        BottomSheetDefaults.DragHandle(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (-6).dp)
        )
        // The flags are renamed here: the back-button flag becomes startVisible and the close flag
        // becomes showClose.
        BasicHeader(
            modifier = Modifier
                .padding(top = 16.dp),
            title = title,
            onBackClick = onNavigateBackClick,
            onCloseClick = onCloseClick,
            startVisible = isNavigateBackButtonVisible,
            showClose = isCloseButtonVisible
        )
    }
}

@Composable
fun DragHandle(
    modifier: Modifier = Modifier
) {
    // With no content, this Surface's size comes only from the caller's modifier.
    Surface(
        modifier = modifier,
        shape = shapes.extraLarge,
        color = TalsalorTheme.fgMuted
    ) {}
}
