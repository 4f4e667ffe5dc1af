/*
 * Draws the banner area for a live station's chat, choosing among a release party status banner, a
 * release party exclusive product goal banner, a streaming party status banner, an event banner
 * and an artist promo banner. The current banner comes from the LocalChatBanner composition local,
 * and the promo banner from ArtistPromoBannerViewModel. Whenever a promo banner is present it
 * hides all the others. Click handlers pass user actions to the view models given as parameters.
 * Share requests come back through the share state, and a LaunchedEffect turns them into a system
 * share chooser and then resets that state.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.artist_promo.model.business.RedirectToBrowser
import com.talsalor.app.artist_promo.model.business.RedirectToReleaseParty
import com.talsalor.app.artist_promo.model.business.RedirectToShopProduct
import com.talsalor.app.artist_promo.ui.ArtistPromoBanner
import com.talsalor.app.artist_promo.view_model.ArtistPromoBannerViewModel
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.chat_banner.model.ChatBannerEventUiState
import com.talsalor.app.chat_banner.view_model.ChatBannerViewModel
import com.talsalor.app.ext.buildSendIntent
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.startIntentChooser
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.model.PartyType
import com.talsalor.app.station.provider.LocalChatBanner
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.streaming_party.model.business.StreamingPartyBanner
import com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel
import com.talsalor.app.theme.shapes

// View models default to the instances scoped to the hosting activity
@Composable
fun ChatBannerHolder(
    modifier: Modifier = Modifier,
    viewModel: ChatBannerViewModel = hiltViewModel(LocalContext.current.findActivity()),
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    streamingPartyViewModel: StreamingPartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    artistPromoBannerViewModel: ArtistPromoBannerViewModel = hiltViewModel(LocalContext.current.findActivity()),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity())
) {

    // Captured here so the LaunchedEffect below can resolve string resources and start the chooser
    // from this context.
    val context = LocalContext.current
    val urlHandler = LocalUriHandler.current

    val liveContentState = localLiveContent.current
    // While live content is loading, the function returns before collecting any flow, so nothing
    // is drawn, not even the error dialog.
    if (liveContentState.value.isLoading) return

    val chatBannerState = LocalChatBanner.current

    val chatBannerUiState = chatBannerState.value
    // These safe casts give null when the banner has a different type or is absent. The visibility
    // checks below compare the banner against them, so each block matches only its own type.
    val releasePartyBanner = chatBannerUiState?.banner as? ReleasePartyBanner.Status
    val releasePartyExclusiveGoalBanner =
        chatBannerUiState?.banner as? ReleasePartyBanner.ExclusiveProductGoal
    val streamingPartyBanner = chatBannerUiState?.banner as? StreamingPartyBanner.Status

    val artistPromoBannerUiModel = artistPromoBannerViewModel.artistPromoBanner

    // The promo banner wins over every other banner, because each of the other four blocks
    // requires this flag to be false.
    val showArtistPromoBanner = artistPromoBannerUiModel.value != null

    // The null initial value covers the time before the first emission, so the event banner can
    // receive null.
    val eventChatBannerUiState = viewModel.eventChatBanner.collectAsState(null)
    val shareUiState = viewModel.shareState.collectAsState()
    val errorUiState = viewModel.error.collectAsState(initial = null)

    val streamingPartyUiState = streamingPartyViewModel.streamingParty.collectAsState()
    val releasePartyUiState = releasePartyViewModel.releaseParty.collectAsState()

    // The dialog stays on screen for as long as the error flow holds a non-null value, and
    // dismissing it calls onDismissError.
    errorUiState.value?.let {

        ErrorDialog(
            it,
            onDismiss = {
                viewModel.onDismissError()
            }
        )
    }

    AnimatedVisibility(
        modifier = modifier
            .fillMaxWidth(),
        visible = !showArtistPromoBanner && chatBannerUiState?.banner == releasePartyBanner,
        enter = expandVertically() + fadeIn() + slideInVertically(),
        exit = shrinkVertically() + fadeOut() + slideOutVertically()
    ) {
        // When the banner is null, both sides of the visibility comparison are null, so the block
        // counts as visible. This early return keeps its content empty in that case and whenever
        // the cast fails.
        val releaseParty = releasePartyBanner?.releaseParty ?: return@AnimatedVisibility

        ReleasePartyStatusBanner(
            modifier = Modifier.padding(horizontal = 16.dp),
            releaseParty = releaseParty,
            state = shareUiState.value,
            onBannerClick = { releasePartyViewModel.onReleasePartyButtonClick(it) },
            onShareClick = { viewModel.onReleasePartyShareClick(releaseParty.id) }
        )
    }

    AnimatedVisibility(
        modifier = modifier
            .fillMaxWidth(),
        visible = !showArtistPromoBanner && chatBannerUiState?.banner == releasePartyExclusiveGoalBanner,
        enter = expandVertically() + fadeIn() + slideInVertically(),
        exit = shrinkVertically() + fadeOut() + slideOutVertically()
    ) {

        val banner = releasePartyExclusiveGoalBanner ?: return@AnimatedVisibility

        val liveContent = liveContentState.value.liveContent

        // The host name prefers the channel name, then the live content's own name, then an empty
        // string. For example, a live content with no channel and the name "Evening Set" yields
        // "Evening Set".
        val hostName = liveContent?.let { it.channel?.name ?: it.name }.orEmpty()

        ReleasePartyExclusiveGoalStatusBanner(
            modifier = Modifier.padding(horizontal = 16.dp),
            exclusiveProductGoal = banner,
            channelName = hostName,
            onBannerClick = { exclusive ->
                if (exclusive.isUnlocked) {
                    // An unlocked exclusive opens its shop product. A locked one sends the current
                    // release party state to the same handler the status banner uses.
                    releasePartyViewModel.onRedirectToShopProduct(exclusive.id)
                } else {
                    releasePartyViewModel.onReleasePartyButtonClick(releasePartyUiState.value)
                }
            }
        )
    }

    AnimatedVisibility(
        modifier = modifier,
        visible = !showArtistPromoBanner && chatBannerUiState?.banner == streamingPartyBanner,
        enter = expandVertically() + fadeIn() + slideInVertically(),
        exit = shrinkVertically() + fadeOut() + slideOutVertically()
    ) {

        // Same guard as the release party block: a null cast or a missing party leaves the content
        // empty.
        val streamingParty = streamingPartyBanner?.streamingParty ?: return@AnimatedVisibility

        StreamingPartyStatusBanner(
            modifier = Modifier.padding(horizontal = 16.dp),
            streamingParty = streamingParty,
            shareStationUiState = shareUiState.value,
            onBannerClick = { streamingPartyViewModel.showDetailSheet() },
            onShareClick = { viewModel.onStreamingPartyShareClick(streamingParty.id) }
        )
    }

    // This check tests the holder's value itself, not its banner field. The negated full-height
    // offsets make the banner slide down from above its own top edge and back up when it leaves.
    AnimatedVisibility(
        modifier = modifier,
        visible = !showArtistPromoBanner && chatBannerState.value is ChatBannerEventUiState,
        enter = slideInVertically(
            initialOffsetY = { fullHeight ->
                -fullHeight
            }
        ) + fadeIn(),
        exit = slideOutVertically(
            targetOffsetY = { fullHeight ->
                -fullHeight
            }
        ) + fadeOut()
    ) {

        val eventBannerUiState = eventChatBannerUiState.value


        // Milestone and goal-met clicks reuse the share handlers with the id of the current
        // release or streaming party, which may be null if that party state is empty.
        EventChatBanner(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = eventBannerUiState,
            shareStationUiState = shareUiState.value,
            onPurchaseClick = {
                releasePartyViewModel.onReleasePartyButtonClick(
                    releasePartyUiState.value
                )
            },
            onMilestoneClick = {
                viewModel.onReleasePartyShareClick(
                    releasePartyUiState.value?.id
                )
            },
            onGoalMetClick = {
                viewModel.onStreamingPartyShareClick(
                    streamingPartyUiState.value?.id
                )
            },
            onAccountClick = { account ->
                stationBottomSheetViewModel.showAccountSheet(account.id)
            },
            onAccountDismiss = chatsViewModel::onPurchaseReaction
        )
    }

    AnimatedVisibility(
        modifier = modifier
            .fillMaxWidth(),
        visible = showArtistPromoBanner,
        enter = expandVertically() + fadeIn() + slideInVertically(initialOffsetY = { -it }),
        exit = shrinkVertically() + fadeOut() + slideOutVertically(targetOffsetY = { -it })
    ) {

        // Visibility follows exactly whether this value is non-null, so the null branch only runs
        // while the exit animation plays. The empty 70dp box keeps the banner's height during the
        // shrink.
        val promoBanner = artistPromoBannerUiModel.value
        if (promoBanner == null) {

            Box(
                modifier = Modifier
                    .size(width = 360.dp, height = 70.dp)
                    .padding(horizontal = 16.dp)
            )

        } else {

            ArtistPromoBanner(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    )
                    .height(70.dp)
                    .fillMaxWidth()
                    .clip(shapes.large),
                banner = promoBanner
            ) {

                // Each redirect type goes to its own handler: browser links open through the URI
                // handler, while shop product and release party redirects go to the release party
                // view model.
                when (val redirectAction = promoBanner.redirectAction) {
                    is RedirectToBrowser -> {
                        urlHandler.openUri(redirectAction.url)
                    }

                    is RedirectToShopProduct -> {
                        releasePartyViewModel.onRedirectToShopProduct(redirectAction.productId)
                    }

                    is RedirectToReleaseParty -> {
                        releasePartyViewModel.onRedirectToReleaseParty(redirectAction.releasePartyId)
                    }
                }

                // The view model is told about the click after whichever redirect ran.
                artistPromoBannerViewModel.onBannerClick()
            }
        }
    }

    // Keyed on the whole share state, the effect runs again each time a new share state arrives.
    LaunchedEffect(
        key1 = shareUiState.value
    ) {

        // The effect only continues when the state holds both a share and its URL.
        val share = shareUiState.value.share ?: return@LaunchedEffect
        val url = share.url ?: return@LaunchedEffect

        val intent = buildSendIntent(url)

        // The party type picks the chooser title, and a null type falls back to the station share
        // title.
        val title = context.getString(
            when (shareUiState.value.partyType) {
                null -> R.string.share_station
                PartyType.StreamingParty -> R.string.streaming_party_share
                PartyType.ReleaseParty -> R.string.release_party_share
            }
        )

        context.startIntentChooser(
            intent = intent,
            title = title
        )

        // Resetting changes the key, so a later share request with the same contents still counts
        // as a change and opens a new chooser.
        viewModel.resetShareState()
    }
}
