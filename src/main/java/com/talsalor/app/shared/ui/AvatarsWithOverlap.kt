/*
 * Shows a cluster of avatars from a list of URLs by layering them all in one Box, so later entries
 * paint over earlier ones.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stacks 24dp avatars from left to right, each shifted 20dp further so they overlap.
 */
@Composable
fun AvatarsWithOverlap(modifier: Modifier = Modifier, urls: List<String>){
    Box(modifier = modifier, contentAlignment = Alignment.TopStart){
        // With three URLs, the start paddings are 0, 20 and 40dp, and each 24dp avatar overlaps
        // the previous one by 4dp. An empty list draws nothing.
        urls.forEachIndexed { index, url ->
            Avatar(
                url = url,
                modifier = Modifier
                    .padding(
                        start = (20 * index).dp,
                    ),
                size = 24.dp
            )
        }

    }
}
