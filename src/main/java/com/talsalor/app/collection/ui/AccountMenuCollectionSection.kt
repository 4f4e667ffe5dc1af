/*
 * Renders the collection section of an account menu in Compose: a header row with a count,
 * followed by a horizontal row of collection tiles or an empty-state card, depending on which
 * AccountMenuCollectionState variant arrives. AccountMenuCollectionSection chooses the branch, and
 * the header, empty card, shop button, tile and private list composables do the drawing. Nothing
 * is remembered here; the whole UI is derived from the state passed in. Clicks leave as callbacks,
 * and a tile click is reported as the tile's position in the list rather than the item itself.
 */
package com.talsalor.app.collection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionItem
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.collection.model.AccountMenuCollectionState
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography
import com.talsalor.app.theme.shapes

/**
 * The header is drawn for every variant, so count must be readable from any state; only the body
 * below it changes with the variant.
 */
@Composable
fun AccountMenuCollectionSection(
    state: AccountMenuCollectionState,
    onHeaderClick: () -> Unit = {},
    onShopButtonClick: () -> Unit = {},
    onItemClick: (index: Int) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccountMenuShopCollectionHeader(
            count = state.count,
            onClick = onHeaderClick
        )

        // Default shows the list. EmptyOthersAccount is matched by equality, not by type, so it
        // shows only the text. EmptyOwnAccount may add a shop button inside the empty card.
        when (state) {
            is AccountMenuCollectionState.Default -> {
                AccountMenuShopCollectionList(
                    list = state.list,
                    onItemClick = onItemClick
                )
            }

            AccountMenuCollectionState.EmptyOthersAccount -> {
                AccountMenuShopEmptyCollection(
                    text = stringResource(R.string.account_empty_collection)
                )
            }

            is AccountMenuCollectionState.EmptyOwnAccount -> {
                AccountMenuShopEmptyCollection(
                    text = stringResource(R.string.account_empty_own_collection),
                ) {
                    // The shop button is only offered when there is a release party to shop
                    if (state.releasePartyId != null) {
                        AccountMenuShopNowButton(
                            onClick = onShopButtonClick,
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tapping is enabled only when count is above zero, and the chevron appears under the same
 * condition. For example, count 3 gives a tappable row with a chevron, while count 0 gives an
 * inert row showing "0".
 */
@Composable
fun AccountMenuShopCollectionHeader(
    count: Int,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .clickable(count > 0, onClick = onClick)
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_shop_20),
            contentDescription = null,
            tint = TalsalorTheme.fgMuted
        )

        HorizontalSpacerDp(dp = 4)

        Text(
            text = stringResource(R.string.account_collection),
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.bodySmall
        )

        // The weighted spacer takes all leftover width, which pushes the count and the chevron to
        // the row's end edge.
        Spacer(Modifier.weight(1f))

        Text(
            text = count.toString(),
            color = TalsalorTheme.fgDefault,
            style = MaterialTheme.typography.labelLarge.semiBold
        )

        if (count > 0) {
            HorizontalSpacerDp(dp = 4)

            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_20),
                contentDescription = null,
                tint = TalsalorTheme.fgSubtle
            )
        }
    }
}

@Composable
fun AccountMenuShopEmptyCollection(
    text: String,
    content: @Composable () -> Unit = {},
) {
    // Modifier order matters here: the first 8dp bottom padding lies outside the tinted background
    // and acts as a margin, while the later 16dp padding lies inside it. Swapping them would paint
    // the background under the margin.
    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .background(TalsalorTheme.bgMuted, shapes.medium)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.bodySmall
        )

        // The slot is drawn under the text. It defaults to nothing, so a card without a slot shows
        // only its message.
        content()
    }
}

@Composable
fun AccountMenuShopNowButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The fixed 32dp height is appended to the caller's modifier, so padding the caller supplies,
    // such as the section's 16dp top padding, sits outside the button's height.
    SecondaryButton(
        modifier = modifier.height(32.dp),
        onClick = onClick,
        containerColor = TalsalorTheme.bgInverse,
        content = {
            Text(
                text = stringResource(R.string.account_shop_now),
                color = TalsalorTheme.fgInverse,
                style = typography.bodySmall.semiBold,
            )
        })
}

@Composable
fun AccountMenuShopCollectionItem(
    modifier: Modifier = Modifier,
    item: AccountMenuCollectionItem,
    onClick: (AccountMenuCollectionItem) -> Unit = {},
) {
    // The 8dp padding leaves room for the badge, which is shifted 4dp right and 4dp up from the
    // top-end corner. That keeps the badge within the Box's bounds rather than past the tile's
    // edge.
    Box(
        modifier = modifier.padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AccountMenuFullCollectionItem(
            modifier = Modifier.align(Alignment.Center),
            item = item,
            size = 96.dp,
            backgroundColor = TalsalorTheme.bgMuted,
            digitalCornerRadius = 20.dp,
            onClick = { onClick(item) }
        )

        // The badge is shown only for items flagged isTop100; other tiles show just the collection
        // item.
        if (item.isTop100) {
            Text(
                text = stringResource(R.string.account_first_100),
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.labelSmall.semiBold,
                modifier = Modifier
                    .offset(4.dp, (-4).dp)
                    .align(Alignment.TopEnd)
                    .background(TalsalorTheme.bgAccentEmphasis, shapes.extraLarge)
                    .clip(shapes.extraLarge)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    }
}

@Composable
private fun AccountMenuShopCollectionList(
    list: List<AccountMenuCollectionItem>,
    onItemClick: (index: Int) -> Unit = {},
) {
    LazyRow {
        // Items are keyed by id, so the ids must be distinct within the list, as LazyRow requires
        // unique keys. The click reports the item's current index, and the item value passed to
        // the tile's callback is ignored.
        itemsIndexed(list, key = { _, item -> item.id }) { index, item ->
            AccountMenuShopCollectionItem(item = item, onClick = {
                onItemClick(index)
            })
        }
    }
}
