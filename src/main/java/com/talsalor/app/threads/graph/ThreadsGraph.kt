/*
 * Builds a nested navigation graph for threads screens, with the post list as its start
 * destination, plus post details and post creation, and declares a Long channel id argument on the
 * graph. Each screen gets lambdas that turn its UI events into NavController navigation,
 * back-stack pops, or a GIF picker Activity launch. Channel ids travel between screens through
 * routes built by the destination objects, and saving a post jumps to its details with the
 * creation screen removed from the stack.
 */
package com.talsalor.app.threads.graph

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.gif.ui.GifSelectionActivity
import com.talsalor.app.threads.route.ThreadsGraphDestination
import com.talsalor.app.threads.route.ThreadsPostCreationDestination
import com.talsalor.app.threads.route.ThreadsPostDetailsDestination
import com.talsalor.app.threads.route.ThreadsPostListDestination
import com.talsalor.app.threads.ui.ThreadsCommentListScreen
import com.talsalor.app.threads.ui.ThreadsPostCreationScreen
import com.talsalor.app.threads.ui.ThreadsPostListScreen

/**
 * Key shared by the graph's argument declaration and the entries that read the channel id back
 * with getLong.
 */
const val THREADS_CHANNEL_ID_ARG = "channelId"

fun NavGraphBuilder.threadsGraph(navController: NavController) {
  navigation(
    startDestination = ThreadsPostListDestination.route,
    route = ThreadsGraphDestination.route,
    arguments = listOf(
      navArgument(THREADS_CHANNEL_ID_ARG) { type = NavType.LongType },
    ),
  ) {
    composable(
      route = ThreadsPostListDestination.route,
      arguments = ThreadsPostListDestination.arguments,
    ) { entry ->
      val channelId = checkNotNull(entry.arguments?.getLong(THREADS_CHANNEL_ID_ARG))
      // The GIF picker is started from an Activity, so the composition's context is resolved to
      // one here.
      val activity = LocalContext.current.findActivity()

      ThreadsPostListScreen(
        onPostClick = { postUuid ->
          navController.navigate(
            ThreadsPostDetailsDestination.buildRoute(
              postUuid = postUuid,
              channelId = channelId,
            ),
          )
        },
        onPostCreationClick = {
          navController.navigate(
            ThreadsPostCreationDestination.buildRoute(channelId),
          )
        },
        onDismiss = {
          navController.popBackStack()
        },
        onAttachGifClick = { activity.launchGifSelection() },
      )
    }

    composable(
      route = ThreadsPostDetailsDestination.route,
      arguments = ThreadsPostDetailsDestination.arguments,
    ) { entry ->
      val activity = LocalContext.current.findActivity()

      // Unlike the list screen, this one supplies the channel id for editing through the callback
      // instead of from the entry's arguments.
      ThreadsCommentListScreen(
        onEditPost = { channelId ->
          navController.navigate(
            ThreadsPostCreationDestination.buildRoute(channelId),
          )
        },
        onAttachGif = { activity.launchGifSelection() },
        onDismiss = {
          navController.popBackStack()
        },
      )
    }

    composable(
      route = ThreadsPostCreationDestination.route,
      arguments = ThreadsPostCreationDestination.arguments,
    ) { entry ->
      val activity = LocalContext.current.findActivity()
      val channelId = checkNotNull(entry.arguments?.getLong(THREADS_CHANNEL_ID_ARG))

      ThreadsPostCreationScreen(
        onAttachGifClick = { activity.launchGifSelection() },
        onShowPostDetails = { postUuid ->
          navController.navigate(
            ThreadsPostDetailsDestination.buildRoute(
              postUuid = postUuid,
              channelId = channelId,
            ),
          ) {
            // Pops every entry above the list, keeping the list itself, so the stack list,
            // creation becomes list, details and Back from details returns to the list instead of
            // the editor.
            popUpTo(ThreadsPostListDestination.route) { inclusive = false }
          }
        },
        onDismiss = {
          navController.popBackStack()
        },
      )
    }
  }

}

// Opens the GIF picker with a slide-up transition.
private fun Activity.launchGifSelection() {
  startActivity(Intent(this, GifSelectionActivity::class.java))
  // overrideActivityTransition exists only from API 34 on, so older devices take the deprecated
  // call instead.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    overrideActivityTransition(
      Activity.OVERRIDE_TRANSITION_OPEN,
      R.anim.slide_in_up,
      R.anim.slide_out_down,
    )
  } else {
    @Suppress("DEPRECATION")
    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
  }
}
