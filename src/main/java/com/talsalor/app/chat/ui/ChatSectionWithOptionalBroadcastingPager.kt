/*
 * Shows the chat section alone when no local broadcast is running. Otherwise it wraps the chat in
 * a two-page horizontal pager, with the broadcasting control panel on page 0 and the chat on page
 * 1. Paging dots below the pager track the current page. The broadcasting flag is read during
 * composition, so the chosen layout follows its value at that time.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talsalor.app.broadcasting.ui.PagingDots

/**
 * Displays the chat section on the second page of HorizontalPager, and an
 * optional broadcasting control panel on the first page, if the user is currently broadcasting
 *
 * */
@Composable
fun ChatSectionWithOptionalBroadcastingPager(
  chatSection: @Composable () -> Unit,
  optionalBroadcastingControlPanel: @Composable () -> Unit
) {
  // The page count is fixed at 2, matching both branches of the when below and the dots'
  // pageCount.
  val pagerState = rememberPagerState { 2 }
  val localBroadcastingInProgress = com.talsalor.app.station.provider.localBroadcastingInProgress
    .current
    .value

  if (localBroadcastingInProgress) {
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // weight(1f) lets the pager fill the Column's height that remains after the dots.
      HorizontalPager(
        modifier = Modifier.weight(1f),
        state = pagerState
      ) { pagePosition ->
        when (pagePosition) {
          0 -> optionalBroadcastingControlPanel()
          1 -> Box { chatSection() }
        }
      }
      PagingDots(
        pageCount = 2,
        isCurrentPage = { index ->

          pagerState.currentPage == index
        }
      )
    }
  } else {
    Box { chatSection() }
  }
}
