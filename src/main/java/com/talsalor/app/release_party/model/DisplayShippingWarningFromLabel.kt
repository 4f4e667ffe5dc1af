/*
 * Pairs an index with a nullable variant, with data-class equality over both fields.
 */
package com.talsalor.app.release_party.model

import com.talsalor.app.release_party.model.business.ProductVariant

data class DisplayShippingWarningFromLabel(val index: Int, val variant: ProductVariant?)
