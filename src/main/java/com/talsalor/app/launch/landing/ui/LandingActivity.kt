/*
 * Runs the landing screen: a horizontal pager where each page shows one video player, taken by
 * index from the injected video manager. Page titles and descriptions are read from string
 * resources in onCreate before any Compose content is set. Changing page goes through
 * landingPageChanged, which starts the target video and pauses the rest before the pager animates
 * there. The manager's players are released when the activity is destroyed.
 */
package com.talsalor.app.launch.landing.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.media3.common.util.UnstableApi
import com.talsalor.app.R
import com.talsalor.app.launch.landing.LandingScreenVideoManager
import com.talsalor.app.launch.landing.composables.LandingScreenVideo
import com.talsalor.app.launch.landing.model.LandingPageTexts
import com.talsalor.app.permissions.rememberNotificationPermissionState
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.util.Lumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity() {

    /**
     * Filled by populateLandingPageList in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException. It holds three entries, the same count as PAGES.
     */
    lateinit var landingPageTextsList: List<LandingPageTexts>

    @Inject
    lateinit var landingScreenVideoManager: LandingScreenVideoManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the list is ready for any composition that reads it.
        populateLandingPageList()

        setContent {
            val notificationPermissionState = rememberNotificationPermissionState {
                Lumber.d("Notification permission granted: $it")
            }

            LaunchedEffect(Unit) {
            }

            TalsalorMaterialTheme {
                LandingActivityContent(this)()
            }
        }
    }

    /**
     * The video is switched before the scroll starts, so the target page's player is already
     * playing while the pager animates; this must run in a coroutine because animateScrollToPage
     * suspends.
     */
    suspend fun landingPageChanged(index: Int, pagerState: PagerState) {
        toggleVideoState(index)
        pagerState.animateScrollToPage(index)
    }

    @OptIn(UnstableApi::class)
    internal fun toggleVideoState(indexOfVideoToPlay: Int) {
        // The index must be below the size of videoList.
        val videoToPlay = landingScreenVideoManager.videoList[indexOfVideoToPlay]
        // Seeking first makes a revisited page restart its video rather than resume where it
        // stopped.
        videoToPlay.seekToDefaultPosition()
        videoToPlay.play()

        // Every player except the chosen one is paused, so at most one plays after this call; for
        // index 1, player 1 plays while 0 and 2 pause.
        landingScreenVideoManager.videoList.forEachIndexed() { index, videoPlayer ->
            if (index != indexOfVideoToPlay) {
                videoPlayer.pause()
            }
        }
    }

    private fun populateLandingPageList() {
        landingPageTextsList = listOf(
            LandingPageTexts(
                titleText = getString(R.string.landing_page_video_title_0),
                descriptionText = getString(R.string.landing_page_video_description_0)
            ),
            LandingPageTexts(
                titleText = getString(R.string.landing_page_video_title_1),
                descriptionText = getString(R.string.landing_page_video_description_1)
            ),
            LandingPageTexts(
                titleText = getString(R.string.landing_page_video_title_2),
                descriptionText = getString(R.string.landing_page_video_description_2)
            )
        )
    }

    @OptIn(UnstableApi::class)
    @Composable
    fun PagerWithVideos(state: PagerState, goToPage: (Int) -> Unit) {
        HorizontalPager(
            state = state,
            modifier = Modifier
        ) { page ->
            val videoPlayer = landingScreenVideoManager.videoList[page]
            LandingScreenVideo(
                exoPlayer = videoPlayer,
            ) {
                // Wraps around: from page 2, (2 + 1) % 3 gives 0, so the last video leads back to
                // the first.
                goToPage((page + 1) % PAGES)
            }

            // Only the first video keeps playing when the pager is first shown
            if (page == 0) LaunchedEffect(Unit) {
                landingScreenVideoManager.videoList.forEachIndexed() { index, videoPlayer ->
                    if (index != 0) {
                        videoPlayer.pause()
                    }
                }
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy() runs first, then the manager frees its players.
        landingScreenVideoManager.releaseResources()
    }

    companion object {
        /**
         * Used as the modulus for page advances; pages 0 to PAGES - 1 read the manager's videoList
         * by index.
         */
        private const val PAGES = 3
    }
}
