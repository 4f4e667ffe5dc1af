/*
 * Shows a list of image sources as swipeable pages, each loaded by Coil, with a page indicator
 * under them. The pager and the indicator share one remembered pager state, so the indicator
 * follows the page being shown.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.shared.composables.PagerIndicator

@Composable
fun ImageCarousel(modifier: Modifier = Modifier, images: List<String>) {
    val pagerState = rememberPagerState(pageCount = { images.size })

    Column {
        HorizontalPager(
            state = pagerState
        ) {
            // The caller's modifier is applied to each image, not to the surrounding column.
            AsyncImage(
                model = images[it],
                contentDescription = null,
                modifier = modifier
            )
        }

        PagerIndicator(
            pagerState = pagerState,
            pageCount = images.size,
            modifier = Modifier.padding(10.dp)
        )
    }

}
