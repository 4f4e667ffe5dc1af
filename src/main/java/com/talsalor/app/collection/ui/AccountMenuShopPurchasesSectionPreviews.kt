/*
 * Builds sample collection items and empty-collection states, then renders them in Compose
 * previews wrapped in TalsalorPreviewWithSurface. The mocks defined at the top feed each preview
 * directly or through copy() overrides. Previews that show purchased items first call
 * SetPlaceholderImageLoaderForPreviews with product_example_image; the empty-state and button
 * previews do not. Every callback is an empty lambda, so these previews exercise layout only.
 */
package com.talsalor.app.collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.collection.model.AccountMenuCollectionState
import com.talsalor.app.collection.model.AccountMenuDigitalCollectionItem
import com.talsalor.app.collection.model.AccountMenuPhysicalCollectionItem
import com.talsalor.app.release_party.model.business.mockShirtImage
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * The physical and digital mocks carry identical field values and differ only in item type, so the
 * two list previews show the same data under each type.
 */
val mockShopPurchase = AccountMenuPhysicalCollectionItem(
    saleId = 3926,
    userId = 1234,
    handle = "definitiones",
    itemImageUrl = mockShirtImage,
    isTop100 = false
)

val mockDigitalPurchase = AccountMenuDigitalCollectionItem(
    saleId = 3926,
    userId = 1234,
    handle = "definitiones",
    itemImageUrl = mockShirtImage,
    isTop100 = false
)

/**
 * Uses its own saleId 3927 and sets isTop100 to true, giving the single-item Top 100 preview a
 * distinct entry.
 */
val mockShopPurchaseTop100 = AccountMenuPhysicalCollectionItem(
    userId = 1234,
    saleId = 3927,
    handle = "top100",
    itemImageUrl = mockShirtImage,
    isTop100 = true
)

/**
 * Paired with the null-party state below, so the two own-account previews differ only in whether
 * activePartyCollectionId is set.
 */
val mockEmptyShopOwnAccountWithPartyState =
    AccountMenuCollectionState.EmptyOwnAccount(activePartyCollectionId = 1234)

val mockEmptyShopOWnAccountWithoutPartyState =
    AccountMenuCollectionState.EmptyOwnAccount(activePartyCollectionId = null)

/**
 * Passed as an object with no arguments, unlike the own-account states, which take a party id.
 */
val mockEmptyShopOthersAccountState = AccountMenuCollectionState.EmptyOthersAccount

@Preview
@Composable
fun PreviewAccountShopSectionOwnAccountWithParty() {
    TalsalorPreviewWithSurface {
        AccountMenuIncentivizedEmpty(collectionState = mockEmptyShopOwnAccountWithPartyState) {}
    }
}

@Preview
@Composable
fun PreviewAccountShopSectionOwnAccountWithoutParty() {
    TalsalorPreviewWithSurface {
        AccountMenuIncentivizedEmpty(collectionState = mockEmptyShopOWnAccountWithoutPartyState) {}
    }
}

@Preview
@Composable
fun PreviewAccountShopSectionOthersAccount() {
    TalsalorPreviewWithSurface {
        AccountMenuIncentivizedEmpty(collectionState = mockEmptyShopOthersAccountState) {}
    }
}

@Preview
@Composable
fun PreviewAccountShopSectionWithPhysicalItems() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)
    TalsalorPreviewWithSurface {
        // Each copy overrides saleId and handle so the three entries differ. The second copy also
        // swaps in mockShopPurchaseBackImage. activePartyCollectionId is null.
        PurchasesList(
            items = listOf(
                mockShopPurchase,
                mockShopPurchase.copy(
                    saleId = 3823,
                    handle = "bigfan",
                    itemImageUrl = mockShopPurchaseBackImage
                ),
                mockShopPurchase.copy(saleId = 3821, handle = "goat"),
            ),
            activePartyCollectionId = null,
            onSelectedProductIdChanged = {},
            onShowPurchasedProduct = {}
        )
    }
}

@Preview
@Composable
fun PreviewAccountShopSectionWithDigitalItems() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)
    TalsalorPreviewWithSurface {
        PurchasesList(
            items = listOf(
                mockDigitalPurchase,
                mockDigitalPurchase.copy(
                    saleId = 3823,
                    handle = "bigfan",
                    itemImageUrl = mockShopPurchaseBackImage
                ),
                mockDigitalPurchase.copy(saleId = 3821, handle = "goat"),
            ),
            activePartyCollectionId = null,
            onSelectedProductIdChanged = {},
            onShowPurchasedProduct = {}
        )
    }
}

@Preview
@Composable
fun PreviewAccountShopCollectionItem() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)
    TalsalorPreviewWithSurface {
        // Passes isAccountOwner = false, so this preview covers the non-owner case.
        PurchasedItemLayout(item = mockShopPurchase, isAccountOwner = false) {
        }
    }
}

@Preview
@Composable
fun PreviewAccountShopCollectionItemTop100() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)
    TalsalorPreviewWithSurface {
        PurchasedItemLayout(item = mockShopPurchaseTop100, isAccountOwner = false) {

        }
    }
}

@Preview
@Composable
fun PreviewAccountShopNowButton() {
    TalsalorPreviewWithSurface {
        // cta is null here, previewing the button without a call-to-action value.
        AccountMenuIncentivizerButton(cta = null) {}
    }
}
