/*
 * Shows the followers list by passing the followers header and the view model to the shared
 * FollowsListScreen.
 */
package com.talsalor.app.follow.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.follow.view_model.FollowersViewModel

@Composable
fun FollowersScreen(
  model: FollowersViewModel = hiltViewModel(),
  onBackClick: () -> Unit,
  onProfileClick: (accountId: Long) -> Unit = {},
  onMyProfileClick: () -> Unit = {}
) {
  // onMyProfileClick reaches the list as onOwnProfileClick, and both profile callbacks default to
  // doing nothing.
  FollowsListScreen(
    titleResId = R.string.followers_header,
    followsViewModel = model,
    onBackClick = onBackClick,
    onProfileClick = onProfileClick,
    onOwnProfileClick = onMyProfileClick
  )
}
