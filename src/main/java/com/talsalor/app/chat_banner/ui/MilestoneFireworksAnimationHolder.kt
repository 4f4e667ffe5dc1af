package com.talsalor.app.chat_banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsalor.app.R
import com.talsalor.app.artist_promo.view_model.ArtistPromoBannerViewModel
import com.talsalor.app.chat_banner.model.EventWithFireworks
import com.talsalor.app.chat_banner.view_model.ChatBannerViewModel
import com.talsalor.app.ext.findActivity

/**
 * Manages a lottie animation from being shown to completion, triggering the desired [ChatBannerViewModel] fns.
 *
 * If a [EventChatBanner] is currently showing a [EventWithFireworks] and no artist promo banner is shown,
 * this plays a lottie animation once, then reports the [EventWithFireworks] as complete.
 *
 * @see [ChatBannerViewModel.onFireworksAnimationComplete]
 */
@Composable
fun MilestoneFireworksAnimationHolder(
    chatBannerViewModel: ChatBannerViewModel = hiltViewModel(LocalContext.current.findActivity()),
    artistPromoBannerViewModel: ArtistPromoBannerViewModel = hiltViewModel(LocalContext.current.findActivity())
) {
    val toShow by chatBannerViewModel.eventChatBanner.collectAsState(null)
    val bannerToShow = toShow?.banner
    // Any banner that is not an EventWithFireworks, or no banner at all, gives null here, so the
    // effect below plays nothing.
    val fireworksBanner = bannerToShow.takeIf { it is EventWithFireworks } as? EventWithFireworks
    val artistPromoBanner by artistPromoBannerViewModel.artistPromoBanner

    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.milestone_fireworks))
    val animatable = rememberLottieAnimatable()

    // Background of the chat banner, driven by the animatable's progress
    LottieAnimation(
        composition = composition,
        progress = { animatable.progress },
        contentScale = ContentScale.FillHeight
    )

    // When a fireworks banner shows, run its animation until completion.
    LaunchedEffect(fireworksBanner) {
        // The promo banner is read only when fireworksBanner changes; a later change to the promo
        // banner alone does not start the animation.
        if (fireworksBanner != null && artistPromoBanner == null) {
            // OnIterationFinish lets the current pass finish before cancelling if fireworksBanner
            // changes mid-play.
            animatable.animate(
                composition = composition,
                cancellationBehavior = LottieCancellationBehavior.OnIterationFinish
            )
        }
    }

    // Inform the view model that animation for this banner has completed.
    val fireworksAnimationComplete by remember { derivedStateOf { animatable.progress == 1f } }
    // Keyed on the Boolean, this runs once each time progress reaches 1f, not on every
    // recomposition.
    LaunchedEffect(fireworksAnimationComplete) {
        if (fireworksAnimationComplete) {
            // This passes whichever fireworksBanner this composition holds when progress reaches
            // 1f.
            chatBannerViewModel.onFireworksAnimationComplete(fireworksBanner)
        }
    }
}
