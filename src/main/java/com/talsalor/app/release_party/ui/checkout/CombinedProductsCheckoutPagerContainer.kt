/*
 * Lays out a checkout screen as a Scaffold whose body is a horizontal pager. The caller supplies
 * the header, the bottom bar and a lambda that draws each page by index, and owns the PagerState
 * that picks the page shown.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun CombinedProductsCheckoutPagerContainer(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    header: @Composable () -> Unit,
    content: @Composable (page: Int) -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    // The pager takes the Scaffold's padding so pages sit between the top and bottom bars instead
    // of under them.
    Scaffold(
        modifier = modifier,
        topBar = header,
        bottomBar = bottomBar,
        containerColor = TalsalorTheme.bgDefault
    ) { scaffoldPadding ->
        HorizontalPager(
            modifier = Modifier.padding(scaffoldPadding),
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->
            content(page)
        }
    }
}
