/*
 * Renders the collection section, single shop items and the shop-now button with mock data for
 * previews. Each lambda builds its own inputs inline and passes them straight to the composable it
 * shows, so no state is shared between them.
 */
package com.talsalor.app.collection.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.collection.model.AccountMenuCollectionState

// Shared composable lambdas used by the shop purchases section previews.
internal object `ComposableSingletons$AccountMenuShopPurchasesSectionPreviewsKt` {

    /**
     * The three empty-state previews differ only in which mock state they pass.
     */
    internal val `lambda$791679861`: @Composable () -> Unit = {
        AccountMenuCollectionSection(
            accountCollectionState = mockEmptyShopOwnAccountWithPartyState,
        )
    }

    internal val `lambda$-1221911515`: @Composable () -> Unit = {
        AccountMenuCollectionSection(
            accountCollectionState = mockEmptyShopOWnAccountWithoutPartyState,
        )
    }

    internal val `lambda$1314118150`: @Composable () -> Unit = {
        AccountMenuCollectionSection(
            accountCollectionState = mockEmptyShopOthersAccountState,
        )
    }

    /**
     * Builds a twelve-item list: the top-100 shop purchase first, then eleven plain copies.
     */
    internal val `lambda$253046847`: @Composable () -> Unit = {
        val items = mutableListOf<AccountMenuCollectionItem>()
        items.add(mockShopPurchaseTop100)
        for (i in 0 until 11) {
            // Each copy receives i (0 to 10) as its first copy argument, so the eleven entries
            // differ from one another in that field.
            items.add(mockShopPurchase.copy(i.toLong()))
        }
        AccountMenuCollectionSection(
            accountCollectionState = AccountMenuCollectionState.Default(2, items),
        )
    }

    /**
     * Mirrors the shop list above with digital purchases, the first one flagged as top 100.
     */
    internal val `lambda$-711030226`: @Composable () -> Unit = {
        val items = mutableListOf<AccountMenuCollectionItem>()
        items.add(mockDigitalPurchase.copy(isTop100 = true))
        for (i in 0 until 11) {
            items.add(mockDigitalPurchase.copy(i.toLong()))
        }
        AccountMenuCollectionSection(
            accountCollectionState = AccountMenuCollectionState.Default(2, items),
        )
    }

    /**
     * Shows one shop item on its own, outside the section.
     */
    internal val `lambda$339449522`: @Composable () -> Unit = {
        AccountMenuShopCollectionItem(
            item = mockShopPurchase,
        )
    }

    internal val `lambda$-1104461234`: @Composable () -> Unit = {
        AccountMenuShopCollectionItem(
            item = mockShopPurchaseTop100,
        )
    }

    internal val `lambda$-1948983389`: @Composable () -> Unit = {
        AccountMenuShopNowButton()
    }
}
