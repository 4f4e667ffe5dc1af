package com.talsalor.app.follow.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.follow.view_model.FollowersViewModel

@Composable
fun FollowersScreen(
  model: FollowersViewModel = hiltViewModel(),
  onBackClick: () -> Unit,
  onItemClick: (accountId: Long) -> Unit = {},
  onRefresh: () -> Unit = {}
) {
  // Only the header text is specific to followers; everything else is passed through to
  // FollowsListScreen.
  FollowsListScreen(
    headerText = R.string.followers_header,
    model = model,
    onBackClick = onBackClick,
    onItemClick = onItemClick,
    onRefresh = onRefresh
  )
}
