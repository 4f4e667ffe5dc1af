/*
 * Builds a DetailSheetState whose picker and maximum quantities are both fixed at 1, keeping the
 * given availability unchanged.
 */
@file:JvmName("DetailSheetStateKt")

package com.talsalor.app.release_party.model

import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability

fun disabledDetailSheetState(variantAvailability: ShopifyAvailability) = DetailSheetState(
    variantAvailability = variantAvailability,
    pickerQuantity = 1,
    maxQuantity = 1,
)
