/*
 * Builds the account menu shown over live content. The page composable gets view models through
 * Hilt, wraps their actions in remembered click lambdas and passes them to a stateless menu
 * composable. The menu composable lays out follow and mention actions, plus a stats section when a
 * channel name exists. Profile and direct-message clicks store a deep-link action in the deep-link
 * view model first and then start HomeActivity with a slide transition. Report, mention and shop
 * clicks also call onDismiss.
 */
package com.talsalor.app.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.account.view_model.AccountActionsViewModel
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel

/**
 * Chats, release-party, station and paywall view models use the owner returned by findActivity, so
 * they are shared wider than this page. The deep-link and account-actions view models use the
 * default owner. collectionId has no default, so callers must pass it, even as null.
 */
@Composable
fun LiveContentAccountMenuPage(
    modifier: Modifier = Modifier,
    state: AccountMenuState,
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    deepLinkViewModel: DeepLinkNavigationViewModel = hiltViewModel(),
    accountActionsViewModel: AccountActionsViewModel = hiltViewModel(),
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    plusPaywallBottomSheetViewModel: PlusPaywallBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    onCollectionsClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onFollowClick: (Account) -> Unit = {},
    onItemClick: (Int) -> Unit = {},
    collectionId: Long?,
) {
    // Captured by the navigation lambdas and used as a remember key, so those lambdas are rebuilt
    // when the context changes.
    val context = LocalContext.current;

    Column(modifier) {
        // Remembering against the view model keeps the same function reference across
        // recompositions, so LiveContentAccountMenu is not handed a new lambda each time.
        val onPlusBadgeClick = remember(plusPaywallBottomSheetViewModel) {
            plusPaywallBottomSheetViewModel::showPlusBadgeSheet
        }

        val onBadgeClick = remember(stationBottomSheetViewModel) {
            { badge: Badge -> stationBottomSheetViewModel.showBadgeDetailsSheet(badge) }
        }

        // onDismiss runs before reportAccount, so the menu is closed by the time the report action
        // starts.
        val onReportAccountClick = remember(onDismiss, accountActionsViewModel) {
            { accountId: Long ->
                onDismiss()
                accountActionsViewModel.reportAccount(accountId)
            }
        }

        // state and collectionId are keys because the lambda reads them. Without them it would
        // keep the account and collection from an earlier composition.
        val onCollectionClick = remember(accountActionsViewModel, state, collectionId, onCollectionsClick) {
            {
                val account = state.account
                // If state.account is null, a null id is forwarded, and onCollectionsClick is
                // still called afterwards.
                accountActionsViewModel.onCollectionClick(account?.id, collectionId)
                onCollectionsClick()
            }
        }

        val onDirectMessageClick = remember(deepLinkViewModel, context) {
            { account: Account ->
                deepLinkViewModel.setDeepLinkAction(
                    DeepLinkAction.OpenDirectMessageConversation(
                        account.id,
                        account.name,
                    ),
                )
                // The deep-link action is set first, so it is already stored when HomeActivity
                // starts.
                context.findActivity().startHomeActivity()
            }
        }

        val onMentionClick = remember(chatsViewModel, onDismiss) {
            { account: Account ->
                chatsViewModel.onTagInComment(account.id, account.name)
                // Tagging happens before dismissing, which is the reverse of the report and shop
                // handlers.
                onDismiss()
            }
        }

        // Navigate to HomeActivity for opening the account's profile
        val onProfileClick = remember(deepLinkViewModel, context) {
            { identityId: Long ->
                deepLinkViewModel.setDeepLinkAction(
                    DeepLinkAction.OpenProfile(identityId),
                )
                context.findActivity().startHomeActivity()
            }
        }

        // Navigate to HomeActivity for opening the user's own profile
        val onOwnProfileClick = remember(deepLinkViewModel, context) {
            {
                deepLinkViewModel.setDeepLinkAction(
                    DeepLinkAction.OpenOwnProfile,
                )
                context.findActivity().startHomeActivity()
            }
        }

        val onShopButtonClick = remember(releasePartyViewModel, onDismiss) {
            {
                // Dismisses the menu before the release-party view model handles the shop click.
                onDismiss()
                releasePartyViewModel.onShopButtonClick()
            }
        }

        // Every handler built above is passed down. onFollowClick and onItemClick go through
        // unchanged from the caller.
        LiveContentAccountMenu(
            state = state,
            onBadgeClick = onBadgeClick,
            onReportAccountClick = onReportAccountClick,
            onCollectionsClick = onCollectionClick,
            onDirectMessageClick = onDirectMessageClick,
            onFollowClick = onFollowClick,
            onItemClick = onItemClick,
            onMentionClick = onMentionClick,
            onProfileClick = onProfileClick,
            onOwnProfileClick = onOwnProfileClick,
            onPlusBadgeClick = onPlusBadgeClick,
            onShopButtonClick = onShopButtonClick,
        )
    }
}

// Opens HomeActivity with a slide-in-from-the-right transition
private fun Activity.startHomeActivity() {
    // Enter and exit animations are shared by both branches below.
    val enterAnim = R.anim.slide_in_right
    val exitAnim = R.anim.slide_out_left
    startActivity(Intent(this, HomeActivity::class.java))
    // On API 34 and above, overrideActivityTransition with OVERRIDE_TRANSITION_OPEN sets the
    // animation. Older versions fall back to the deprecated overridePendingTransition, called
    // right after startActivity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * Stateless layout that maps the click handlers onto AccountMenu and its sections. Here
 * onMentionClick may be null, which is its default, while the page always supplies one.
 */
@Composable
fun LiveContentAccountMenu(
    state: AccountMenuState,
    onBadgeClick: (Badge) -> Unit = {},
    onReportAccountClick: (Long) -> Unit = {},
    onCollectionsClick: () -> Unit = {},
    onDirectMessageClick: (Account) -> Unit = {},
    onFollowClick: (Account) -> Unit = {},
    onItemClick: (Int) -> Unit = {},
    onMentionClick: ((Account) -> Unit)? = null,
    onProfileClick: (Long) -> Unit = {},
    onOwnProfileClick: () -> Unit = {},
    onPlusBadgeClick: () -> Unit = {},
    onShopButtonClick: () -> Unit = {},
) {
    // With no account, nothing is drawn at all, not even an empty menu. This also lets
    // state.account be passed as non-null below.
    if (state.account == null) return

    AccountMenu(
        state = state,
        menuOptions = {
            AccountMenuActionsSection(
                account = state.account,
                isFollowing = state.follow.value,
                showSecondary = true,
                onFollowClick = onFollowClick,
                onSecondaryClick = onMentionClick,
            )
        },
        overflowOptions = {
            val releasePartyId = state.releasePartyId
            val channelName = state.channelName

            if (channelName != null) {
                // The stats section appears only when channelName is non-null. releasePartyId is
                // passed as stationId unchecked, and the collection "more" click is wired to the
                // shop handler.
                AccountMenuStatsSection(
                    state = state,
                    title = channelName,
                    stationId = releasePartyId,
                    onBadgeClick = onBadgeClick,
                    onCollectionClick = onCollectionsClick,
                    onCollectionItemClick = onItemClick,
                    onCollectionMoreClick = onShopButtonClick,
                )
            }
        },
        onDirectMessageClick = onDirectMessageClick,
        onOpenProfileClick = onProfileClick,
        onOpenOwnProfileClick = onOwnProfileClick,
        onPlusClick = onPlusBadgeClick,
        onBlockReportClick = onReportAccountClick,
    )
}
