/*
 * Draws the landing screen: a full-screen background image, a three-page video pager, and over it
 * a column with the logo, a title, a description and two buttons that open the authentication
 * activity. The title and description live in two remembered states seeded from the first page's
 * strings. The pager reports page changes through onPageChange, which swaps in that page's texts
 * from the activity's list and then launches landingPageChanged on a scope tied to this
 * composition. Each button starts the authentication activity with a route extra and a slide
 * transition chosen by platform level.
 */
package com.talsalor.app.launch.landing.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.talsalor.app.R
import com.talsalor.app.auth.route.GetStartedLoginDestination
import com.talsalor.app.auth.route.GetStartedSignUpDestination
import com.talsalor.app.auth.ui.AuthenticationActivity
import com.talsalor.app.bug_reporter.ui.BugReporterSheetHolder
import com.talsalor.app.debug_menu.ui.DebugMenuSheetHolder
import com.talsalor.app.launch.landing.composables.LandingScreenDescriptionText
import com.talsalor.app.launch.landing.composables.LandingScreenGetStartedButton
import com.talsalor.app.launch.landing.composables.LandingScreenLoginTextButton
import com.talsalor.app.launch.landing.composables.LandingScreenTitleText
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

/**
 * Keeps the activity so the content can read its strings, its page text list and its pager, and
 * start activities; invoke lets the activity call an instance like a composable function.
 */
class LandingActivityContent(private val activity: LandingActivity) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .paint(
                    painter = painterResource(id = R.drawable.onboarding_background),
                    contentScale = ContentScale.FillBounds,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The page count lambda returns 3, so pages are indexed 0 to 2; the same state object
            // is shared with the pager and with landingPageChanged.
            val landingPageState = rememberPagerState(pageCount = { 3 })
            val coroutineScope = rememberCoroutineScope()
            // Both text states start with page 0's strings, so text shows before any page change
            // is reported, and remember keeps them across recompositions.
            val landingPageTitlingState =
                remember { mutableStateOf(activity.getString(R.string.landing_page_video_title_0)) }
            val landingPageDescriptionState =
                remember { mutableStateOf(activity.getString(R.string.landing_page_video_description_0)) }
            // Keeps the current texts when the page has no texts of its own
            val onPageChange: (Int) -> Unit = remember(activity, coroutineScope, landingPageState) {
                { index: Int ->
                    activity.apply {
                        // landingPageTextsList is nullable; when it is null, or the entry is null,
                        // textData is null and both Elvis fallbacks keep the previous values.
                        val textData = landingPageTextsList?.get(index)
                        landingPageTitlingState.value =
                            textData?.titleText ?: landingPageTitlingState.value
                        landingPageDescriptionState.value =
                            textData?.descriptionText ?: landingPageDescriptionState.value
                        // The texts are updated synchronously before the suspend call is launched,
                        // so the title changes even while landingPageChanged is still running; the
                        // job is cancelled if this composition leaves.
                        coroutineScope.launch { landingPageChanged(index, landingPageState) }
                    }
                }
            }

            // The shared pager state and onPageChange are handed to the activity's pager as
            // goToPage.
            activity.PagerWithVideos(state = landingPageState, goToPage = onPageChange)

            // zIndex 1 draws this column above the pager, which was placed earlier in the same
            // Box.
            Column(
                modifier = Modifier
                    .padding(vertical = 32.dp, horizontal = 24.dp)
                    .zIndex(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Icon(
                    modifier = Modifier.height(20.dp),
                    painter = painterResource(id = R.drawable.talsalor_logo),
                    tint = TalsalorTheme.fgDefault,
                    contentDescription = activity.getString(R.string.app_name),
                )
                // The weighted spacer takes the column height left after the other children,
                // pushing the texts and buttons toward the bottom.
                Spacer(modifier = Modifier.weight(2f))
                LandingScreenTitleText(text = landingPageTitlingState.value)
                Spacer(modifier = Modifier.size(8.dp))
                LandingScreenDescriptionText(text = landingPageDescriptionState.value)
                Spacer(modifier = Modifier.size(48.dp))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The sign-up and login handlers differ only in the route; remember(activity)
                    // keeps one lambda instance per activity across recompositions.
                    LandingScreenGetStartedButton(
                        onClick = remember(activity) {
                            {
                                activity.apply {
                                    startActivity(
                                        Intent(
                                            activity,
                                            AuthenticationActivity::class.java,
                                        ).apply {
                                            // The sign-up destination's route string goes under
                                            // the key_route extra.
                                            putExtra("key_route", GetStartedSignUpDestination.route)
                                        },
                                    )
                                    // From Android 14 (API 34) overrideActivityTransition sets the
                                    // open animation on the activity; on older levels
                                    // overridePendingTransition is called right after
                                    // startActivity so it applies to that launch.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        overrideActivityTransition(
                                            Activity.OVERRIDE_TRANSITION_OPEN,
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left,
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left,
                                        )
                                    }
                                }
                            }
                        },
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    LandingScreenLoginTextButton(
                        onClick = remember(activity) {
                            {
                                activity.apply {
                                    startActivity(
                                        Intent(
                                            activity,
                                            AuthenticationActivity::class.java,
                                        ).apply {
                                            // Same launch as the sign-up button, but with the
                                            // login destination's route.
                                            putExtra("key_route", GetStartedLoginDestination.route)
                                        },
                                    )
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        overrideActivityTransition(
                                            Activity.OVERRIDE_TRANSITION_OPEN,
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left,
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left,
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
        // Both sheet holders are emitted after the Box as its siblings, not inside the padded,
        // painted Box.
        DebugMenuSheetHolder()
        BugReporterSheetHolder()
    }
}
