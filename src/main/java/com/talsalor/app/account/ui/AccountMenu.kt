/*
 * Shows an account sheet: a coloured header band with a drag handle and a more-options button that
 * opens a dropdown, an avatar overlapping the band's lower edge, then the account name, a tappable
 * animated badge for plus accounts and caller-supplied option slots. Every action leaves through
 * the callback parameters. The only local state is whether the dropdown is open. When the state
 * has no account, nothing is drawn and nothing is logged. A preview renders it as the user's own
 * menu with a mock account.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsScreenViewEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.shared.ui.AppPreviews
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.mockAccount
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountMenu(
    state: AccountMenuState,
    menuOptions: (@Composable () -> Unit) = {},
    overflowOptions: (@Composable () -> Unit) = {},
    onDirectMessageClick: (Account) -> Unit = {},
    onOpenProfileClick: (Long) -> Unit = {},
    onOpenOwnProfileClick: () -> Unit = {},
    onPlusClick: () -> Unit = {},
    onBlockReportClick: (Long) -> Unit = {},
) {
    // The more-options button flips this flag, and the dropdown's dismiss callback sets it back to
    // false.
    var showDropDown by remember { mutableStateOf(false) }
    // With a null account the function returns here, before the analytics effect and all drawing,
    // so the sheet stays empty.
    val account = state.account ?: return

    // Keyed on Unit, so the screen-view event is logged once when this effect enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        logAnalyticsEvent(AnalyticsScreenViewEvent.AccountSheetOpened)
    }

    Box {
        // The band is 128dp tall. The avatar below is padded 80dp from the top and is 96dp in
        // size, so it spans 80–176dp and overhangs the band by 48dp.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(128.dp)
                    .background(TalsalorTheme.bgAccent)
        ) {
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.TopCenter))
            IconButton(
                onClick = { showDropDown = !showDropDown },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = TalsalorTheme.bgInverse.copy(alpha = 0.1f)
                )
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_more_horiz_24),
                    contentDescription = "more options",
                    colorFilter = ColorFilter.tint(color = TalsalorTheme.fgDefault)
                )

                // The arguments are positional, so their order must match the dropdown's
                // parameters: visibility, account, own-menu flag, dismiss, profile action,
                // direct-message action and block/report action.
                AccountOptionsDropdown(
                    showDropDown,
                    account,
                    state.isMyAccountMenu,
                    { showDropDown = false },
                    // Own menu opens the own profile, otherwise the shown account's profile
                    { if (state.isMyAccountMenu) onOpenOwnProfileClick() else onOpenProfileClick(account.id) },
                    onDirectMessageClick,
                    onBlockReportClick
                )
            }
        }

        // The thumbnail is preferred and the main image is the fallback. If neither exists, Avatar
        // receives a null url.
        val avatarUrl = account.imageThumbnail?.url ?: account.imageMain?.url

        Avatar(
            url = avatarUrl,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 80.dp),
            size = 96.dp
        )
    }

    // This Column is emitted after the header Box as a sibling, so how the two are placed depends
    // on the layout the caller wraps around AccountMenu.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns its children to the start, but this row overrides that to centre the
        // name and badge.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = account.name,
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.titleMedium
            )
            // The badge appears only for plus accounts. It is clipped to a circle and forwards
            // taps to onPlusClick.
            if (account.isPlus) {
                Image(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(width = 27.dp, height = 32.dp)
                        .clickable(onClick = onPlusClick),
                    painter = rememberGifPainter(model = R.drawable.bolt_animation),
                    contentDescription = null
                )
            }
        }
        VerticalSpacerDp(16)

        // The caller's menuOptions are hidden on the user's own menu. overflowOptions below are
        // shown in both cases.
        if (!state.isMyAccountMenu) {
            menuOptions()
        }

        overflowOptions()
    }
}

/**
 * isMyAccountMenu is true here, so the "Content" button passed as menuOptions is not shown. Only
 * the "Overflow" button appears under the name.
 */
@AppPreviews
@Composable
fun ContextualAccountMenuPreview() {
    TalsalorMaterialTheme {
        Box {
            AccountMenu(
                state = AccountMenuState(
                    account = mockAccount,
                    isMyAccountMenu = true
                ),
                menuOptions = {
                    Button(onClick = {}) {
                        Text("Content")
                    }
                },
                overflowOptions = {
                    Button(onClick = {}) {
                        Text("Overflow")
                    }
                }
            )
        }
    }
}
