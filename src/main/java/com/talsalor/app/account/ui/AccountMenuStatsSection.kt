/*
 * Renders the account menu's stats block as one padded column on a subtle background. It shows an
 * optional title, a row of badges, the collection section, and then rows for total streams and
 * active days. It reads `account` and `collectionState` from `AccountMenuState` and passes each
 * click callback unchanged to a child composable. Parts that depend on the account appear only
 * when `account` is non-null and its flag is true, while the collection section is always shown.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.collection.ui.AccountMenuCollectionSection
import com.talsalor.app.ext.formattedAfterLimit
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AccountMenuStatsSection(
    state: AccountMenuState,
    title: String? = null,
    stationId: Long? = null,
    onBadgeClick: (Badge) -> Unit = {},
    onCollectionClick: () -> Unit = {},
    onCollectionItemClick: (trackId: Int) -> Unit = { },
    onCollectionMoreClick: () -> Unit = {},
) {
    val account = state.account
    val collectionState = state.collectionState

    // The first 16dp top padding comes before `background`, so it sits outside the tinted area.
    // The later paddings come after it and inset the content inside the tint.
    Column(
        modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(TalsalorTheme.bgSubtle)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
    ) {
        title?.let {
            Text(
                text = it,
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.labelLarge,
            )
        }

        // This spacer is drawn even when `title` is null, so the column always starts with 8dp of
        // space.
        VerticalSpacerDp(8)

        // Whether `stationId` is null or not, it is passed straight to `hasAccountMenuBadges`,
        // which decides whether the badge row appears.
        if (account != null && account.hasAccountMenuBadges(stationId)) {
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // If `badges` is null, the `FlowRow` draws nothing, but the 16dp spacer below
                // still follows.
                account.badges?.forEach { badge ->
                    AccountMenuBadgeItem(
                            badge = badge,
                            onClick = { onBadgeClick(badge) },
                    )
                }
            }

            VerticalSpacerDp(16)
        }

        // This divider is drawn whenever the collection section is shown, whether or not badges
        // were drawn.
        HorizontalDivider()

        AccountMenuCollectionSection(
                state = collectionState,
                onHeaderClick = onCollectionClick,
                onShopButtonClick = onCollectionMoreClick,
                onItemClick = onCollectionItemClick
        )

        if (account != null && account.hasStreams) {
            // Each stats row draws its own divider above it, so a hidden row leaves no extra
            // divider behind.
            HorizontalDivider()

            AccountMenuStatsItem(
                iconRes = R.drawable.ic_play_circle_fill_24,
                textRes = R.string.account_total_streams,
                text = account.totalStreams.formattedAfterLimit(),
            )
        }

        if (account != null && account.hasAllAccessDayCount) {
            HorizontalDivider()

            AccountMenuStatsItem(
                iconRes = R.drawable.ic_heat_fill_24,
                textRes = R.string.account_days_active,
                text = account.allAccessDaysCount.toString(),
            )
        }
    }
}
