/*
 * Draws a horizontal row of small round dots, one per page; the dot whose index the predicate
 * accepts is fully opaque and the others are faded.
 */
package com.talsalor.app.broadcasting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun PagingDots(pageCount: Int, isCurrentPage: (Int) -> Boolean) {
    Row {
        // Index `it` runs from 0 to pageCount minus 1, so a pageCount of zero or less draws no
        // dots.
        repeat(pageCount) {
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .alpha(if (isCurrentPage(it)) 1f else 0.3f)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.onPrimary)
                    .size(8.dp),
            )
        }
    }
}
