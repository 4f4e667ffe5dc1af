/*
 * Draws a centered row of dots, one per page, and highlights the dot whose index equals the
 * pager's current page. It reads pagerState.currentPage, so it recomposes as the pager moves.
 */
package com.talsalor.app.shared.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .height(20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The number of dots follows pageCount, not the pager itself. With zero no dots are drawn,
        // and if no index matches currentPage then no dot is highlighted.
        repeat(pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) TalsalorTheme.fgDefault else TalsalorTheme.fgSubtle
            // Padding comes before the clip and background, so each dot is an 8 dp circle with 4
            // dp of empty space on every side. That makes 16 dp per dot.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}
